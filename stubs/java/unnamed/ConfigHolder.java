// Stand-in for the swipe gesture's state object under the name DispatchLambda kind 11 casts it to: only a key (of the effect and the pointer input) there.
package unnamed;

public final class ConfigHolder {
}
