// Stand-in for Compose foundation's text field buffer (renamed): the snapshot of its current text.
package unnamed;

public interface TextBuffer {
    Object snapshot();
}
