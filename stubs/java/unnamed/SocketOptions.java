// Stand-in for socket.io-client's IO.Options (renamed): the real options (auth, reconnection delays, OkHttp factories).
package unnamed;

import io.socket.client.IO;

public final class SocketOptions extends IO.Options {
}
