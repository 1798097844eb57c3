// Stand-in for Compose UI's CompositionLocals (LocalDensity as h) under its obfuscated name qa0; unless provided, a density of 1.
package unnamed;

public final class qa0 {
    public static final CompositionLocalKey h = new CompositionLocalKey(new om0(1.0F, 1.0F));

    private qa0() {
    }
}
