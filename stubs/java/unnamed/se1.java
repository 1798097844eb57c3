// Stand-in for Compose Material3's Icon(imageVector, contentDescription, modifier, tint) under its obfuscated name se1; hands on to IconComposables.
package unnamed;

public final class se1 {
    private se1() {
    }

    public static void a(lf1 icon, String contentDescription, z22 modifier, long tint, ca0 composer, int changed) {
        IconComposables.TintedIcon(icon, contentDescription, modifier, tint, composer, changed);
    }
}
