/*
 * Hosts the app's Compose screen while driving an embedded fragment manager and lifecycle registry
 * by hand: each activity callback calls super, the fragment manager's dispatch methods and
 * lifecycleRegistry in a fixed order. onCreate makes the window secure and edge-to-edge, hands the
 * intent's URI to AppViewModel.handleTunnelUri, strips it, and installs the Compose content.
 * onStart and onStop bracket time in the background through AppState.stoppedAt, which decides
 * whether the vault session is locked again, and they start or wind down the realtime messaging
 * session.
 */
package org.elvadex.app;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.FileDescriptor;
import kotlinx.coroutines.Job;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ActivityLifecycle;
import unnamed.ActivityStateSaver;
import unnamed.AppContext;
import unnamed.AppState;
import unnamed.AppViewModel;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.ComposeContainer;
import unnamed.ContentDefaults;
import unnamed.ContextHelper;
import unnamed.ContextListener;
import unnamed.CoroutineErrors;
import unnamed.CoroutineLauncher;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EmptyExtras;
import unnamed.Failures;
import unnamed.FragmentActivityListener;
import unnamed.FragmentBridge;
import unnamed.FragmentCoordinator;
import unnamed.FragmentHost;
import unnamed.FragmentView;
import unnamed.HostedFragment;
import unnamed.LazyViewModel;
import unnamed.LifecycleEvent;
import unnamed.LifecycleOwnerLookup;
import unnamed.LifecycleState;
import unnamed.LoaderModel;
import unnamed.LoggedInState;
import unnamed.MainScreen;
import unnamed.ModelStore;
import unnamed.RealtimeSessionManager;
import unnamed.SavedStateOwnerLookup;
import unnamed.SectionContent;
import unnamed.SocketCoroutine;
import unnamed.SparseList;
import unnamed.StateHolder;
import unnamed.StateRegistry;
import unnamed.SystemBarsApi26;
import unnamed.SystemBarsApi29;
import unnamed.SystemBarsBase;
import unnamed.SystemBarsStrategy;
import unnamed.Tuple;
import unnamed.CurrentUser;
import unnamed.ElvaDexSession;
import unnamed.ViewModelOwnerLookup;
import unnamed.ViewModelProducer;

public final class MainActivity extends BaseActivity {
    public static final int $stable;
    /**
     * Set once by the first performStart; it guards a fragment dispatch that only that first start
     * makes.
     */
    public boolean created;
    /**
     * True from performResume until onPause; only dump reads it.
     */
    public boolean resumed;
    public final FragmentBridge fragments;
    public final ActivityLifecycle lifecycleRegistry;
    /**
     * Starts true because the activity begins stopped; performStart clears it and performStop sets
     * it again.
     */
    public boolean stopped;
    public final LazyViewModel viewModel;

    static {
        $stable = 0;
    }

