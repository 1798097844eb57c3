/*
 * What a tunnel token may look like before AppViewModel.handleTunnelUri rebuilds the canonical
 * link from it: the unpadded URL-safe Base64 that TunnelEnvelope.buildEnvelope produces, at most
 * 200000 characters.
 */
package unnamed;

import kotlin.text.Regex;

public final class TunnelPatterns {
    public static final Regex validator = new Regex("[A-Za-z0-9_-]{1,200000}");

    private TunnelPatterns() {
    }
}
