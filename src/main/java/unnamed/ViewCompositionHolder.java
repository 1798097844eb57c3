/*
 * Creates composition implementations for a ComposeHostView, choosing by API level, and keeps
 * component callbacks registered with the application context for the view. acquire and dispose
 * share one lock per holder, and the legacy path reuses a single clip container added to the view.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import org.elvadex.app.R;

public final class ViewCompositionHolder implements ViewCompositionStrategy {
    public final ComposeHostView view;
    public final Object lock;
    public final ComponentCallbacksHolder callbacks;
    /**
     * Guards against registering the callbacks twice with the application context.
     */
    public boolean registered;
    public ClipContainerView container;
    /**
     * Static, so once the reflective path fails in any holder, every later acquire below API 29
     * uses the legacy container.
     */
    public static boolean useModernPath = true;

    public ViewCompositionHolder(ComposeHostView view) {
        this.view = view;
        this.lock = new Object();
        this.callbacks = new ComponentCallbacksHolder();
        // Registers right away only if the view is already attached; the listener added below
        // receives later attach-state changes.
        if (view.isAttachedToWindow()) {
            Context ctx = view.getContext();
            if (!this.registered) {
                ctx.getApplicationContext().registerComponentCallbacks(this.callbacks);
                this.registered = true;
            }
        }
        view.addOnAttachStateChangeListener(new AttachStateListener(this, (byte) 0));
    }

    @Override
    public void dispose(ViewCompositionHandle handle) {
        synchronized (this.lock) {
            // A handle that is already released is left alone, so discard runs at most once per
            // handle.
            if (!handle.released) {
                handle.released = true;
                handle.discard();
            }
        }
    }

    @Override
    public ViewCompositionHandle acquire() {
        ViewCompositionHandle result;
        synchronized (this.lock) {
            View hostView = this.view;
            // API 29 and up always use ModernCompositionImpl; older levels try the reflective
            // implementation first.
            if (Build.VERSION.SDK_INT >= 29) {
                hostView.getUniqueDrawingId();
            }
            CompositionImpl impl;
            if (Build.VERSION.SDK_INT >= 29) {
                impl = new ModernCompositionImpl();
            } else {
                if (useModernPath) {
                    // Falls back to the container-based implementation for good once this fails
                    try {
                        impl = new ReflectiveCompositionImpl(
                            this.view,
                            new ViewCompositionContext(),
                            new ViewCompositionFactory()
                        );
                    } catch (Throwable ignored) {
                        useModernPath = false;
                        ViewGroupContainer container = this.ensureContainer(this.view);
                        impl = new LegacyCompositionImpl(container);
                    }
                } else {
                    ViewGroupContainer container = this.ensureContainer(this.view);
                    impl = new LegacyCompositionImpl(container);
                }
            }
            result = new ViewCompositionHandle(impl);
        }
        return result;
    }

    public ViewGroupContainer ensureContainer(ComposeHostView view) {
        // Created on first use and cached, so repeated legacy acquisitions share one container; it
        // does not clip children or padding and is added as the view's last child.
        ClipContainerView container = this.container;
        if (container == null) {
            Context ctx = view.getContext();
            ClipContainerView newContainer = new ClipContainerView(ctx);
            newContainer.setClipChildren(false);
            newContainer.setClipToPadding(false);
            newContainer.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            view.addView(newContainer, -1);
            container = newContainer;
            this.container = container;
        }
        return container;
    }
}
