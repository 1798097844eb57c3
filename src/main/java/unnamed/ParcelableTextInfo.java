/*
 * Holds a label, a value and a version and writes them into a Parcel as a header-framed record.
 * The label goes in field 1, the value in field 2 and the version as field 3; finishHeader closes
 * the frame opened by beginHeader, so the two calls must stay paired around all writes. CREATOR is
 * the shared ParcelableCreator built with the selector 24.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTextInfo extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableTextInfo> CREATOR = new ParcelableCreator((byte) 24);
    public final String label;
    public final String value;
    public final int version;

    public ParcelableTextInfo(final int version, final String label, final String value) {
        this.label = label;
        this.value = value;
        this.version = version;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.label);
        ParcelWriter.writeString(parcel, 2, this.value);
        // Field 3 is declared with a four-byte length before the raw int is written, matching the
        // size of the int.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.version);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
