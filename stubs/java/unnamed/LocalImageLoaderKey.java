// Stand-in for Coil compose's LocalAsyncImageModelEqualityDelegate under the name AvatarComponents reads it by; its default compares models with equals.
package unnamed;

public final class LocalImageLoaderKey {
    public static final LocalKey current = new LocalKey((RequestContext) java.util.Objects::equals);

    private LocalImageLoaderKey() {
    }
}