    /**
     * The fragment host, lifecycle registry, saved-state provider and listeners are all wired
     * here, so they exist before any lifecycle callback runs.
     */
    public MainActivity() {
        FragmentHost host = new FragmentHost(this);
        this.fragments = new FragmentBridge(host, (byte) 17);
        this.lifecycleRegistry = new ActivityLifecycle(this, true);
        this.stopped = true;
        ((StateRegistry) this.savedStateController.registry).registerProvider("android:support:lifecycle", new ActivityStateSaver(this, (byte) 2));
        this.addActivityListener(new FragmentActivityListener(this, (byte) 0));
        FragmentActivityListener listener = new FragmentActivityListener(this, (byte) 1);
        this.activityListeners.add(listener);
        ContextListener contextListener = new ContextListener(this, (byte) 1);
        ContextHelper helper = this.contextHelper;
        helper.getClass();
        // If a context is already available the listener fires at once; it is added to the
        // listener set in either case.
        if ((BaseActivity) helper.context != null) {
            contextListener.onContextAvailable();
        }
        ((CopyOnWriteArraySet) helper.listeners).add(contextListener);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, (byte) 0);
        // Nothing is resolved here; the three producers are only stored, and getViewModel is the
        // only reader of the result.
        this.viewModel = new LazyViewModel(ClassRefs.of(AppViewModel.class), new ViewModelProducer(this, (byte) 1), factoryProducer, new ViewModelProducer(this, (byte) 2));
    }

    // Moves every started fragment, child fragments included, back to CREATED; true if any was moved
    public static boolean stopFragments(FragmentCoordinator manager) {
        Iterator iterator = manager.store.getFragments().iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            HostedFragment fragment = (HostedFragment) iterator.next();
            if (fragment == null) {
                continue;
            }
            FragmentHost host = fragment.host;
            // Child fragments are visited first, and only when the fragment's host has an
            // activity; otherwise only the fragment's own state is lowered.
            if ((host == null ? null : host.activity) != null) {
                changed |= stopFragments(fragment.getChildManager());
            }
            // Any state that compares at or above STARTED drops straight to CREATED, and changed
            // records it so performStop can loop until a pass moves nothing.
            if (fragment.lifecycleRegistry.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                fragment.lifecycleRegistry.setCurrentState(LifecycleState.CREATED);
                changed = true;
            }
        }
        // Example: one resumed fragment with one started child gives true on the first pass and
        // false on the second, since both are then CREATED.
        return changed;
    }

    @Override
    public final void attachBaseContext(Context context) {
        context.getClass();
        super.attachBaseContext(AppContext.wrap(context));
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // The base dump always runs first, whatever the arguments.
        super.dump(prefix, fd, writer, args);
        checkArgs: {
            // Only the first argument is inspected; each case checks equals after matching the
            // hash, so a different string with the same hash falls through to the full dump.
            if (args != null && args.length != 0) {
                String arg = args[0];
                switch (arg.hashCode()) {
                    case -645125871:
                        // --translation, --contentcapture and --autofill return early only on SDK
                        // levels of at least 31, 29 and 26; on older levels the full local dump is
                        // printed.
                        if (!arg.equals("--translation") || Build.VERSION.SDK_INT < 31) {
                            break checkArgs;
                        }
                        return;
                    case 100470631:
                        if (!arg.equals("--dump-dumpable")) {
                            break checkArgs;
                        }
                        break;
                    case 472614934:
                        if (!arg.equals("--list-dumpables")) {
                            break checkArgs;
                        }
                        break;
                    case 1159329357:
                        if (!arg.equals("--contentcapture") || Build.VERSION.SDK_INT < 29) {
                            break checkArgs;
                        }
                        return;
                    case 1455016274:
                        if (!arg.equals("--autofill") || Build.VERSION.SDK_INT < 26) {
                            break checkArgs;
                        }
                        return;
                    default:
                        break checkArgs;
                }
                // --dump-dumpable and --list-dumpables skip the local dump only from SDK 33 up;
                // below that they print it like any other argument.
                if (Build.VERSION.SDK_INT >= 33) {
                    return;
                }
            }
        }

        // Reached with no arguments or an unmatched first one: the three state flags are printed,
        // then loaders, then the fragment manager's own dump.
        writer.print(prefix);
        writer.print("Local FragmentActivity ");
        writer.print(Integer.toHexString(System.identityHashCode(this)));
        writer.println(" State:");
        String innerPrefix = prefix + "  ";
        writer.print(innerPrefix);
        writer.print("mCreated=");
        writer.print(this.created);
        writer.print(" mResumed=");
        writer.print(this.resumed);
        writer.print(" mStopped=");
        writer.print(this.stopped);
        if (this.getApplication() != null) {
            ModelStore store = this.getModelStore();
            store.getClass();
            EmptyExtras extras = EmptyExtras.INSTANCE;
            extras.getClass();
            Tuple provider = new Tuple(store, LoaderModel.FACTORY, extras);
            ClassRef loaderClass = ClassRefs.of(LoaderModel.class);
            String qualifiedName = loaderClass.qualifiedName();
            if (qualifiedName == null) {
                // If LoaderModel has no qualified name the method returns here, and the fragment
                // manager's dump is skipped as well.
                CoroutineErrors.illegalArgument("Local and anonymous classes can not be ViewModels");
                return;
            }

            SparseList loaders = ((LoaderModel) provider.get(loaderClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)))
                    .loaders;
            if (loaders.size() > 0) {
                writer.print(innerPrefix);
                writer.println("Loaders:");
                if (loaders.size() > 0) {
                    if (loaders.valueAt(0) != null) {
                        Failures.raise();
                        return;
                    }

                    writer.print(innerPrefix);
                    writer.print("  #");
                    writer.print(loaders.keyAt(0));
                    writer.print(": ");
                    throw null;
                }
            }
        }

        ((FragmentHost) this.fragments.host).fragmentManager.dump(prefix, fd, writer, args);
    }

    public final AppViewModel getViewModel() {
        return (AppViewModel) this.viewModel.getValue();
    }

    /**
     * Order matters: base onCreate, then ON_CREATE on lifecycleRegistry, then the fragment
     * dispatch, so fragments are only moved once the activity's own lifecycle has advanced.
     */
    public final void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_CREATE);
        FragmentCoordinator manager = ((FragmentHost) this.fragments.host).fragmentManager;
        // The same three flags are cleared before every upward dispatch in this class, in
        // performCreate, performStart and onPostResume.
        manager.stateSaved = false;
        manager.stopped = false;
        manager.nonConfig.isStateSaved = false;
        manager.dispatchState(1);
    }

    public final void performResume() {
        FragmentBridge controller = this.fragments;
        // State is marked not saved before super.onResume, and pending fragment transactions run
        // only after resumed is true.
        controller.noteStateNotSaved();
        super.onResume();
        this.resumed = true;
        ((FragmentHost) controller.host).fragmentManager.execPendingActions(true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Marks state as not saved before super delivers the result, the same step
        // onRequestPermissionsResult and onStateNotSaved take.
        this.fragments.noteStateNotSaved();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // performCreate runs first, so the fragment manager and lifecycleRegistry have already
        // received their create step before the window and content are set up.
        this.performCreate(savedInstanceState);
        // FLAG_SECURE: keep the window out of screenshots and recordings
        this.getWindow().addFlags(8192);
        BarStyle statusBarStyle = new BarStyle();
        BarStyle navigationBarStyle = new BarStyle();
        int scrim = EdgeToEdgeDefaults.SCRIM;
        View decorView = this.getWindow().getDecorView();
        decorView.getClass();
        decorView.getResources();
        decorView.getResources();
        int sdk = Build.VERSION.SDK_INT;
        SystemBarsStrategy strategy;
        // The bar strategy is picked by SDK level: 29 and up, 26 through 28, or the base one below
        // 26. It gets both bar styles, the window, the decor view and two true flags.
        if (sdk >= 29) {
            strategy = new SystemBarsApi29();
        } else if (sdk >= 26) {
            strategy = new SystemBarsApi26();
        } else {
            strategy = new SystemBarsBase();
        }

        Window window = this.getWindow();
        window.getClass();
        strategy.apply(statusBarStyle, navigationBarStyle, window, decorView, true, true);
        AppViewModel model = this.getViewModel();
        Intent intent = this.getIntent();
        // The URI is handed over once and the intent is then replaced by a copy without data, so
        // later getIntent calls in this instance see no URI to handle again.
        model.handleTunnelUri(intent != null ? intent.getData() : null);
        Intent current = this.getIntent();
        if (current != null) {
            this.setIntent(new Intent(current).setData(null));
        }

        MainScreen screen = new MainScreen(this, (byte) 2);
        SectionContent content = new SectionContent(2141755890, true, screen);
        ViewGroup.LayoutParams layoutParams = ContentDefaults.LAYOUT_PARAMS;
        // If the content view's first child is already a ComposeContainer, only its content is
        // replaced and the view tree owner tags are left as they are.
        View existing = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeContainer composeView;
        if (existing instanceof ComposeContainer) {
            composeView = (ComposeContainer) existing;
        } else {
            composeView = null;
        }

        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }

        ComposeContainer newView = new ComposeContainer(this);
        newView.setParentCompositionContext(null);
        newView.setContent(content);
        View root = this.getWindow().getDecorView();
        // Each owner tag is set on the decor view only when no owner is found, so an owner that is
        // already present is kept. This happens before setContentView attaches the new view.
        if (LifecycleOwnerLookup.find(root) == null) {
            root.setTag(R.id.view_tree_lifecycle_owner, this);
        }

        if (ViewModelOwnerLookup.find(root) == null) {
            root.setTag(R.id.view_tree_view_model_store_owner, this);
        }

        if (SavedStateOwnerLookup.find(root) == null) {
            root.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }

        this.setContentView(newView, ContentDefaults.LAYOUT_PARAMS);
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        // The fragment manager's layout factory gets the first chance to build the view. This
        // overload passes a null parent. A null result falls back to the platform's inflation.
        FragmentView view = (FragmentView) ((FragmentHost) this.fragments.host).fragmentManager.layoutFactory.onCreateView(null, name, context, attrs);
        if (view == null) {
            return super.onCreateView(name, context, attrs);
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        // Teardown runs in order: super, then the fragment manager's destroy, then ON_DESTROY on
        // lifecycleRegistry.
        super.onDestroy();
        ((FragmentHost) this.fragments.host).fragmentManager.dispatchDestroy();
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_DESTROY);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        // Only feature id 6 is forwarded to the fragment manager; any other id that super did not
        // handle returns false.
        if (featureId == 6) {
            return ((FragmentHost) this.fragments.host).fragmentManager.dispatchMenuItemSelected();
        }
        return false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // The new intent becomes current, its URI goes to the view model, and a data-stripped copy
        // then replaces it, as in onCreate, so each URI is consumed once.
        this.setIntent(intent);
        this.getViewModel().handleTunnelUri(intent.getData());
        this.setIntent(new Intent(intent).setData(null));
    }

    @Override
    public final void onPause() {
        // resumed is cleared and fragments are moved down before ON_PAUSE reaches
        // lifecycleRegistry, the reverse of onPostResume's order.
        super.onPause();
        this.resumed = false;
        ((FragmentHost) this.fragments.host).fragmentManager.dispatchState(5);
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // ON_RESUME reaches lifecycleRegistry before fragments are dispatched, so the activity is
        // resumed before its fragments are.
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_RESUME);
        FragmentCoordinator manager = ((FragmentHost) this.fragments.host).fragmentManager;
        manager.stateSaved = false;
        manager.stopped = false;
        manager.nonConfig.isStateSaved = false;
        manager.dispatchState(7);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.fragments.noteStateNotSaved();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        this.performResume();
        // Notification 1001 is cancelled on every resume, including the first.
        Object notificationService = this.getSystemService("notification");
        ((NotificationManager) notificationService).cancel(1001);
    }

    @Override
    public final void onStart() {
        this.performStart();
        AppState.inForeground = true;
        long stoppedAt = AppState.stoppedAt;
        // stoppedAt is read and reset to 0 at once, so each background period is judged only once,
        // and a start with no recorded stop never locks.
        AppState.stoppedAt = 0L;
        // lock_timeout is read in seconds, with 30 as the default; it is multiplied by 1000 below
        // to compare with elapsedRealtime milliseconds.
        int lockTimeout = this.getViewModel().appContainer.settings.prefs.getInt("lock_timeout", 30);
        // Example: with the default 30 and stoppedAt at 100000 ms, a start at 129999 ms leaves the
        // app unlocked, while one at 130000 ms meets the threshold.
        long now = SystemClock.elapsedRealtime();
        // Lock again after the app stayed in the background for at least lockTimeout seconds
        if (stoppedAt != 0L && now - stoppedAt >= lockTimeout * 1000L) {
            ElvaDexSession session = this.getViewModel().appContainer;
            // It locks only if not already locked, logged in, the current user can use biometric
            // unlock and a key pair exists; otherwise the lock state is left unchanged.
            if (!(Boolean) session.appLockState.getValue() && session.state.getValue() instanceof LoggedInState) {
                CurrentUser user = (CurrentUser) session.getUser().getValue();
                if (user != null && session.canAutoUnlock(user) && session.getActiveVault() != null) {
                    StateHolder lockState = session.appLockState;
                    Boolean locked = Boolean.TRUE;
                    lockState.getClass();
                    lockState.updateState(null, locked);
                    // The shell starts again at home after the unlock, so the open chat closes (as a
                    // vault lock's callback closes it) rather than read unseen what arrives.
                    this.getViewModel().chatController.clear();
                }
            }
        }

        RealtimeSessionManager sessionManager = this.getViewModel().messagingRepository;
        // closed is cleared and the tokenJob that onStop launched is cancelled and dropped, so
        // that job is stopped when the app comes back.
        sessionManager.closed = false;
        Job tokenJob = sessionManager.tokenJob;
        if (tokenJob != null) {
            tokenJob.cancel(null);
        }

        sessionManager.tokenJob = null;
        // A reconnect is scheduled only while logged in with the socket disconnected;
        // ensureReconnectJob is called in every case.
        if ((Boolean) sessionManager.appState.getSignedIn().getValue()
                && !(Boolean) sessionManager.socketHolder.connection.connected.getValue()) {
            sessionManager.scheduleReconnect();
        }

        sessionManager.ensureReconnectJob();
    }

    @Override
    public final void onStateNotSaved() {
        this.fragments.noteStateNotSaved();
    }

    @Override
    public final void onStop() {
        this.performStop();
        AppState.inForeground = false;
        // stoppedAt is recorded on every stop, configuration changes included, and the next
        // onStart reads it to decide on locking.
        AppState.stoppedAt = SystemClock.elapsedRealtime();
        // During a configuration change the messaging session is left running. Otherwise closed is
        // set, the socket job is cancelled, and a SocketCoroutine is launched as the new tokenJob,
        // which the next onStart cancels.
        if (!this.isChangingConfigurations()) {
            RealtimeSessionManager sessionManager = this.getViewModel().messagingRepository;
            sessionManager.closed = true;
            Job socketJob = sessionManager.socketJob;
            if (socketJob != null) {
                socketJob.cancel(null);
            }

            sessionManager.socketJob = null;
            Job tokenJob = sessionManager.tokenJob;
            if (tokenJob != null) {
                tokenJob.cancel(null);
            }

            sessionManager.tokenJob = CoroutineLauncher.launch(sessionManager.scope, null, null, new SocketCoroutine(sessionManager, null, (byte) 5), 3);
        }
    }

    public final void performStart() {
        FragmentBridge controller = this.fragments;
        controller.noteStateNotSaved();
        FragmentHost host = (FragmentHost) controller.host;
        super.onStart();
        this.stopped = false;
        // Only the first start makes this extra dispatch, before the dispatch that every start
        // makes below.
        if (!this.created) {
            this.created = true;
            FragmentCoordinator manager = host.fragmentManager;
            manager.stateSaved = false;
            manager.stopped = false;
            manager.nonConfig.isStateSaved = false;
            manager.dispatchState(4);
        }

        // Pending fragment transactions run before ON_START reaches lifecycleRegistry and before
        // fragments get the start dispatch.
        host.fragmentManager.execPendingActions(true);
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_START);
        FragmentCoordinator manager = host.fragmentManager;
        manager.stateSaved = false;
        manager.stopped = false;
        manager.nonConfig.isStateSaved = false;
        manager.dispatchState(5);
    }

    public final void performStop() {
        super.onStop();
        this.stopped = true;

        FragmentBridge controller;
        // stopFragments is run as full passes until one reports no change, so every fragment,
        // nested ones included, ends below STARTED before the manager is marked stopped.
        do {
            controller = this.fragments;
        } while (stopFragments(((FragmentHost) controller.host).fragmentManager));

        FragmentCoordinator manager = ((FragmentHost) controller.host).fragmentManager;
        // Unlike the upward paths, stopped and isStateSaved are set true before the dispatch, and
        // ON_STOP reaches lifecycleRegistry only after the fragments are lowered.
        manager.stopped = true;
        manager.nonConfig.isStateSaved = true;
        manager.dispatchState(4);
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // This works like the other onCreateView overload, except that the parent view is passed
        // on to the layout factory.
        FragmentView view = (FragmentView) ((FragmentHost) this.fragments.host).fragmentManager.layoutFactory.onCreateView(parent, name, context, attrs);
        if (view == null) {
            return super.onCreateView(parent, name, context, attrs);
        }
        return view;
    }
}
