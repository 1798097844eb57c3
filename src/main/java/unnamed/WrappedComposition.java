/*
 * Ties a composition handle to a view and an observed lifecycle. Lifecycle events either reinstall
 * the current content or tear everything down. Disposal clears the view's tag, stops observing the
 * lifecycle and disposes the wrapped handle.
 */
package unnamed;

import org.elvadex.app.R;

public final class WrappedComposition implements Disposable, LifecycleListener {
    public boolean disposed;
    public ObservedLifecycle lifecycle;
    public final ControllerSet view;
    public final CompositionHandle original;
    public SectionContent content;

    public WrappedComposition(ControllerSet view, CompositionHandle original)  {
        super();
        this.view = view;
        this.original = original;
        this.content = EmptyContent.INSTANCE;
    }

    /**
     * The disposed flag guards only the tag and observer cleanup, so the tag is cleared and the
     * observer removed once. original.dispose() runs on each call.
     */
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            view.getView().setTag(R.id.wrapped_composition_tag, null);
            final ObservedLifecycle lc = this.lifecycle;
            if (lc != null) {
                lc.removeObserver(this);
            }
        }
        original.dispose();
    }

    /**
     * Content is cast to SectionContent, so any other BinaryFunction throws ClassCastException
     * here. The listener is handed to the view rather than run now.
     */
    public final void installWhenReady(final BinaryFunction content) {
        ViewTreeListener listener;
        listener = new ViewTreeListener(this, (SectionContent) content, (byte) 14);
        view.setOnViewTreeOwnersAvailable(listener);
    }

    @Override
    public final void onStateChanged(final LifecycleSource source, final LifecycleEvent event) {
        // ON_DESTROY always disposes. ON_CREATE reinstalls the stored content only while not
        // disposed, and every other event is ignored.
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else { if (event == LifecycleEvent.ON_CREATE && !disposed) {
            installWhenReady(content);
        } }
    }
}
