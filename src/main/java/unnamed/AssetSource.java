package unnamed;

import android.content.res.AssetFileDescriptor;

import java.io.InputStream;

/**
* Asset access; this base implementation supports no operation and always throws.
*/
public class AssetSource {
	/**
	 * @param name name of the asset
	 * @return a file descriptor for the asset
     */
	public AssetFileDescriptor openFd(String name)       {
		// throw null raises a NullPointerException. Any usable subclass must override every
		// method.
		throw null;
	}


	/**
	 * Package-private, so only subclasses in this package can override it.
	 */
	AssetEntry[] listEntries(String path) {
		throw null;
	}

	/**
	 * @param name name of the asset
     * @return a new input stream which may be read from
     */
	public InputStream openStream(String name) {
		throw null;
	}
	public  static final class  AssetEntry {

	}
}
