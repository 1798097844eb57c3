// Stand-in for Compose UI's EncodeHelper: writes a span style's fields into a Parcel for the clipboard.
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    public Parcel parcel;

    public final void writeTag(byte tag) {
        this.parcel.writeByte(tag);
    }

    public final void writeFloat(float value) {
        this.parcel.writeFloat(value);
    }

    /** A TextUnit: its type as a byte (0 unspecified, 1 sp, 2 em), then its value unless unspecified. */
    public final void writePackedLong(long textUnit) {
        long type = textUnit & 0xFF00000000L;
        byte tag = type == 0x100000000L ? (byte) 1 : type == 0x200000000L ? (byte) 2 : (byte) 0;
        writeTag(tag);
        if (tag != 0) {
            writeFloat(Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL)));
        }
    }
}
