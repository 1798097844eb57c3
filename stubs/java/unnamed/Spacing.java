// Stand-in for Compose UI's TextAlign boxed under the name AvatarComponents constructs it by (3 is Center).
package unnamed;

public final class Spacing {
    public final int value;

    public Spacing(int value) {
        this.value = value;
    }
}
