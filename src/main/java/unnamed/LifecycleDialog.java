/*
 * Drives its own LifecycleTracker from the dialog callbacks. onCreate restores saved state and
 * then reports ON_CREATE, onStart reports ON_RESUME, and onStop reports ON_DESTROY and drops the
 * tracker, so the next getLifecycle call after a restart builds a fresh one. Every setContentView
 * and addContentView override tags the decor view before delegating to Dialog. Back presses go
 * through the BackDispatcher, which onCreate binds to the window's OnBackInvokedDispatcher on API
 * 33 and later.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import org.elvadex.app.R;

/**
 * Dialog that owns its lifecycle, saved state and back dispatcher and
 * publishes them as tags on the window's decor view.
 */
public class LifecycleDialog extends android.app.Dialog
        implements LifecycleHolder, BackPressedOwner, SavedStateOwner {

    public final MultiTypeHolder savedStateController;
    public final BackDispatcher onBackPressedDispatcher;
    /**
     * Null until first requested and again after each onStop, so read it through
     * getLifecycleRegistry rather than directly.
     */
    public LifecycleTracker lifecycleRegistry;

    public LifecycleDialog(android.content.Context context, int theme) {
        super(context, theme);
        this.savedStateController = new MultiTypeHolder(
                new SavedStateHost(this, new OwnerCallback(this, (byte) 23)), (byte) 15);
        this.onBackPressedDispatcher = new BackDispatcher(new SuperBackCallback(this, (byte) 6));
    }

    /**
     * Static entry point to Dialog.onBackPressed, which this class's own onBackPressed override
     * never calls.
     */
    public static final void callSuperOnBackPressed(LifecycleDialog dialog) {
        dialog.superOnBackPressed();
    }

    /**
     * Creates the tracker lazily, so getLifecycle never returns null, even after onStop has
     * cleared the field.
     */
    public final LifecycleTracker getLifecycleRegistry() {
        LifecycleTracker reg = this.lifecycleRegistry;
        if (reg == null) {
            reg = new LifecycleTracker(this, true);
            this.lifecycleRegistry = reg;
        }
        return reg;
    }

    @Override
    public void addContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        view.getClass();
        setupViewTreeOwners();
        super.addContentView(view, params);
    }

    @Override
    public final BackDispatcher getOnBackPressedDispatcher() {
        return this.onBackPressedDispatcher;
    }

    @Override
    public final MultiTypeHolder getSavedStateRegistry() {
        // The registry handed out is the controller's secondary field, cast to MultiTypeHolder.
        return (MultiTypeHolder) this.savedStateController.secondary;
    }

    public final void setupViewTreeOwners() {
        Window win = getWindow();
        win.getClass();
        View decor = win.getDecorView();
        decor.getClass();
        // All three tags point at this dialog. Each content override sets them before super
        // attaches the content.
        decor.setTag(R.id.view_tree_lifecycle_owner, this);
        Window win2 = getWindow();
        win2.getClass();
        View decor2 = win2.getDecorView();
        decor2.getClass();
        decor2.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        Window win3 = getWindow();
        win3.getClass();
        View decor3 = win3.getDecorView();
        decor3.getClass();
        decor3.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        return getLifecycleRegistry();
    }

    @Override
    public final void onBackPressed() {
        // Back presses never reach Dialog.onBackPressed directly from here; they go to the
        // dispatcher.
        this.onBackPressedDispatcher.dispatch();
    }

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedDispatcher invoker = getOnBackInvokedDispatcher();
            invoker.getClass();
            BackDispatcher disp = this.onBackPressedDispatcher;
            disp.getClass();
            // On API 33 and later the dispatcher receives the platform invoker and immediately
            // syncs its callback registration with the current hasEnabledCallbacks value.
            disp.onBackInvokedDispatcher = invoker;
            disp.updateBackInvokedCallbackState(disp.hasEnabledCallbacks);
        }
        // Saved state is restored before ON_CREATE is reported, so handlers of that event run
        // after the restore.
        this.savedStateController.performRestore(bundle);
        getLifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public final android.os.Bundle onSaveInstanceState() {
        android.os.Bundle bundle = super.onSaveInstanceState();
        bundle.getClass();
        // The controller writes into the same bundle that Dialog produced, and that bundle is
        // returned.
        this.savedStateController.saveState(bundle);
        return bundle;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart moves the tracker straight to ON_RESUME.
        getLifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onStop() {
        getLifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        // Clearing the field after ON_DESTROY means a dialog shown again gets a new tracker from
        // getLifecycleRegistry instead of the destroyed one.
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(android.view.View view) {
        view.getClass();
        setupViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(int layoutRes) {
        // The layout-resource variant also tags first; it has no view argument to null-check.
        setupViewTreeOwners();
        super.setContentView(layoutRes);
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        view.getClass();
        setupViewTreeOwners();
        super.setContentView(view, params);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
