// Stand-in for Google Play services' cloud-messaging Rpc: the running request id.
package unnamed;

public final class MessengerRpc {
    public static int nextRequestId;
}
