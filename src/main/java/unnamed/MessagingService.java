/*
 * The v2 messaging client of an unlocked v2 session: the endpoint its requests go to and the
 * signer (a function of the signing context and the message that answers the signature) that
 * signs each request.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MessagingService {
    public final String endpoint;
    public final Object signer;
    public final byte kind;

    public MessagingService(String endpoint, Object signer, byte kind) {
        this.endpoint = endpoint;
        this.signer = signer;
        this.kind = kind;
    }

    public final byte[] sign(byte[] context, byte[] message) {
        return (byte[]) ((Function2) this.signer).invoke(context, message);
    }
}
