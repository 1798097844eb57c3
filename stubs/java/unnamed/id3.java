// Stand-in for AppCompat's MenuPresenter.Callback (renamed): onCloseMenu as a, onOpenSubMenu as k.
package unnamed;

public interface id3 {
    void a(o02 menu, boolean allMenusAreClosing);

    boolean k(o02 subMenu);
}
