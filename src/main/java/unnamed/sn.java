/*
 * An immutable wrapper around one result value: equality goes through kj1.e on the wrapped values,
 * a null value hashes to 0, and toString labels it AsyncTypefaceResult.
 */
package unnamed;

public final class sn {
    public final Object a;

    public sn(Object a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof sn) && kj1.e(this.a, ((sn) obj).a);
    }

    @Override
    public final int hashCode() {
        Object value = this.a;
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "AsyncTypefaceResult(result=" + this.a + ")";
    }
}
