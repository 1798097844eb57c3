// Stands in for the IPtProxy library's Controller (its pluggable transports are a host program that is not rebuilt here).
package IPtProxy;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

/** Starting a transport answers with a free local port and does nothing else. */
public class Controller {
    private final Map<String, Long> ports = new HashMap<>();

    public synchronized void start(String methodName, String proxy) throws IOException {
        if (!ports.containsKey(methodName)) {
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                ports.put(methodName, (long) socket.getLocalPort());
            }
        }
    }

    public synchronized long port(String methodName) {
        Long port = ports.get(methodName);
        return port != null ? port : 0L;
    }

    public synchronized void stop(String methodName) {
        ports.remove(methodName);
    }
}
