// Stand-in for the Kotlin standard library's Base64.Default under the name TunnelPayloadDecoder gives it.
package unnamed;

public final class Base64Url extends Base64Codec {
}
