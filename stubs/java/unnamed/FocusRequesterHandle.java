// Stand-in for Compose UI's FocusRequester under the name ComposeUtils.kt gives it.
package unnamed;

public final class FocusRequesterHandle {
}
