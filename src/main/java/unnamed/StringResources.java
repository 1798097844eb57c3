/*
 * The app's strings, looked up as stringResource (l53.g) does: in a composition, in its context's
 * resources, so they follow the language the activity was started with; elsewhere in the
 * Application's. Also takes the hosts the HTTP engine always reaches without a proxy.
 */
package unnamed;

import kotlin.ResultKt;

public final class StringResources {
    public static String get(int id) {
        return l53.g(id);
    }

    /** The string with its %1$s... placeholders filled from args. */
    public static String get(int id, Object... args) {
        return l53.g(id, args);
    }

    public static String getString(int id) {
        return get(id);
    }

    public static String getString(int id, Object... args) {
        return get(id, args);
    }

    public static String format(int id, Object... args) {
        return get(id, args);
    }

    public static void setNoProxyHosts(String[] hosts) {
        HttpEngineBuilder.noProxyHosts = hosts;
    }

    /** stringResource(id), under the name UiComponents calls it by. */
    public static String stringResource(int id) {
        return get(id);
    }

    /** stringResource(id), under the name ValueMapper calls it by. */
    public static String fromResource(int id) {
        return get(id);
    }

    /** Kotlin's throwOnFailure as the coroutine bodies call it: a failed result is thrown. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
