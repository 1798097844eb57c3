// Local stand-in server for tests and the start example: the socket.io side (netty-socketio) and the server's public port.
package stubs.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelPromise;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.util.concurrent.Future;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

/**
 * The client connects socket.io to its one server address with the default path /socket.io/
 * (engine.io v4, auth data {"token": ...}), then emits "join" {"token"}. So netty-socketio owns
 * the public port and ApiForwarder hands every other request to the JDK HTTP server.
 *
 * join looks the token up in ServerState.sessionTokens; a known token puts the socket in the
 * user's room and answers "joined", an unknown one answers "error" with code auth_failed, the
 * two replies the client listens for. Later modules add their events with addEvents (before or
 * after start) and reach users with emitToUser.
 */
public final class Realtime {
    public static final String CONTEXT = "/socket.io";

    private final ServerState state;
    private final Map<UUID, Long> userByClient = new ConcurrentHashMap<>();
    private final List<Consumer<SocketIOServer>> registrars = new CopyOnWriteArrayList<>();
    private SocketIOServer server;
    private int port;

    public Realtime(ServerState state) {
        this.state = state;
        addEvents(this::registerJoin);
        addEvents(this::registerNoise);
    }

    /** Registers event listeners now if running, and on every later start. */
    public synchronized void addEvents(Consumer<SocketIOServer> registrar) {
        registrars.add(registrar);
        if (server != null) {
            registrar.accept(server);
        }
    }

    public static String userRoom(long userId) {
        return "user:" + userId;
    }

    /**
     * Binds port (0 = a free port) on every address of this machine, so that it answers under
     * 127.0.0.1 and under the host name (whatever address that resolves to here); apiTarget is the
     * JDK server's base URL.
     */
    synchronized void start(int port, String apiTarget, ExecutorService forwardExecutor) {
        Configuration config = new Configuration();
        config.setHostname("0.0.0.0");
        config.setPort(port);
        config.setContext(CONTEXT);
        config.setAllowCustomRequests(true);
        config.setRandomSession(true);
        // API uploads (5 MiB plus multipart framing) pass the same aggregator as socket.io polls,
        // and tunnel envelopes run to 200000 characters in one websocket frame.
        config.setMaxHttpContentLength(64 * 1024 * 1024);
        config.setMaxFramePayloadLength(16 * 1024 * 1024);
        config.getSocketConfig().setReuseAddress(true);

        SocketIOServer created = new SocketIOServer(config);
        ApiForwarder forwarder = new ApiForwarder(CONTEXT, apiTarget, forwardExecutor);
        created.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addAfter(AUTHORIZE_HANDLER, "elva-api", forwarder);
                pipeline.addAfter(HTTP_ENCODER, "elva-polling-close", new PollingConnectionClose());
            }
        });
        for (Consumer<SocketIOServer> registrar : registrars) {
            registrar.accept(created);
        }

        Future<Void> bound = created.startAsync();
        try {
            bound.syncUninterruptibly();
        } catch (RuntimeException e) {
            created.stop();
            throw e;
        }
        int boundPort = port;
        if (bound instanceof ChannelFuture && ((ChannelFuture) bound).channel().localAddress() instanceof InetSocketAddress) {
            boundPort = ((InetSocketAddress) ((ChannelFuture) bound).channel().localAddress()).getPort();
        }
        this.server = created;
        this.port = boundPort;
    }

    /**
     * netty-socketio answers each long-polling request with "Connection: keep-alive" and then closes
     * the connection anyway. A client that does not retry on a dropped pooled connection (the app's
     * OkHttp engine has retryOnConnectionFailure off) would send its next poll into the closed
     * connection and fail, so those answers say "close", as they do. The API forwarder's full
     * responses and the websocket upgrade (101) pass unchanged.
     */
    private static final class PollingConnectionClose extends ChannelOutboundHandlerAdapter {
        @Override
        public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
            if (msg instanceof HttpResponse && !(msg instanceof FullHttpResponse)
                    && !HttpResponseStatus.SWITCHING_PROTOCOLS.equals(((HttpResponse) msg).status())) {
                ((HttpResponse) msg).headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.CLOSE);
            }
            super.write(ctx, msg, promise);
        }
    }

    private void registerJoin(SocketIOServer io) {
        io.addDisconnectListener(client -> userByClient.remove(client.getSessionId()));
        io.addEventListener("join", Map.class, (client, data, ack) -> join(client, data));
    }

    /**
     * Cover traffic: while the setting is on, the client sends "noise" {"token", "p"} at random
     * pauses, padded with random text to the size of a message, so that its traffic does not tell
     * when it is in use. It carries nothing, so it is counted and dropped.
     */
    private void registerNoise(SocketIOServer io) {
        io.addEventListener("noise", Map.class, (client, data, ack) -> {
            if (data != null && data.get("token") instanceof String && state.userForSessionToken((String) data.get("token")) != null) {
                state.noiseEvents.incrementAndGet();
            }
        });
    }

    private void join(SocketIOClient client, Map<?, ?> data) {
        Object token = data == null ? null : data.get("token");
        if (token == null && client.getHandshakeData().getAuthToken() instanceof Map) {
            token = ((Map<?, ?>) client.getHandshakeData().getAuthToken()).get("token");
        }
        Long userId = token instanceof String ? state.userForSessionToken((String) token) : null;
        if (userId == null) {
            client.sendEvent("error", Json.map("message", "session authentication failed", "code", "auth_failed"));
            return;
        }
        Long previous = userByClient.put(client.getSessionId(), userId);
        if (previous != null && !previous.equals(userId)) {
            client.leaveRoom(userRoom(previous));
        }
        client.joinRoom(userRoom(userId));
        client.sendEvent("joined", Json.map("user_id", userId));
    }

    /** The user a socket joined as, or null. */
    public Long userOf(SocketIOClient client) {
        return userByClient.get(client.getSessionId());
    }

    public Set<Long> joinedUsers() {
        return Collections.unmodifiableSet(new HashSet<>(userByClient.values()));
    }

    public void emitToUser(long userId, String event, Object data) {
        SocketIOServer io = server;
        if (io != null) {
            io.getRoomOperations(userRoom(userId)).sendEvent(event, data);
        }
    }

    /** The netty-socketio server, for modules that add events. */
    public SocketIOServer socket() {
        return server;
    }

    public int port() {
        return port;
    }

    synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
            userByClient.clear();
        }
    }
}
