/*
 * A file attached to a message: its id, the download token (null when the server gave none), the
 * size when known, and whether the token is still missing.
 */
package unnamed;

public final class Attachment {
    public final long id;
    public final String token;
    public final Long size;
    public final boolean tokenMissing;

    public Attachment(long id, String token, Long size, boolean tokenMissing) {
        this.id = id;
        this.token = token;
        this.size = size;
        this.tokenMissing = tokenMissing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attachment)) {
            return false;
        }
        Attachment other = (Attachment) obj;
        return this.id == other.id && Equality.areEqual(this.token, other.token) && Equality.areEqual(this.size, other.size) && this.tokenMissing == other.tokenMissing;
    }

    @Override
    public final int hashCode() {
        return ((Hashing.combine(Long.hashCode(this.id) * 31, 31, this.token) + (this.size == null ? 0 : this.size.hashCode())) * 31) + Boolean.hashCode(this.tokenMissing);
    }

    @Override
    public final String toString() {
        return "Attachment(id=" + this.id + ", token=" + this.token + ", size=" + this.size + ", tokenMissing=" + this.tokenMissing + ")";
    }
}
