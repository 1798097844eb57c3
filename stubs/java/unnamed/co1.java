// Stand-in for Compose UI's LayoutDirection (renamed).
package unnamed;

public enum co1 {
    Ltr,
    Rtl
}
