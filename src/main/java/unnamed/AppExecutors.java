/*
 * Provides a factory for handlers whose messages are marked asynchronous, preferring the platform
 * factory, then reflection, then an ordinary handler. It also carries a volatile handler field and
 * a lock object for callers; construction makes a four-thread pool from NamedThreadFactory.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

public final class AppExecutors extends AppExecutorsBase {
    public volatile Handler mainHandler;
    public final Object lock = new Object();

    public AppExecutors() {
        Executors.newFixedThreadPool(4, new NamedThreadFactory());
    }

    // Async handler: the API 28 factory, else the hidden constructor, else a plain handler.
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerFactory.createAsync(looper);
        }
        try {
            // Below API 28 the (Looper, Callback, boolean) constructor is found by reflection and
            // called with no callback and true; any reflection failure falls back to a plain
            // handler.
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                    .newInstance(looper, (Object) null, (Object) true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
