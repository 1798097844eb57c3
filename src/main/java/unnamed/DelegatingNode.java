/*
 * Modifier node that passes every input event it receives straight to its AnimationSink via
 * dispatch.
 */
package unnamed;

public final class DelegatingNode extends ModifierNode implements DispatchHandler {
   public final AnimationSink delegate;

   public DelegatingNode(AnimationSink delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void forwardEvent(InputEvent event) {
      this.delegate.dispatch(event);
   }
}
