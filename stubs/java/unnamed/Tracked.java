// Stand-in for the Compose runtime's StateObjectImpl (renamed): whether a state was read by a kind of reader (isReadIn).
package unnamed;

public interface Tracked {
    boolean hasFlag(int readerKind);
}
