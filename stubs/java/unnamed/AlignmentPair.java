// Stand-in for Compose UI's Alignment (both directions) under the name BridgeScreensKt gives it.
package unnamed;

public interface AlignmentPair {
}
