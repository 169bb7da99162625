/*
 * Rebuilds a ServiceRequest from a parcel laid out as a run of headered fields. Field 1 is an int
 * and field 2 is a nested parcelable read through its own CREATOR. Any other field id is skipped,
 * so unknown fields do not break the read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops, and the loop reads fields until the position
        // reaches it.
        int end = ParcelUtil.createIndexFromParcel(parcel);
        int index = 0;
        com.google.android.gms.common.internal.s extra2 = null;
        while (parcel.dataPosition() < end) {
            int properties = ParcelUtil.readHeader(parcel);
            switch (ParcelUtil.getFieldId(properties)) {
                case 1:
                    index = ParcelUtil.readInt(parcel, properties);
                    break;
                case 2:
                    extra2 = ParcelUtil.createParcelable(parcel, properties, com.google.android.gms.common.internal.s.CREATOR);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, properties);
                    break;
            }
        }
        ParcelUtil.finishHeader(parcel, end);
        // Fields that never appeared keep their defaults, 0 and null.
        return new ServiceRequest(index, extra2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ServiceRequest[i];
    }
}
