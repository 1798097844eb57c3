// Stand-in for Compose foundation's TextFieldValue: the text and its selection (a packed TextRange, start high and end low 32 bits).
package unnamed;

public final class TextFieldValue {
    public final AnnotatedText annotated;
    public final long selection;

    public TextFieldValue(AnnotatedText annotated, long selection) {
        this.annotated = annotated;
        this.selection = selection;
    }
}
