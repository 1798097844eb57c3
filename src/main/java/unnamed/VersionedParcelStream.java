/*
 * Reads and writes numbered fields in an Android Parcel as records made of a length int, a field
 * id and the payload. Writing leaves the length as 0 and patches it once the next field starts.
 * Reading walks records from mNextRead until it finds the id, passes it, or reaches mEnd.
 * Sub-parcels start at the current position and share this stream's caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class VersionedParcelStream extends VersionedParcel {
    public final Parcel mParcel;
    public final int mStart;
    public final int mEnd;
    public final String mPrefix;
    public int mNextRead;
    public final SparseIntArray mWritingPositions;
    public int mCurrentField;
    public int mData;

    public VersionedParcelStream(Parcel parcel) {
        // Spans the parcel from its current position to its data size, with an empty prefix and
        // new caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ParcelCache(0), new ParcelCache(0), new ParcelCache(0));
    }

    public VersionedParcelStream(Parcel parcel, int n, int n2, String string, ParcelCache parcelCache, ParcelCache parcelCache2, ParcelCache parcelCache3) {
        super(parcelCache, parcelCache2, parcelCache3);
        this.mWritingPositions = new SparseIntArray();
        this.mCurrentField = -1;
        this.mData = -1;
        this.mParcel = parcel;
        this.mStart = n;
        this.mEnd = n2;
        this.mNextRead = n;
        this.mPrefix = string;
    }

    @Override
    public final VersionedParcelStream createSubParcel() {
        Parcel parcel = this.mParcel;
        int n = parcel.dataPosition();
        int n2 = this.mNextRead;
        // Before any read the sub-parcel ends where this one does. After a read it ends at
        // mNextRead, the start of the next record.
        int n3 = n2 == this.mStart ? this.mEnd : n2;
        String string = StringConcat.buildPrefix(new StringBuilder(), this.mPrefix, "  ");
        ParcelCache parcelCache = this.mReadCache;
        ParcelCache parcelCache2 = this.mWriteCache;
        ParcelCache parcelCache3 = this.mParcelizerCache;
        return new VersionedParcelStream(parcel, n, n3, string, parcelCache, parcelCache2, parcelCache3);
    }

    @Override
    public final boolean readField(int n) {
        while (true) {
            if (this.mNextRead >= this.mEnd) {
                return this.mCurrentField == n;
            }
            if (this.mCurrentField == n) {
                return true;
            }
            // Ids compare as decimal strings. So when looking for 9 after reading 10, "10" sorts
            // before "9" and the scan goes on.
            if (String.valueOf(this.mCurrentField).compareTo(String.valueOf(n)) > 0) {
                return false;
            }
            int n2 = this.mNextRead;
            Parcel parcel = this.mParcel;
            parcel.setDataPosition(n2);
            // The length counts from the length int itself, so adding it to the record start lands
            // on the next record.
            int n3 = parcel.readInt();
            this.mCurrentField = parcel.readInt();
            this.mNextRead += n3;
        }
    }

    @Override
    public final void setOutputField(int n) {
        int n2 = this.mData;
        SparseIntArray sparseIntArray = this.mWritingPositions;
        Parcel parcel = this.mParcel;
        if (n2 >= 0) {
            // Go back and fill in the length of the previous field
            int n3 = sparseIntArray.get(n2);
            int n4 = parcel.dataPosition();
            parcel.setDataPosition(n3);
            parcel.writeInt(n4 - n3);
            parcel.setDataPosition(n4);
        }
        this.mData = n;
        sparseIntArray.put(n, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(n);
    }
}
