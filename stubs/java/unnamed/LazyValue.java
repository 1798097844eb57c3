// Stand-in for kotlin.Lazy: a value computed on first read (SynchronizedLazy is the implementation).
package unnamed;

public interface LazyValue {
    Object getValue();
}
