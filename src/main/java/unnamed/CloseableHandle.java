/*
 * Adapts a CloseableResource to AutoCloseable so that try-with-resources closes it by forwarding
 * close to the resource.
 */
package unnamed;

public final class CloseableHandle implements AutoCloseable {
    public final CloseableResource resource;

    public CloseableHandle(final CloseableResource resource) {
        this.resource = resource;
    }

    @Override
    public void close() {
        this.resource.close();
    }
}
