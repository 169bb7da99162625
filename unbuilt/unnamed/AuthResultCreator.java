/*
 * Rebuilds an AuthResult from a parcel that holds a header and then tagged fields. Field 1 is a
 * boolean and fields 2 and 3 are binders; other ids are skipped. newArray gives a typed AuthResult
 * array.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AuthResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        boolean flag = false;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        // Reads fields until the end offset from readHeader. Fields may come in any order, a
        // repeated id overwrites the earlier value, and absent fields stay false or null.
        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readFieldHeader(parcel);
            int fieldId = ParcelUtil.getFieldId(header);
            if (fieldId == 1) {
                flag = ParcelUtil.readBoolean(parcel, header);
            } else if (fieldId == 2) {
                iBinder2 = ParcelUtil.readBinder(parcel, header);
            } else if (fieldId != 3) {
                ParcelUtil.skipUnknownField(parcel, header);
            } else {
                iBinder = ParcelUtil.readBinder(parcel, header);
            }
        }
        ParcelUtil.finishHeader(parcel, end);
        // Field 2's binder goes second and field 3's third in the AuthResult constructor.
        return new AuthResult(flag, iBinder2, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthResult[i];
    }
}
