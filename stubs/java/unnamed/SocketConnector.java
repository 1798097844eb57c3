// Stand-in for socket.io-client's IO (renamed): socket(uri, options) makes a real io.socket Socket, held by SessionSocket.
package unnamed;

import io.socket.client.IO;

import java.net.URI;

public final class SocketConnector {
    public static SessionSocket socket(URI uri, SocketOptions options) {
        return new SessionSocket(IO.socket(uri, options));
    }
}
