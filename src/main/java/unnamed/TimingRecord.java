/*
 * An immutable value of six long fields, with equality and hashing built field by field.
 */
package unnamed;

public final class TimingRecord {
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;
    public final long fifthValue;
    public final long sixthValue;

    public TimingRecord(long firstValue, long secondValue, long thirdValue, long fourthValue, long fifthValue, long sixthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal at once; otherwise all six fields must match pairwise via
        // cq3.a, in declaration order, stopping at the first mismatch.
        if (this != object) {
            if (object != null && object instanceof TimingRecord) {
                TimingRecord timingRecord = (TimingRecord)object;
                int ignored = i50.h;
                return cq3.a(this.firstValue, timingRecord.firstValue) && cq3.a(this.secondValue, timingRecord.secondValue) && cq3.a(this.thirdValue, timingRecord.thirdValue) && cq3.a(this.fourthValue, timingRecord.fourthValue) && cq3.a(this.fifthValue, timingRecord.fifthValue) && cq3.a(this.sixthValue, timingRecord.sixthValue);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int ignored = i50.h;
        int firstHash = Long.hashCode(this.firstValue);
        int secondHash = au1.a(firstHash * 31, 31, this.secondValue);
        int thirdHash = au1.a(secondHash, 31, this.thirdValue);
        int fourthHash = au1.a(thirdHash, 31, this.fourthValue);
        int fifthHash = au1.a(fourthHash, 31, this.fifthValue);
        return Long.hashCode(this.sixthValue) + fifthHash;
    }
}
