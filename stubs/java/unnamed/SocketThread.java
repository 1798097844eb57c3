// Stand-in for socket.io-client's EventThread (renamed): runs the task on the real event thread.
package unnamed;

import io.socket.thread.EventThread;

public final class SocketThread {
    public static void exec(Runnable task) {
        EventThread.exec(task);
    }
}
