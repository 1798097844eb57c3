// Stand-in for AndroidX EdgeToEdge's defaults: the light scrim drawn behind a navigation bar.
package unnamed;

public final class EdgeToEdgeDefaults {
    public static final int SCRIM = 0xE6FFFFFF;
}
