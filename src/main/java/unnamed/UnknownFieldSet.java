/*
 * Stores protocol-buffer fields as parallel arrays of raw tags and values, where a tag's low three
 * bits give the wire type and the remaining bits the field number. addField appends while the set
 * is mutable, getSerializedSize sums each entry's encoded size and caches the total, and writeTo
 * emits the entries in insertion order, recursing into nested group sets. equals and hashCode look
 * only at the first count entries.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Raw tag/value pairs of message fields, with their encoded size and serialization.
 */
public final class UnknownFieldSet {
    public int[] tags;
    public Object[] values;
    /**
     * Number of live entries; array slots at or beyond it are spare capacity.
     */
    public int count;

    /**
     * Checked only by addField; equality and hashing ignore it.
     */
    public boolean mutable;

    public UnknownFieldSet(
            final int count, final int[] tags, final Object[] values, final boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final void ensureCapacity(int minCapacity) {
        if (minCapacity <= tags.length) {
            return;
        }
        // Grow by at least half, with a floor of 8.
        int optimalCapacity = count + (count / 2);
        // Example: with count 10 and capacity 10, a request for 11 grows both arrays to 15; with
        // count 0 and empty arrays, a request for 1 grows them to 8.
        if (optimalCapacity < minCapacity) {
            optimalCapacity = minCapacity;
        }
        if (optimalCapacity < 8) {
            optimalCapacity = 8;
        }
        // Both arrays are resized together so their indexes stay paired.
        tags = Arrays.copyOf(tags, optimalCapacity);
        values = Arrays.copyOf(values, optimalCapacity);
    }

    /** Shared empty, immutable instance. */
    public static final UnknownFieldSet EMPTY =
            new UnknownFieldSet(
                    0, new int[0], new Object[0], false);

    /**
     * -1 means not yet computed; once it is set, getSerializedSize returns it without walking the
     * entries.
     */
    public int memoizedSize = -1;

    /** Get the number of bytes required to encode this set. */
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < count; i++) {
            final int tag = tags[i];
            final Object value = values[i];
            final int fieldNumber = tag >>> 3;
            // A varint is sized from its Long value, fixed32 and fixed64 add 4 and 8 bytes, and
            // length-delimited bytes use bytesSize.
            switch (tag & 0x07) {
                case 0:
                    size += CodedOutput.tagSize(fieldNumber) + CodedOutput.varintSize((Long) value);
                    break;
                case 5:
                    size += CodedOutput.tagSize(fieldNumber) + 4;
                    break;
                case 1:
                    size += CodedOutput.tagSize(fieldNumber) + 8;
                    break;
                case 3:
                    // A group is framed by a start tag and an end tag with the same field number,
                    // hence the doubled tag size, plus the nested set's own size.
                    size += CodedOutput.tagSize(fieldNumber) * 2 + ((UnknownFieldSet) value).getSerializedSize();
                    break;
                case 2:
                    size += CodedOutput.bytesSize(fieldNumber, (ByteString) value);
                    break;
                default:
                    // Wire types 4, 6 and 7 are never valid stored entries and fail here.
                    throw new IllegalStateException(Errors.malformedTag());
            }
        }
        memoizedSize = size;
        return size;
    }

    /** Add a field; only allowed on a mutable set. */
    public final void addField(final int number, final Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        ensureCapacity(count + 1);
        // The argument is stored unchanged as the tag, so it must already carry the wire type in
        // its low three bits; for example, field 5 as a varint is 40.
        tags[count] = number;
        values[count] = value;
        count++;
        memoizedSize = -1;
    }

    /** Serializes the set and writes it to {@code output}. */
    public final void writeTo(final Measurer output) throws IOException {
        // An empty set writes nothing.
        if (count != 0) {
            CodedOutput out = (CodedOutput) output.output;
            for (int i = 0; i < count; i++) {
                final int tag = tags[i];
                final Object value = values[i];
                final int fieldNumber = tag >>> 3;
                switch (tag & 0x07) {
                    case 0:
                        // Each value must have the boxed type matching its wire type: Long for
                        // varint and fixed64, Integer for fixed32, ByteString for bytes and
                        // UnknownFieldSet for groups; otherwise the cast fails.
                        out.writeVarint(fieldNumber, ((long) value));
                        break;
                    case 5:
                        out.writeFixed32(fieldNumber, ((int) value));
                        break;
                    case 1:
                        out.writeFixed64(fieldNumber, (long) value);
                        break;
                    case 3:
                        // A group writes a start tag, then the nested set through the same output
                        // wrapper, then an end tag with the same field number.
                        out.writeTag(fieldNumber, 3);
                        ((UnknownFieldSet) value).writeTo(output);
                        out.writeTag(fieldNumber, 4);
                        break;
                    case 2:
                        out.writeBytes(fieldNumber, (ByteString) value);
                        break;
                    default:
                        throw new RuntimeException(Errors.malformedTag());
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) obj;
        // Spare slots beyond count are ignored, so sets with different capacities can be equal;
        // values must be non-null because equals is called on them.
        if (count == other.count) {
            {
                int[] tags = this.tags;
                int[] otherTags = other.tags;
                for (int i = 0; i < count; i++) {
                    if (tags[i] != otherTags[i]) {
                        return false;
                    }
                }
            }
            {
                Object[] values = this.values;
                Object[] otherValues = other.values;
                for (int i = 0; i < count; i++) {
                    if (!values[i].equals(otherValues[i])) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the first count tags and values, matching equals, so equal sets hash alike.
        int result = 17;
        result = 31 * result + count;
        {
            int[] tags = this.tags;
            int tagsHashCode = 17;
            for (int i = 0; i < count; i++) {
                tagsHashCode = 31 * tagsHashCode + tags[i];
            }
            result = 31 * result + tagsHashCode;
        }
        {
            Object[] values = this.values;
            int valuesHashCode = 17;
            for (int i = 0; i < count; i++) {
                valuesHashCode = 31 * valuesHashCode + values[i].hashCode();
            }
            result = 31 * result + valuesHashCode;
        }
        return result;
    }
}
