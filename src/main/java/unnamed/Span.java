/*
 * A float range with a start, an end and a closed flag.
 */
package unnamed;

public abstract interface Span {

    public abstract boolean isClosed();
    public abstract float getStart();
    public abstract float getEnd();
}
