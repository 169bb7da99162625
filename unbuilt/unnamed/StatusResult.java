/*
 * A Parcelable result that holds a version, a result code and an optional intent; getStatus maps
 * code 0 to Status.l and any other code to Status.p_2.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class StatusResult extends ParcelableResult implements Result {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ResultCreator();
    private final int version;
    private int resultCode;
    private Intent intent;

    StatusResult(int version, int resultCode, Intent intent) {
        this.version = version;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public StatusResult() {
        // Ends up as version 2, code 0 and no intent, so getStatus on a default-constructed result
        // returns Status.l.
        this(0, null);
    }

    // The arguments are ignored: always a version 2 result with code 0 and no intent.
    private StatusResult(int resultCode, Intent intent) {
        this(2, 0, null);
    }

    @Override
    public final Status getStatus() {
        if (this.resultCode == 0) {
            return Status.l;
        }
        return Status.p_2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The three fields go out under field ids 1, 2 and 3 between the header begin and finish
        // calls, so the header must be opened before any field is written.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeInt(parcel, 2, this.resultCode);
        ParcelWriter.writeParcelable(parcel, 3, this.intent, flags, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
