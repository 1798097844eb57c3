// Stand-in for Firebase components' ComponentFactory (obfuscated): builds a component from the container.
package unnamed;

public interface df0 {
    Object f(wq container);
}
