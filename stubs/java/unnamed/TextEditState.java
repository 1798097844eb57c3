// Stand-in for Compose foundation's text field selection state as ValueMapper's deletion kinds read it: the text, the packed selection and the word and line offsets around it.
package unnamed;

public abstract class TextEditState {
    public AnnotatedText content;
    public long selection;

    public abstract Number previousWordOffset();

    public abstract Number nextWordOffset();

    public abstract Number lineStartOffset();

    public abstract Number lineEndOffset();
}
