/*
 * The five slots keep declaration order, with TopBar first and BottomBar last.
 */
package unnamed;

/**
 * Names the five regions of a scaffold layout.
 */
public enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
