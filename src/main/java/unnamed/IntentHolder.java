/*
 * Parcelable wrapper for one Intent: writeToParcel writes a header, then the intent as field 1,
 * then closes the header. CREATOR builds instances back from a parcel.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentHolder extends ParcelableBase {
	public final Intent intent;

	public static final Parcelable.Creator<IntentHolder> CREATOR = new IntentCreator((byte) 2);

	public IntentHolder(Intent intent) {
		this.intent = intent;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int header = ParcelWriter.beginHeader(dest, 20293);
		ParcelWriter.writeParcelable(dest, 1, this.intent, flags);
		ParcelWriter.finishHeader(dest, header);
	}

}
