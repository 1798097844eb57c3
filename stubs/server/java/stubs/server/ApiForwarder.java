// Local stand-in server for tests and the start example: hands plain HTTP requests on the public port to the JDK HTTP server.
package stubs.server;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * The app has one server address (base_url) for both the HTTP API and socket.io, so the public
 * port is netty-socketio's. This handler sits in its pipeline right after the authorize handler:
 * requests under /socket.io go on to socket.io, every other request is sent to the JDK HTTP server
 * on its loopback port and its answer (status, headers including Set-Cookie, body) written back.
 * Writing from this position keeps the answer clear of socket.io's own encoder, which drops plain
 * HTTP messages; sitting after the authorize handler lets it cancel its first-data timeout, which
 * would otherwise close kept-alive API connections.
 */
@ChannelHandler.Sharable
final class ApiForwarder extends ChannelInboundHandlerAdapter {
    /** Headers java.net.http refuses to set, and hop-by-hop ones. */
    private static final Set<String> SKIPPED_REQUEST_HEADERS = Set.of(
            "connection", "content-length", "date", "expect", "from", "host", "upgrade", "via", "warning",
            "keep-alive", "proxy-connection", "te", "trailer", "transfer-encoding", "http2-settings");
    private static final Set<String> SKIPPED_RESPONSE_HEADERS = Set.of(
            "connection", "content-length", "keep-alive", "transfer-encoding", ":status");

    private final String socketContext;
    private final String target;
    private final HttpClient client;

    ApiForwarder(String socketContext, String target, ExecutorService executor) {
        this.socketContext = socketContext;
        this.target = target;
        this.client = HttpClient.newBuilder()
                .version(HttpClient.Version.HTTP_1_1)
                .followRedirects(HttpClient.Redirect.NEVER)
                .connectTimeout(Duration.ofSeconds(10))
                .executor(executor)
                .build();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (msg instanceof FullHttpRequest) {
            FullHttpRequest request = (FullHttpRequest) msg;
            String path = new QueryStringDecoder(request.uri()).path();
            if (!path.equals(socketContext) && !path.startsWith(socketContext + "/")) {
                try {
                    forward(ctx, request);
                } finally {
                    request.release();
                }
                return;
            }
        }
        ctx.fireChannelRead(msg);
    }

    private void forward(ChannelHandlerContext ctx, FullHttpRequest request) {
        boolean keepAlive = HttpUtil.isKeepAlive(request);
        HttpVersion version = request.protocolVersion();
        byte[] body = ByteBufUtil.getBytes(request.content());
        HttpRequest.Builder builder;
        try {
            builder = HttpRequest.newBuilder(URI.create(target + request.uri()))
                    .timeout(Duration.ofMinutes(2))
                    .method(request.method().name(), body.length == 0
                            ? HttpRequest.BodyPublishers.noBody()
                            : HttpRequest.BodyPublishers.ofByteArray(body));
            for (Map.Entry<String, String> header : request.headers()) {
                if (!SKIPPED_REQUEST_HEADERS.contains(header.getKey().toLowerCase(Locale.ROOT))) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            if (ctx.channel().remoteAddress() instanceof InetSocketAddress) {
                builder.header("X-Forwarded-For",
                        ((InetSocketAddress) ctx.channel().remoteAddress()).getAddress().getHostAddress());
            }
        } catch (IllegalArgumentException bad) {
            reply(ctx, plain(version, HttpResponseStatus.BAD_REQUEST, "bad request: " + bad.getMessage()), keepAlive);
            return;
        }
        client.sendAsync(builder.build(), HttpResponse.BodyHandlers.ofByteArray()).whenComplete((response, error) -> {
            FullHttpResponse out;
            if (error != null) {
                out = plain(version, HttpResponseStatus.BAD_GATEWAY, "api server unreachable: " + error);
            } else {
                out = new DefaultFullHttpResponse(version, HttpResponseStatus.valueOf(response.statusCode()),
                        Unpooled.wrappedBuffer(response.body()));
                for (Map.Entry<String, List<String>> header : response.headers().map().entrySet()) {
                    if (!SKIPPED_RESPONSE_HEADERS.contains(header.getKey().toLowerCase(Locale.ROOT))) {
                        out.headers().add(header.getKey(), header.getValue());
                    }
                }
            }
            reply(ctx, out, keepAlive);
        });
    }

    private static FullHttpResponse plain(HttpVersion version, HttpResponseStatus status, String text) {
        FullHttpResponse out = new DefaultFullHttpResponse(version, status,
                Unpooled.wrappedBuffer(text.getBytes(StandardCharsets.UTF_8)));
        out.headers().set(HttpHeaderNames.CONTENT_TYPE, "text/plain; charset=utf-8");
        return out;
    }

    private static void reply(ChannelHandlerContext ctx, FullHttpResponse out, boolean keepAlive) {
        out.headers().set(HttpHeaderNames.CONTENT_LENGTH, out.content().readableBytes());
        if (keepAlive) {
            if (out.protocolVersion().equals(HttpVersion.HTTP_1_0)) {
                out.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
            }
        } else {
            out.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.CLOSE);
        }
        ChannelFuture written = ctx.writeAndFlush(out);
        if (!keepAlive) {
            written.addListener(ChannelFutureListener.CLOSE);
        }
    }
}
