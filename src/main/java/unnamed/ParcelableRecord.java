/*
 * Parcelable record of an int code and two nested parcelables, written as one header-framed block
 * with numbered fields 1 to 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends ParcelBase {

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new RecordCreator((byte) 27);
    public final int code;
    public final ParcelPayload data;
    public final ParcelDetails details;

    public ParcelableRecord(int code, ParcelPayload data, ParcelDetails details) {
        this.code = code;
        this.data = data;
        this.details = details;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginHeader returns the position that finishHeader uses to close the block, so every
        // field write must stay between these two calls.
        int pos = ParcelWriter.beginHeader(out, 20293);
        // Field 1 is declared with size 4, matching the single int written next.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.code);
        ParcelWriter.writeParcelable(out, 2, this.data, flags);
        ParcelWriter.writeParcelable(out, 3, this.details, flags);
        ParcelWriter.finishHeader(out, pos);
    }
}
