// Stand-in for Compose UI's HitTestResult (renamed); only a type here.
package unnamed;

public interface HitResult {
}
