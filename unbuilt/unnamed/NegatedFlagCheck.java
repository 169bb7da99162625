/*
 * A boolean check that reads whether the session's flag is set and passes when it is not, backed
 * by the locator's primary store.
 */
package unnamed;

import android.content.Context;

public class NegatedFlagCheck extends BooleanCheck<Boolean> {

    public NegatedFlagCheck(Context context, ConfigSource configSource) {
        super(ServiceLocator.getInstance(context, configSource).getPrimaryStore());
    }

    @Override
    boolean readValue(GameSession gameSession) {
        return gameSession.flags.isSet();
    }

    // The check passes while the flag is off.
    @Override
    boolean matches(Boolean value) {
        return !value;
    }

}
