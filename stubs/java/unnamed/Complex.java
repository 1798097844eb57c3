// Stand-in for the Compose runtime's ComposeNodeLifecycleCallback (renamed), as a type.
package unnamed;

public interface Complex {
}
