// Stand-in for Compose UI's LayoutDirection under the name ComposeLambda2 and the layout files give it.
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
