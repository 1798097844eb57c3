// Stand-in for Compose UI's ComposeView: the Android view that hosts one composition of the stand-in runtime.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Composes its content when it is attached to a window (or at once, when content is set while
 * attached) and again on the main looper after any state write: a real snapshot MutableState
 * written through the global snapshot or applied from a mutable one, or a stand-in state holder
 * (which hands on to one). Writes made during any host's composition do not schedule another. The root
 * provides the Android locals: context, configuration, resources through the context, view,
 * lifecycle owner and saved-state owner (the context, which the activity stand-in makes both).
 * Nothing is measured or drawn; the emitted nodes are read through rootNode or ComposeFinder.
 */
public class ComposeContainer extends FrameLayout {
    private static final ArrayList<WeakReference<ComposeContainer>> HOSTS = new ArrayList<>();
    private static boolean observing;
    private static boolean flushing;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable recompose = this::recomposeNow;
    private ca0 composer;
    private SectionContent content;
    private boolean scheduled;

    public ComposeContainer(Context context) {
        super(context);
        synchronized (HOSTS) {
            HOSTS.add(new WeakReference<>(this));
        }
        observeSnapshots();
    }

    /** The parent composition of the real view; the stand-in composes each host on its own. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(SectionContent content) {
        this.content = content;
        if (isAttachedToWindow()) {
            recomposeNow();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.content != null) {
            recomposeNow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    /** Runs a composition now, on the calling (main) thread. */
    public void recomposeNow() {
        this.scheduled = false;
        if (this.content == null) {
            return;
        }
        if (this.composer == null) {
            this.composer = new ca0(this, rootLocals());
        }
        // the global writes this flushes were seen by the write observer when they were made
        flushing = true;
        try {
            Snapshot.Companion.sendApplyNotifications();
        } finally {
            flushing = false;
        }
        this.composer.composeRoot(this.content);
    }

    /** Forgets everything remembered and cancels the effects; a later composition starts anew. */
    public void disposeComposition() {
        this.handler.removeCallbacks(this.recompose);
        this.scheduled = false;
        if (this.composer != null) {
            this.composer.disposeRoot();
            this.composer = null;
        }
    }

    /** Asks for a composition on the main looper; several asks before it runs make one. */
    public void scheduleRecompose() {
        if (this.composer == null || this.composer.composing && Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        synchronized (this) {
            if (this.scheduled) {
                return;
            }
            this.scheduled = true;
        }
        this.handler.post(this.recompose);
    }

    /** The top node of what the content emitted, or null before the first composition. */
    public UiNode rootNode() {
        return this.composer != null ? this.composer.rootNode() : null;
    }

    public ca0 composer() {
        return this.composer;
    }

    private jh2 rootLocals() {
        Context context = getContext();
        HashMap<Object, Object> values = new HashMap<>();
        values.put(AndroidCompositionLocals_androidKt.getLocalContext(), context);
        values.put(AndroidCompositionLocals_androidKt.getLocalConfiguration(), context.getResources().getConfiguration());
        values.put(AndroidCompositionLocals_androidKt.getLocalView(), this);
        putLocal(values, "getLocalLifecycleOwner", context);
        putLocal(values, "getLocalSavedStateRegistryOwner", context);
        return new jh2(values);
    }

    // The owner locals are typed with androidx lifecycle and savedstate interfaces that are not on
    // the compile class path, so these two are looked up by name.
    private static void putLocal(HashMap<Object, Object> values, String getter, Object value) {
        try {
            values.put(AndroidCompositionLocals_androidKt.class.getMethod(getter).invoke(null), value);
        } catch (ReflectiveOperationException | LinkageError e) {
            // that local is not provided
        }
    }

    /** The hosts alive now (not those of a destroyed activity), oldest first. */
    public static List<ComposeContainer> hosts() {
        ArrayList<ComposeContainer> out = new ArrayList<>();
        synchronized (HOSTS) {
            for (int i = HOSTS.size() - 1; i >= 0; i--) {
                ComposeContainer host = HOSTS.get(i).get();
                if (host != null && host.getContext() instanceof Activity && ((Activity) host.getContext()).isDestroyed()) {
                    // a destroyed activity's window and its composition are gone; the composition
                    // is dropped on the main thread, which alone composes
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        continue;
                    }
                    host.disposeComposition();
                    host = null;
                }
                if (host == null) {
                    HOSTS.remove(i);
                } else {
                    out.add(0, host);
                }
            }
        }
        return out;
    }

    private static void stateWritten() {
        List<ComposeContainer> hosts = hosts();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            for (ComposeContainer host : hosts) {
                if (host.composer != null && host.composer.composing) {
                    return;
                }
            }
        }
        for (ComposeContainer host : hosts) {
            host.scheduleRecompose();
        }
    }

    private static synchronized void observeSnapshots() {
        if (observing) {
            return;
        }
        observing = true;
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            stateWritten();
            return kotlin.Unit.INSTANCE;
        });
        Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            if (!flushing) {
                stateWritten();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
