/*
 * Runs one of five unrelated suspendable bodies, chosen by the kind byte fixed at construction. A
 * call to f builds a fresh instance through q, which keeps the same target and kind but takes the
 * new continuation, and then runs t on it with the unit value. Each t branch first passes its
 * incoming argument to ah4.d and then works on the target, cast to the type its kind implies: a
 * VaultSession, an xo0 cache, a zi2 holder, a RealtimeSessionManager, or an Android Context for an
 * update check. The kind byte and the target's runtime type must match, or the cast in q or t
 * throws.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import org.elvadex.app.app.UpdateCheckJob;

public final class UpdateCheckCoroutine extends ke3 implements k71 {
    /**
     * Chooses the branch in f, q and t; every value other than 0 to 3 takes the default
     * update-check branch.
     */
    public final byte kind;
    public final Object target;

    public UpdateCheckCoroutine(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = pq3.a;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Branches 0, 3 and the default return the unit value whatever t returns, while 1 and 2
        // return t's own result, so branch 2 yields the value it stores in the holder.
        switch (b) {
            case 0:
                ((UpdateCheckCoroutine) q(continuation, coroutineScope)).t(unit);
                return unit;
            case 1:
                return ((UpdateCheckCoroutine) q(continuation, coroutineScope)).t(unit);
            case 2:
                return ((UpdateCheckCoroutine) q(continuation, coroutineScope)).t(unit);
            case 3:
                UpdateCheckCoroutine updateCheckCoroutine = (UpdateCheckCoroutine) q(continuation, coroutineScope);
                Unit unit2 = pq3.a;
                updateCheckCoroutine.t(unit2);
                return unit2;
            default:
                UpdateCheckCoroutine updateCheckCoroutine2 = (UpdateCheckCoroutine) q(continuation, coroutineScope);
                Unit unit3 = pq3.a;
                updateCheckCoroutine2.t(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                return new UpdateCheckCoroutine((ElvaDexSession) obj2, continuation, (byte) 0);
            case 1:
                return new UpdateCheckCoroutine((xo0) obj2, continuation, (byte) 1);
            case 2:
                return new UpdateCheckCoroutine((zi2) obj2, continuation, (byte) 2);
            case 3:
                return new UpdateCheckCoroutine((RealtimeSessionManager) obj2, continuation, (byte) 3);
            default:
                return new UpdateCheckCoroutine((Context) obj2, continuation, (byte) 4);
        }
    }

    @Override
    public final Object t(Object obj) {
        try {
            byte b = this.kind;
            df2 update = null;
            switch (b) {
                case 0:
                    ah4.d(obj);
                    ((ElvaDexSession) this.target).c();
                    return pq3.a;
                case 1: {
                    ah4.d(obj);
                    xo0 cache = (xo0) this.target;
                    // The whole step runs holding the lock of cache.n, and it returns at once when
                    // s is false or t is true.
                    synchronized (cache.n) {
                        if (!cache.s || cache.t) {
                            return pq3.a;
                        }
                        try {
                            // declares IOException for the handler below
                            if (false) {
                                throw (IOException) null;
                            }
                            // A failure in z only sets u and is not rethrown, so the size check
                            // below still runs.
                            cache.z();
                        } catch (IOException e) {
                            cache.u = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // E runs only once p reaches 2000: p = 1999 skips it and p = 2000
                            // calls it.
                            if (cache.p >= 2000) {
                                cache.E();
                            }
                        } catch (IOException e) {
                            // After E fails, v is set and q is replaced by a wo2 wrapped around a
                            // new ku.
                            cache.v = true;
                            ku sink = new ku();
                            cache.q = new wo2(sink);
                        }
                    }
                    return pq3.a;
                }
                case 2: {
                    ah4.d(obj);
                    zi2 holder = (zi2) this.target;
                    // Stores the result of md0.c(b, c) in holder.f and returns that same object as
                    // the coroutine result.
                    return holder.f = md0.c(holder.b, holder.c);
                }
                case 3:
                    ah4.d(obj);
                    ((RealtimeSessionManager) this.target).sessionHolder.setValue(null);
                    ((RealtimeSessionManager) this.target).disconnectSession();
                    return pq3.a;
                default: {
                    Unit unit = pq3.a;
                    ah4.d(obj);
                    Context context = (Context) this.target;
                    // Settings come from the private preferences file elvadex_settings; when
                    // update_check has never been written, the default of true lets the check run.
                    SharedPreferences prefs = context.getSharedPreferences("elvadex_settings", 0);
                    if (prefs.getBoolean("update_check", true)) {
                        be1 proxyModes = be1.a;
                        String mode = "direct";
                        String storedMode = prefs.getString("proxy_mode", "direct");
                        if (storedMode != null) {
                            mode = storedMode;
                        }
                        // no update check while traffic goes through Tor
                        if (!(mode.equals("orbot") ? "embedded_tor" : mode).equals("embedded_tor")) {
                            int updateJobId = UpdateCheckJob.JOB_ID;
                            String storedUrl = prefs.getString("base_url", "https://app.example");
                            String baseUrl = storedUrl != null ? storedUrl : "https://app.example";
                            ta2 clientBuilder = new ta2();
                            TimeUnit unitSeconds = TimeUnit.SECONDS;
                            // The values hs3.b gives for 15 and 20 seconds go into builder fields
                            // w and x before the client is built from the builder.
                            clientBuilder.w = hs3.b(15L, unitSeconds);
                            clientBuilder.x = hs3.b(20L, unitSeconds);
                            ua2 client = new ua2(clientBuilder);
                            // The endpoint is the stored or default base URL passed through mc3.X
                            // with the slash character, with /api/bootstrap appended.
                            String url = mc3.X(baseUrl, '/') + "/api/bootstrap";
                            ks2 requestBuilder = new ks2();
                            requestBuilder.d(url);
                            requestBuilder.b("Accept", "application/json");
                            ls2 request = requestBuilder.a();
                            gt2 response = new bp2(client, request, false).e();
                            try {
                                // The body is read only when response.d() is true; a null body or
                                // null text is parsed as an empty string.
                                if (response.d()) {
                                    it2 body = response.m;
                                    String json = body != null ? body.f() : null;
                                    gk1 bootstrap = new gk1(json == null ? "" : json);
                                    long versionCode = 0L;
                                    try {
                                        // A missing or unreadable latest_version_code leaves
                                        // versionCode at 0, which the next test treats as no
                                        // update.
                                        versionCode = bootstrap.g("latest_version_code");
                                    } catch (Exception e) {
                                    }
                                    if (versionCode > 0L) {
                                        String apkPath = bootstrap.o("apk_path", "");
                                        // An update is recorded only with a positive code and a
                                        // non-empty apk_path; the version name may be empty.
                                        if (apkPath.length() != 0) {
                                            Long boxedCode = versionCode;
                                            String versionName = bootstrap.o("latest_version_name", "");
                                            update = new df2(boxedCode, versionName);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                // On any throwable, dd4.b gets the response and the throwable in
                                // the finally block, and the throwable is then rethrown, so the
                                // close call below runs only on the normal path.
                                try {
                                    throw e;
                                } finally {
                                    dd4.b(response, e);
                                }
                            }
                            response.close();
                            if (update != null) {
                                long latestCode = ((Number) update.g).longValue();
                                String latestName = (String) update.h;
                                PackageInfo packageInfo = context.getPackageManager()
                                        .getPackageInfo(context.getPackageName(), 0);
                                // API 28 and later compare the long version code, older versions
                                // the int versionCode. The latest code must exceed both the
                                // installed code and last_notified_version: with 41 installed, 42
                                // offered and nothing stored, gh.k is called; once 42 is stored, a
                                // later run with the same bootstrap data stops here.
                                if (latestCode > (Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode()
                                        : packageInfo.versionCode)
                                        && latestCode > prefs.getLong("last_notified_version", 0L)) {
                                    int updateJobId2 = UpdateCheckJob.JOB_ID;
                                    // gh.k gets the version name, or the code as text when the
                                    // name is empty; the code is stored only when gh.k returns
                                    // true, so a false result leaves the same version eligible on
                                    // the next run.
                                    if (gh.k(context, latestName.length() == 0 ? String.valueOf(latestCode) : latestName)) {
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putLong("last_notified_version", latestCode);
                                        editor.apply();
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable leaves t unchanged through sneakyThrow, including checked ones such
            // as the NameNotFoundException getPackageInfo can throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as is and the
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
