/*
 * Closeable holder of providers and a serializer. close closes only the ManagedResource returned
 * by connectionProvider and leaves the other providers untouched.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public Serializer serializer;
    public Provider connectionProvider;
    public Provider dbProvider;
    public Provider cacheProvider;
    public Provider keyProvider;
    public ResourceContext contextHolder;

    @Override
    public void close() {
        ((ManagedResource) this.connectionProvider.get()).close();
    }
}
