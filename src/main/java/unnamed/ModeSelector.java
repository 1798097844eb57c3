/*
 * A Transformer that casts its input to DrawScope, so any other type throws ClassCastException. It
 * returns a SourceBinding on the stored source: mode 0 binds with flag 1 and every other mode
 * binds with flag 0.
 */
package unnamed;

public final class ModeSelector implements Transformer {
    public final byte mode;
    public final Source source;

    public ModeSelector(Source source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object transform(Object obj) {
        byte mode = this.mode;
        Source source = this.source;
        DrawScope drawScope = (DrawScope) obj;
        switch (mode) {
            case 0:
                return new SourceBinding(source, (byte) 1);

            default:
                return new SourceBinding(source, (byte) 0);
        }
    }
}
