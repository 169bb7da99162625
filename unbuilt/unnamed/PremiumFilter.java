/*
 * A boolean check on a session's config that accepts only sessions whose enabled flag is false.
 * Its logger comes from a ServiceLocator built from the given context and config source.
 */
package unnamed;

import android.content.Context;

public class PremiumFilter extends BooleanCheck<Boolean> {

	public PremiumFilter(Context context, ConfigSource cs) {
		super(ServiceLocator.getInstance(context, cs).getLogger());
	}
	
	@Override
	boolean extractValue(GameSession session) {
		return session.config.isEnabled();
	}

	@Override
	boolean accept(Boolean value) {
		return !value;
	}

}
