/*
 * Holds one AppIdStore, created with code 10 when the holder is constructed.
 */
package unnamed;

public final class StateHolder {
    public final AppIdStore state = new AppIdStore((byte) 10);
}
