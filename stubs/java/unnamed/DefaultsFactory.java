// Stand-in for a generated Dagger factory of Firebase's transport runtime (renamed): the scheduling config.
package unnamed;

public final class DefaultsFactory {
    public final byte kind;

    public DefaultsFactory(byte kind) {
        this.kind = kind;
    }
}
