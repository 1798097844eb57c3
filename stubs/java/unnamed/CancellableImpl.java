// Stand-in for the Compose UI's snapshot observer (renamed) that takes apply notifications (see Cancellable).
package unnamed;

public abstract class CancellableImpl implements Cancellable {
}
