// Stands in for the IPtProxy library's OnTransportStopped callback interface.
package IPtProxy;

public interface OnTransportStopped {
    void stopped(String name, Exception exception);
}
