/*
 * A parcelable request holding a version number and an options object. It is written to a Parcel
 * as a header-framed record, with field 1 as the version and field 2 as the options.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceRequest extends ParcelableResult {
	public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
	private final int version;
	private final com.google.android.gms.common.internal.s options;

	ServiceRequest(int version, com.google.android.gms.common.internal.s options) {
		this.version = version;
		this.options = options;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// The offset returned here must go to finishHeader after all fields are written, closing
		// the record around them.
		int header = ParcelWriter.beginHeader(parcel);
		ParcelWriter.writeInt(parcel, 1, version);
		ParcelWriter.writeParcelable(parcel, 2, options, i, false);
		ParcelWriter.finishHeader(parcel, header);
	}

	public ServiceRequest(com.google.android.gms.common.internal.s options) {
		// Public callers always get version 1.
		this(1, options);
	}
}
