/*
 * Immutable pair of a sequence number and an enabled flag that writes itself into a Parcel as one
 * headed object with two four-byte fields, which CREATOR reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends AbstractParcelable {
  public final int sequence;
  public final boolean enabled;

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int beginObjectHeader = ParcelUtils.beginObjectHeader(parcel, 20293);
    ParcelUtils.writeHeader(parcel, 1, 4);
    parcel.writeInt(this.sequence);
    ParcelUtils.writeHeader(parcel, 2, 4);
    // The boolean travels as the int 1 or 0, so field 2 must be read back as an int.
    parcel.writeInt(this.enabled ? 1 : 0);
    ParcelUtils.finishObjectHeader(parcel, beginObjectHeader);
  }

  public static final Parcelable.Creator<ParcelableState> CREATOR = new StateCreator((byte) 23);

  public ParcelableState(int i, boolean z) {
    this.sequence = i;
    this.enabled = z;
  }
}
