// Stands in for the IPtProxy library's IPtProxy class (its pluggable transports are a host program that is not rebuilt here).
package IPtProxy;

public abstract class IPtProxy_2 {
    public static Controller newController(String stateDir, boolean enableLogging, boolean unsafeLogging, String logLevel, OnTransportStopped transportStopped) {
        return new Controller();
    }
}
