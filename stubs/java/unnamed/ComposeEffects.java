// Stand-in for the Compose runtime's effects (LaunchedEffect, DisposableEffect, SideEffect): what the screens' effect helpers hand on to.
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Effects keyed like the real ones: an effect is started when it is first remembered or when its
 * key changes, and stopped when its key changes or its group leaves the composition.
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /**
     * LaunchedEffect(key, block): block (a suspend lambda, kotlin Function2 of scope and
     * continuation) runs in a coroutine on the main dispatcher and is cancelled when it leaves.
     */
    public static void launchedEffect(Object composer, Object key, kotlin.jvm.functions.Function2 block) {
        Composer c = (Composer) composer;
        boolean changed = c.changed(key);
        Object slot = c.rememberedValue();
        if (changed || slot == EmptyMarker.EMPTY) {
            c.updateRememberedValue(new LaunchedJob(block));
        }
    }

    /**
     * DisposableEffect(key, effect): effect (a lambda of no argument, or of the effect scope)
     * runs when remembered and answers a disposer (a lambda, a Runnable or a DisposableHandle)
     * that runs when it leaves.
     */
    public static void disposableEffect(Object composer, Object key, Object effect) {
        Composer c = (Composer) composer;
        boolean changed = c.changed(key);
        Object slot = c.rememberedValue();
        if (changed || slot == EmptyMarker.EMPTY) {
            c.updateRememberedValue(new DisposableJob(effect));
        }
    }

    /** SideEffect(block): block runs after every composition that reaches it. */
    public static void sideEffect(Object composer, Object block) {
        ((Composer) composer).sideEffect(() -> SectionContent.invokeLambda(block, new Object[0]));
    }

    /** The remembered object of one LaunchedEffect. */
    static final class LaunchedJob implements RememberObserver {
        private final kotlin.jvm.functions.Function2 block;
        private Job job;

        LaunchedJob(kotlin.jvm.functions.Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (this.job != null) {
                this.job.cancel(null);
            }
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            this.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this.block);
        }

        @Override
        public void onForgotten() {
            if (this.job != null) {
                this.job.cancel(null);
            }
            this.job = null;
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    /** The remembered object of one DisposableEffect. */
    static final class DisposableJob implements RememberObserver {
        private final Object effect;
        private Object disposer;

        DisposableJob(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            if (this.effect instanceof kotlin.jvm.functions.Function1) {
                this.disposer = ((kotlin.jvm.functions.Function1) this.effect).invoke(this);
            } else {
                this.disposer = SectionContent.invokeLambda(this.effect, new Object[0]);
            }
        }

        @Override
        public void onForgotten() {
            Object disposer = this.disposer;
            this.disposer = null;
            if (disposer instanceof DisposableHandle) {
                ((DisposableHandle) disposer).dispose();
            } else if (disposer != null && !(disposer instanceof kotlin.Unit)) {
                SectionContent.invokeLambda(disposer, new Object[0]);
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
