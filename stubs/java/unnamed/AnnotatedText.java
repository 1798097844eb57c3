// Stand-in for Compose UI's AnnotatedString: the text and its span style ranges.
package unnamed;

import java.util.List;

public final class AnnotatedText {
    public final String text;
    public final List annotations;

    public AnnotatedText(String text, List annotations) {
        this.text = text;
        this.annotations = annotations;
    }
}
