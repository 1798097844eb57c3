/*
 * Text annotation holding one verbatim string; equality, hash code and toString all derive from
 * that string alone.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements Annotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String str) {
        this.verbatim = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerbatimTtsAnnotation) {
            return this.verbatim.equals(((VerbatimTtsAnnotation) obj).verbatim);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        // Produces, for example, VerbatimTtsAnnotation(verbatim=abc) for the string abc.
        return TextJoiner.joinWith(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.verbatim, ')');
    }
}
