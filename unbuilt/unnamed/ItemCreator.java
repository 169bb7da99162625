/*
 * Builds an InitConfig from a parcel section that begins with an object header. Each tagged field
 * is read into a local until the section's end offset, and unknown ids are skipped. Any field that
 * is absent keeps its default of 0, null or false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned is the position where this object's data ends, and it bounds the read
        // loop.
        int end = ParcelUtil.validateObjectHeader(parcel);
        long firstLong = 0;
        long secondLong = 0;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Bundle bundle = null;
        String fourthString = null;
        boolean flag = false;
        // Reads the fields by id until the end of the parcelled object
        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readHeader(parcel);
            switch (ParcelUtil.getFieldId(header)) {
                case 1:
                    firstLong = ParcelUtil.readLong(parcel, header);
                    break;
                case 2:
                    secondLong = ParcelUtil.readLong(parcel, header);
                    break;
                case 3:
                    // Field id 3 is the boolean, which the InitConfig constructor takes in the
                    // third position.
                    flag = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 4:
                    firstString = ParcelUtil.createString(parcel, header);
                    break;
                case 5:
                    secondString = ParcelUtil.createString(parcel, header);
                    break;
                case 6:
                    thirdString = ParcelUtil.createString(parcel, header);
                    break;
                case 7:
                    bundle = ParcelUtil.createBundle(parcel, header);
                    break;
                case 8:
                    fourthString = ParcelUtil.createString(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checked against the same end offset once the loop has stopped.
        ParcelUtil.ensureAtEnd(parcel, end);
        return new InitConfig(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates a typed InitConfig array, so callers get InitConfig elements and not plain
        // Objects.
        return new InitConfig[i];
    }
}
