// Stand-in for AppCompat's MenuPresenter.Callback (obfuscated): onCloseMenu as a, onOpenSubMenu as k.
package unnamed;

public interface lv {
    void a(o02 menu, boolean allMenusAreClosing);

    boolean k(o02 subMenu);
}
