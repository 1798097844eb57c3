// Stand-in for a generated Dagger factory of Firebase's transport runtime (renamed): the transport runtime (scheduler, uploader, work initializer); the runtime is not served here, so it makes nothing.
package unnamed;

public final class RootFactory implements ValueProvider {
    public final ProviderBundle scheduler;
    public final ContextProviderBundle uploader;
    public final CompactProviderBundle initializer;

    public RootFactory(ProviderBundle scheduler, ContextProviderBundle uploader, CompactProviderBundle initializer) {
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException("Firebase transport runtime is not part of this build");
    }
}
