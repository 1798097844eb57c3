// Stand-in for AndroidX ComponentActivity: an Activity that owns a lifecycle, a saved-state registry, a view-model store and the activity results asked for through it.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseActivity extends Activity implements BackDispatcherOwner {
    public final ActivityLifecycle lifecycle = new ActivityLifecycle(this, true);
    public final SavedStateController savedStateController = new SavedStateController();
    public final ContextHelper contextHelper = new ContextHelper();
    /** Listeners told of each new intent. */
    public final CopyOnWriteArrayList activityListeners = new CopyOnWriteArrayList();
    /** Listeners told of each configuration change. */
    public final CopyOnWriteArrayList configurationListeners = new CopyOnWriteArrayList();
    /** The fragment host built for this activity, if any; FragmentHost sets it. */
    public FragmentHost fragmentHost;
    public ModelStore modelStore;
    /** The back callbacks (BackHandler's); a back press none takes finishes as Activity's does. */
    public final BackDispatcher backDispatcher = new BackDispatcher(() -> BaseActivity.super.onBackPressed());

    /** The callbacks (result code, data) of the results asked for by launchForResult, by request code. */
    public final HashMap resultCallbacks = new HashMap();
    private int nextRequestCode = 1000;

    /** registerForActivityResult's launch: starts intent and hands its result to callback. */
    public final void launchForResult(Intent intent, Function2 callback) {
        int requestCode = this.nextRequestCode++;
        this.resultCallbacks.put(Integer.valueOf(requestCode), callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Function2 callback = (Function2) this.resultCallbacks.remove(Integer.valueOf(requestCode));
        if (callback != null) {
            callback.invoke(Integer.valueOf(resultCode), data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final BackDispatcher dispatcher() {
        return this.backDispatcher;
    }

    @Override
    public void onBackPressed() {
        this.backDispatcher.onBackPressed();
    }

    public final ActivityLifecycle getLifecycle() {
        return this.lifecycle;
    }

    public final void addActivityListener(FragmentActivityListener listener) {
        listener.getClass();
        this.configurationListeners.add(listener);
    }

    /**
     * The store survives a configuration change: the new instance takes the one the old instance
     * retained.
     */
    public final ModelStore getModelStore() {
        if (this.getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (this.modelStore == null) {
            Object retained = this.getLastNonConfigurationInstance();
            this.modelStore = retained instanceof ModelStore ? (ModelStore) retained : new ModelStore();
        }
        return this.modelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return this.modelStore;
    }

    /**
     * Saved state is restored and context listeners run before the platform's onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.savedStateController.performRestore(savedInstanceState);
        this.contextHelper.dispatchContextAvailable(this);
        super.onCreate(savedInstanceState);
        this.lifecycle.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.lifecycle.handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.lifecycle.handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onPause() {
        this.lifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        this.lifecycle.handleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    /**
     * The view models are cleared only when the activity goes for good, not when it is recreated
     * for a configuration change.
     */
    @Override
    public void onDestroy() {
        this.lifecycle.handleEvent(LifecycleEvent.ON_DESTROY);
        this.contextHelper.clearAvailableContext();
        if (!this.isChangingConfigurations() && this.modelStore != null) {
            this.modelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        this.lifecycle.setCurrentState(LifecycleState.CREATED);
        super.onSaveInstanceState(outState);
        this.savedStateController.performSave(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Iterator iterator = this.configurationListeners.iterator();
        while (iterator.hasNext()) {
            ((FragmentActivityListener) iterator.next()).accept(newConfig);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Iterator iterator = this.activityListeners.iterator();
        while (iterator.hasNext()) {
            ((FragmentActivityListener) iterator.next()).accept(intent);
        }
    }
}
