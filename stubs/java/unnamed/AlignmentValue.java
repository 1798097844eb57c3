// Stand-in for Compose UI's Alignment.Vertical under the name BridgeScreensKt gives it.
package unnamed;

public interface AlignmentValue {
}
