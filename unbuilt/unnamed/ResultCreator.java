/*
 * Reads a StatusResult from a header-framed parcel. It loops over fields up to the end position
 * returned by beginHeader, reads field 1 and field 2 as ints and field 3 as an Intent, skips any
 * other id, and then checks the end with finishHeader.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtil.beginHeader(parcel);
    int i = 0;
    Intent intent = null;
    // Fields missing from the parcel keep these defaults: 0 for both ints and null for the intent.
    int n = 0;
    while (parcel.dataPosition() < end) {
      int readHeader = ParcelUtil.readHeader(parcel);
      int fieldId = ParcelUtil.getFieldId(readHeader);
      if (fieldId == 1) {
        i = ParcelUtil.readInt(parcel, readHeader);
      } else if (fieldId == 2) {
        n = ParcelUtil.readInt(parcel, readHeader);
      } else if (fieldId != 3) {
        ParcelUtil.skipUnknownField(parcel, readHeader);
      } else {
        intent = ParcelUtil.readParcelable(parcel, readHeader, Intent.CREATOR);
      }
    }
    ParcelUtil.finishHeader(parcel, end);
    return new StatusResult(i, n, intent);
  }

  @Override
  public final Object[] newArray(int i) {
    return new StatusResult[i];
  }
}
