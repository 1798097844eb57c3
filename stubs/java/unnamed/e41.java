// Stand-in for Compose UI's FontFamily under its obfuscated name e41 (g: Default).
package unnamed;

public class e41 {
    public static final e41 g = new e41();
}
