// Stand-in for Compose UI's FontFamily (a GenericFontFamily such as FontFamily.Monospace): a family by its system name.
package unnamed;

public final class FontFamilyRef {
    public static final FontFamilyRef monospace = new FontFamilyRef("monospace");

    public final String name;

    public FontFamilyRef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
