/*
 * Reports a fixed message to the sink on close: kind 0 reports "transport closed", every other
 * kind reports "socket closed", and the close arguments are not read.
 */
package unnamed;

public final class CloseListener implements CloseHandler {
    public final byte kind;
    public final ErrorSink sink;

    public CloseListener(ErrorSink sink, byte kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final void onClosed(Object... args) {
        switch (kind) {
            case 0:
                sink.report("transport closed");
                return;
            default:
                sink.report("socket closed");
                return;
        }
    }
}
