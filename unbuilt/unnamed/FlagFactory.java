package unnamed;

import android.content.Context;
import android.net.Uri;

import javax.annotation.Nullable;

/**
 * A factory for typed flags.
 */
public final class FlagFactory {
	final String prefix = null;
	final Uri uri;
	final boolean cached;
	final String packageName;
	final String tag;
	final boolean hasOverride;
	final boolean debug;
	final boolean readOnly;
	@Nullable
	final ContextPredicate<Context, Boolean> contextPredicate;

	/** Creates a new FlagFactory for the given URI. */
	public FlagFactory(Uri uri) {
		// All other settings take fixed defaults: no caching, no override, empty package name and
		// tag.
		this.uri = uri;
		this.cached = false;
		this.debug = false;
		this.packageName = "";
		this.tag = "";
		this.readOnly = false;
		this.hasOverride = false;
		this.contextPredicate = null;
	}

	/**
	 * Every flag is created with its last argument set to true and bound to this factory.
	 */
	public final Flag<Boolean> booleanFlag(String name, boolean defaultValue) {
		return new BooleanFlag(this, name, defaultValue, true);
	}

	/** Defines a Long flag */
	public final Flag<Long> longFlag(String name, long defaultValue) {
		return new LongFlag(this, name, defaultValue, true);
	}

	/** Defines the test Double flag; the given name and default are not used. */
	public final Flag<Double> doubleFlag(String name, double defaultValue) {
		// Both arguments are ignored; the flag always gets this fixed name and a default of -3.0.
		Double testDefault = -3.0;
		return new DoubleFlag(this, "measurement.test.double_flag", testDefault, true);
	}

	/**
	 * Defines a {@link String}-valued flag; flags are defined with a name and a default.
	 */
	public final Flag<String> stringFlag(String name, String defaultValue) {
		return new StringFlag(this, name, defaultValue, true);
	}
}
