/*
 * Answers the ConfigManager settings and a few main-menu flags by asking the lookup on every call,
 * with nothing cached, so a changed value takes effect on the next call. A null from the lookup is
 * what selects the default.
 */
package unnamed;

import ru.zennetor.hackersimulator.game.option.Language;

/**
 * Remote-config values over the launcher's lookup; a name the lookup does not know takes the default
 * written here.
 */
public final class ConfigStore implements ConfigManager {
    private final BooleanLongLookup overrides;

    public ConfigStore(BooleanLongLookup overrides) {
        this.overrides = overrides;
    }

    private boolean getBoolean(String name, boolean defaultValue) {
        // Boxed so that null can mean an unknown name; unboxing happens only after the null test.
        Boolean value = overrides.getBoolean(name);
        return value != null ? value : defaultValue;
    }

    private long getLong(String name, long defaultValue) {
        Long value = overrides.getLong(name);
        return value != null ? value : defaultValue;
    }

    @Override
    public boolean isAdReloadEnabled() {
        return getBoolean("ad_reload_enabled", true);
    }

    @Override
    public long getSmInterstitialDelay() {
        // 60_000 ms is one minute. Virus mode uses the same default.
        return getLong("sm_interstitial_delay", 60_000L);
    }

    @Override
    public long getVmInterstitialDelay() {
        return getLong("vm_interstitial_delay", 60_000L);
    }

    /**
     * Whether main-menu transitions show the main interstitial.
     */
    public boolean isEnabled() {
        return getBoolean("main_menu_interstitial", true);
    }

    /**
     * Whether the main menu loads the rewarded ad as it opens.
     */
    public boolean shouldPreloadAds() {
        return getBoolean("preload_rewarded", true);
    }

    /**
     * Whether the main menu puts the second play button above the first.
     */
    public boolean isSecondaryFirst() {
        return getBoolean("secondary_play_first", false);
    }

    /**
     * Which of its two icons the main menu's shop button shows.
     */
    public boolean isMusicOn() {
        // Reads the shop_icon_on flag; true when the name is unknown.
        return getBoolean("shop_icon_on", true);
    }

    /**
     * The story offered first to players of this language; -1 offers none first.
     */
    public int getTargetIdFor(Language language) {
        // The key is first_target_ followed by the language's code. The stored long is cast to
        // int, and an unknown key gives -1.
        return (int) getLong("first_target_" + language.getCode(), -1L);
    }
}
