// Stand-in for a library class under an obfuscated name: the executor factory Firebase's transport runtime starts its graph from (the runtime is not served here).
package unnamed;

public final class CoroutinesKt {
    public static final ValueProvider sharedFactory = () -> {
        throw new UnsupportedOperationException("Firebase transport runtime is not part of this build");
    };
}
