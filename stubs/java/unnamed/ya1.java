// Stand-in for Compose foundation's Handle (renamed).
package unnamed;

public enum ya1 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
