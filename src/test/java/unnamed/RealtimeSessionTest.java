/*
 * Tests RealtimeSessionManager.connectSession against a local ElvaServer under Robolectric. Each
 * test calls start, which opens a server session, with or without a user, and hands its cookie and
 * the bootstrap's CSRF token to the app's static HTTP state. start then builds the manager on a
 * fresh IO scope, with Account standing in for the signed-in holder. tearDown cancels that scope
 * so the manager's coroutines stop before the server does.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ElvaServer;
import stubs.server.Session;

@RunWith(RobolectricTestRunner.class)
public class RealtimeSessionTest {
    private ElvaServer server;
    private CoroutineScope scope;

    @After
    public void tearDown() {
        CoroutineScopeKt.cancel(scope, null);
        server.stop();
    }

    /**
     * Signed-in holder for the manager. It reports signed in from the start and user 42, and
     * counts logout calls so a test can check that an unauthorized session leads to exactly one.
     */
    static final class Account implements TrafficHolder {
        final MutableStateFlow<Boolean> signed = StateFlowKt.MutableStateFlow(true);
        volatile int logouts;
        public StateFlow<Boolean> getSignedIn() { return signed; }
        public Long currentUserId() { return 42L; }
        public void logout() { logouts++; }
        public void showToast(long ms, String text) { }
    }

    private RealtimeSessionManager start(boolean signedIn, Account account) throws InterruptedException {
        server = new ElvaServer().start(0);
        Context app = RuntimeEnvironment.getApplication();
        // Stores the server address in the app's settings file before the HTTP client is
        // initialised.
        app.getSharedPreferences("elvadex_settings", 0).edit().putString("base_url", server.baseUrl()).commit();
        HttpClient.init(app);
        HttpClient.setServerUrl(server.baseUrl());
        // The token is a static field and would otherwise carry over from an earlier test, so
        // connectSession has to obtain its own.
        ElvaDexApi.sessionToken = null;
        // A signed-in browser session, as login leaves it.
        Session session = server.state.sessions.open();
        // With signedIn false the session has no user, which the second test relies on for the
        // unauthorized path.
        session.userId = signedIn ? server.state.users.create("alice", "Correct-Horse-9").id : null;
        HttpUrl url = HttpUrl.get(server.baseUrl());
        // The session cookie goes into the client's jar, so later requests to the server, starting
        // with the bootstrap, run on this server session.
        HttpClient.cookieJar.saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "session=" + session.id + "; Path=/")));
        // The app holds the session's CSRF token from the bootstrap it fetched at start.
        Bootstrap bootstrap = (Bootstrap) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> ElvaDexApi.INSTANCE.getBootstrap(c));
        // Kept in a static field, like the session token.
        ElvaDexApi.csrfToken = bootstrap.csrfToken;
        // SupervisorJob keeps one failing child from cancelling the others; tearDown cancels the
        // whole scope.
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        MessageViewModel store = new MessageViewModel(MessageApi.kindOne, scope, new AppDispatcher() {}, new AppDispatcher() {}, value -> Unit.INSTANCE, (s, c) -> Unit.INSTANCE, new AppDispatcher() {});
        return new RealtimeSessionManager(scope, MessageApi.kindOne, new ChatSink(), new ChatState(), store, new NetworkStatus(), account);
    }

    @Test
    public void connectSessionGetsATokenConnectsAndJoins() throws Exception {
        RealtimeSessionManager manager = start(true, new Account());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> manager.connectSession(c));
        String token = manager.sessionHolder.getValue();
        assertNotNull(token);
        assertEquals(server.state.users.findByName("alice").id, (long) server.state.userForSessionToken(token));
        ChatSink sink = manager.socketHolder;
        // The room join finishes after connectSession returns, so roomJoined is polled every 50 ms
        // for up to 10 s. On timeout the loop just ends and the asserts below fail.
        long end = System.currentTimeMillis() + 10_000;
        while (!(Boolean) sink.roomJoined.getValue() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue((Boolean) sink.connection.connected.getValue());
        // The server side must also list alice, looked up by the name start created, among the
        // joined users.
        assertTrue(server.realtime().joinedUsers().contains(server.state.users.findByName("alice").id));
        assertNull(manager.getErrorMessage().getValue());
    }

    @Test
    public void anUnauthorizedSessionLogsOutWithoutASocket() throws Exception {
        Account account = new Account();
        RealtimeSessionManager manager = start(false, account);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> manager.connectSession(c));
        // No token is issued for a user-less session, so the manager calls Account.logout once and
        // never opens a socket.
        assertNull(manager.sessionHolder.getValue());
        assertEquals(1, account.logouts);
        assertNull(manager.socketHolder.socket);
    }
}
