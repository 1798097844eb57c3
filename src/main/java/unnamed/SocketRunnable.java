/*
 * A task for the socket's event thread; kind 0 starts the socket's connection.
 */
package unnamed;

public final class SocketRunnable implements Runnable {
    public final SessionSocket socket;
    public final byte kind;

    public SocketRunnable(SessionSocket socket, byte kind) {
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.socket.connect();
                return;
        }
    }
}
