// Stand-in for socket.io-client's Emitter.Listener (renamed): call hands the event arguments to handle.
package unnamed;

import io.socket.emitter.Emitter;

public interface SocketListener extends Emitter.Listener {
    void handle(Object[] args);

    @Override
    default void call(Object... args) {
        handle(args);
    }
}
