// Stand-in for Compose's pending frame callback (renamed): the callback b and the deferred a it completes.
package unnamed;

public final class hw {
    public g71 b;
    public qz a;
}
