/*
 * Holds the two bundles and a key prefix, and gives subclasses get and format lookups that prepend
 * the prefix to every key; the shared bundle is only stored here.
 */
package unnamed;

import com.badlogic.gdx.utils.I18NBundle;

/**
 * Base of the storyline text holders: a storyline's bundle (lang/story/story_N) beside the bundle
 * the storylines share (lang/story/story_common), and the key prefix of the step reading them.
 */
public abstract class StoryLang {
    protected final I18NBundle bundle;
    protected final I18NBundle common;
    protected final String prefix;

    protected StoryLang(I18NBundle bundle, I18NBundle common, String prefix) {
        this.bundle = bundle;
        this.common = common;
        this.prefix = prefix;
    }

    /**
     * With prefix "intro." the key "title" is read as "intro.title"; an empty prefix leaves keys
     * as written.
     */
    protected String get(String key) {
        return bundle.get(prefix + key);
    }

    protected String format(String key, Object... args) {
        return bundle.format(prefix + key, args);
    }
}
