/*
 * A piece of work held until someone runs it through execute.
 */
package unnamed;

public interface DeferredAction {
    Object execute();
}
