// Stand-in for Compose foundation's SelectionHandleAnchor (renamed).
package unnamed;

public enum h33 {
    Left,
    Middle,
    Right
}
