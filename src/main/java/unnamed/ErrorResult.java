/*
 * Value object for a failed image load that pairs an optional painter with its failure result;
 * equals, hashCode and toString are built from both fields.
 */
package unnamed;

public final class ErrorResult implements PainterResult {
    public final ImagePainter painter;
    public final LoadFailure result;

    public ErrorResult(ImagePainter painter, LoadFailure result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final ImagePainter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ErrorResult)) {
                return false;
            }
            ErrorResult errorResult = (ErrorResult) obj;
            // The painter may be null and is compared null-aware, while result is dereferenced
            // directly and must not be null.
            if (!Intrinsics.areEqual(this.painter, errorResult.painter) || !this.result.equals(errorResult.result)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ImagePainter painter = this.painter;
        // Computed as 31 times the painter hash plus the result hash, with a null painter counting
        // as 0; for example, painter hash 2 and result hash 5 give 67.
        return this.result.hashCode() + ((painter == null ? 0 : painter.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
