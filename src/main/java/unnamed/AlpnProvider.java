package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * SSL soketleri için protokol seçimini yapılandıran ve okuyan sağlayıcı.
 */
public interface AlpnProvider {
    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    boolean isSupported();

    /**
     * Tells whether this provider handles the given socket.
     */
    boolean matchesSocket(SSLSocket socket);

    /**
     * Applies the protocol list to the socket for the given hostname.
     */
    void configure(SSLSocket socket, String hostname, List protocols)
            throws IOException, NoSuchMethodException;
}
