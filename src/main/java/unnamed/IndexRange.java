/*
 * Holds a start index, a positive size and the CanvasState they refer to. A negative start or a
 * size of zero or less is rejected through ArgumentChecks.fail.
 */
package unnamed;

public final class IndexRange {

	public final int startIndex;

	public final int size;

	public final CanvasState source;

	public IndexRange(int startIndex, int size, CanvasState source) {
		this.startIndex = startIndex;
		this.size = size;
		this.source = source;
		if (startIndex < 0) {
			ArgumentChecks.fail("startIndex should be >= 0");
		}
		if (size <= 0) {
			ArgumentChecks.fail("size should be > 0");
		}
	}
}
