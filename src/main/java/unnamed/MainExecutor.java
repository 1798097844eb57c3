/*
 * BaseExecutor subclass with a lock and a volatile Handler field, plus a helper that builds a
 * Handler for a Looper. From API 28 the helper delegates to AsyncHandlers.create. On earlier
 * versions it uses reflection to call Handler's (Looper, Callback, boolean) constructor, and if
 * any reflection step fails it falls back to a plain Handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

public final class MainExecutor extends BaseExecutor {
    public final Object lock = new Object();
    public volatile Handler handler;

    public MainExecutor() {
        Executors.newFixedThreadPool(4, new ExecutorThreadFactory());
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.create(looper);
        }
        try {
            final var constructor = Handler.class.getDeclaredConstructor(
                    Looper.class, Handler.Callback.class, Boolean.TYPE
            );
            // Passing true as the boolean requests asynchronous messages, which Android does not
            // hold back at synchronization barriers.
            final var obj = constructor.newInstance(
                looper, null, true
            );
            return (Handler)obj;
        }
        catch (final InstantiationException ignore) {
            // Each reflection failure falls back to an ordinary Handler on the same looper, so the
            // caller still gets a working handler, only without the async flag.
            return new Handler(looper);
        }
        catch (final IllegalAccessException ignore) {
            return new Handler(looper);
        }
        catch (final NoSuchMethodException ignore) {
            return new Handler(looper);
        }
        catch (final InvocationTargetException ignore) {
            return new Handler(looper);
        }
    }
}
