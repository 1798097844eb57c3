package unnamed;

/**
 * Four frame parts kept together: a sealed group frame with its per-recipient header frames, the
 * sender's own copy and the nonce, or a header frame split into its prefix, parsed header, key
 * part and body.
 */
public final class FrameSet {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FrameSet(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
