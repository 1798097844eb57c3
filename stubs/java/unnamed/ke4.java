// Stand-in for two unidentified screens (by their obfuscated file name) that KeyDialogAction's kinds 1 and 2 compose; nothing in the tree builds those kinds, so they refuse rather than guess.
package unnamed;

public final class ke4 {
    public static void e(AppViewModel viewModel, ca0 composer, int changed) {
        throw new UnsupportedOperationException("ke4.e");
    }

    public static void a(AppViewModel viewModel, ca0 composer, int changed) {
        throw new UnsupportedOperationException("ke4.a");
    }
}
