/*
 * Lists the supported UI languages, each with the short code used to pick its text resources, and
 * maps a locale code to one of them through Companion.fromCode.
 */
package ru.zennetor.hackersimulator.game.option;

/**
 * The game's languages. The code names the language's bundles (lang/basic_lang_<code>) and regions
 * (name_<code>).
 */
public enum Language {
    RU("ru"),
    EN("en"),
    BR("br"),
    FR("fr"),
    DE("de");

    /**
     * A static holder instance, so callers reach the lookup as Language.Companion.fromCode.
     */
    public static final Companion Companion = new Companion();

    private final String code;

    Language(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    /**
     * The VK page is offered only to Russian players.
     */
    public final boolean isVkSupported() {
        return this == RU;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The language for a locale's language code: "pt" is Brazilian, an unknown code gives English.
         */
        public final Language fromCode(String code) {
            // Checked before the loop because no constant has the code "pt"; BR's own code "br"
            // still matches in the loop. Example: "de" gives DE, "pt" gives BR, and "es" or null
            // gives EN.
            if ("pt".equals(code)) {
                return BR;
            }
            for (Language language : values()) {
                if (language.code.equals(code)) {
                    return language;
                }
            }
            return EN;
        }
    }
}
