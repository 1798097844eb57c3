/*
 * The view model step that MessageViewModel keeps as its preferences loader; AppViewModel builds it
 * with its kind, and dispatchCoroutine runs the step.
 */
package unnamed;

public class DispatchCoroutine {
}
