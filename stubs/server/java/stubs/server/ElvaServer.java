// Local stand-in server for tests and the start example: starts the HTTP API and socket.io on one port of this machine.
package stubs.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The JDK server listens on 127.0.0.1 only, the socket.io listener on every address of this
 * machine (see hostUrl()). port()/baseUrl() is the address the app is given
 * (base_url): netty-socketio serves /socket.io/ there and hands all other requests to the JDK
 * HTTP server, which runs the route table on a second free port (apiPort()/apiBaseUrl(), also
 * usable directly by tests).
 *
 * Routes are registered in the constructor, so tests may add their own before start. New route
 * modules go in registerRoutes; new socket events through realtime().addEvents.
 */
public final class ElvaServer {
    public final ServerState state;
    public final Router router;
    private final Realtime realtime;
    /** The community store, which tests read what was sent from. */
    public CommunityRoutes communities;
    private MessageRoutes messages;
    private HttpServer http;
    private ExecutorService executor;

    public ElvaServer() {
        this(new ServerState());
    }

    public ElvaServer(ServerState state) {
        this.state = state;
        this.router = new Router(state);
        this.realtime = new Realtime(state);
        registerRoutes();
    }

    private void registerRoutes() {
        BootstrapRoutes.register(router, state);
        AccountRoutes.register(router, state);
        DeviceRoutes.register(router, state);
        messages = MessageRoutes.register(router, state, realtime);
        FileRoutes.register(router, state);
        GroupRoutes.register(router, state, realtime);
        communities = CommunityRoutes.register(router, state, realtime);
        PeopleRoutes.register(router, state, realtime);
        PushRoutes.register(router, state);
        UpdateRoutes.register(router, state);
    }

    /** Starts on port, 0 for a free port. */
    public synchronized ElvaServer start(int port) {
        if (http != null) {
            throw new IllegalStateException("already started");
        }
        executor = Executors.newCachedThreadPool(daemonThreads());
        try {
            HttpServer api = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            api.createContext("/", router);
            api.setExecutor(executor);
            api.start();
            http = api;
            realtime.start(port, apiBaseUrl(), executor);
        } catch (IOException | RuntimeException e) {
            stop();
            if (e instanceof IOException) {
                throw new UncheckedIOException((IOException) e);
            }
            throw (RuntimeException) e;
        }
        return this;
    }

    /** The app-facing port (socket.io and, through it, the HTTP API). */
    public int port() {
        return realtime.port();
    }

    /** The app's base_url: http://127.0.0.1:PORT. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * The same address under this machine's host name, which the app's no-proxy list (localhost,
     * 127.0.0.1, 10.0.2.2) does not name, so that in Tor mode the app reaches it through the SOCKS
     * proxy: the start and the Tor tests use it.
     */
    public String hostUrl() {
        try {
            return "http://" + InetAddress.getLocalHost().getHostName() + ":" + port();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The JDK HTTP server's own port. */
    public int apiPort() {
        return http == null ? 0 : http.getAddress().getPort();
    }

    public String apiBaseUrl() {
        return "http://127.0.0.1:" + apiPort();
    }

    public Realtime realtime() {
        return realtime;
    }

    /** The direct messages, for a test that plays the other account. */
    public MessageRoutes messages() {
        return messages;
    }

    public synchronized void stop() {
        realtime.stop();
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    private static ThreadFactory daemonThreads() {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, "elva-server-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }

    /** Runs the server until the process is stopped: args[0] is the port (default 0, a free one). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ElvaServer server = new ElvaServer().start(port);
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            done.countDown();
        }));
        System.out.println(server.baseUrl());
        System.out.flush();
        done.await();
    }
}
