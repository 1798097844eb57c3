/*
 * Value wrapper around an AlignmentLine: two instances are equal when their lines are equal by
 * Equality.equal, and hash and string form come from the wrapped line.
 */
package unnamed;

public final class AlignmentLineValue {
  public final AlignmentLine alignmentLine;

  public AlignmentLineValue(AlignmentLine alignmentLine) {
    this.alignmentLine = alignmentLine;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AlignmentLineValue)) {
      return false;
    }

    AlignmentLineValue wrapper = (AlignmentLineValue) other;
    AlignmentLine existing = alignmentLine;
    AlignmentLine current = wrapper.alignmentLine;
    if (!Equality.equal(existing, current)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Calls hashCode on the line directly, so the line must be non-null to hash.
    return alignmentLine.hashCode();
  }

  @Override
  public String toString() {
    AlignmentLine value = alignmentLine;
    return "Value(alignmentLine=" + value + ")";
  }
}
