/*
 * A generated message rule that holds a match type number, a pattern, a list of string values and
 * a case-sensitivity flag. The bits of bitField0 record presence: 1 for the match type, 2 for the
 * pattern and 4 for the case flag. The shared default instance is made and registered in the
 * static initializer, and dynamicMethod hands the runtime its message info, new instances,
 * builders and that default.
 */
package unnamed;

import java.util.List;

public final class MatchRule extends GeneratedMessage<MatchRule, MatchRuleBuilder>
        implements Buildable {
    static final MatchRule DEFAULT_INSTANCE;
    private int bitField0;
    private int matchType;
    private String pattern = "";
    private MessageList<String> values = GeneratedMessage.emptyProtobufList();
    private boolean caseSensitive;

    static {
        MatchRule matchRule = new MatchRule();
        DEFAULT_INSTANCE = matchRule;
        GeneratedMessage.registerDefaultInstance(MatchRule.class, matchRule);
    }

    private MatchRule() {
    }

    public final MatchType getMatchType() {
        MatchType matchType = MatchType.forNumber(this.matchType);
        // A number with no matching enum constant comes back as UNKNOWN_MATCH_TYPE instead of
        // null.
        return matchType == null ? MatchType.UNKNOWN_MATCH_TYPE : matchType;
    }

    public final int valueCount() {
        return this.values.size();
    }

    @Override
    protected final Object dynamicMethod(int n, Object object, Object object2) {
        // Dispatches on the message method id
        switch (n - 1) {
            // Method id 1 returns 1. Ids 3 to 6 return the message info, a new message, a new
            // builder and the default instance. Id 2 and any other id reach the final null.
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", MatchType.internalGetVerifier(), "", "", ""});
            }
            case 3: {
                return new MatchRule();
            }
            case 4: {
                return new MatchRuleBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static MatchRule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasMatchType() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasPattern() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getPattern() {
        return this.pattern;
    }

    public final boolean hasCaseSensitive() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean getCaseSensitive() {
        return this.caseSensitive;
    }

    public final List<String> getValuesList() {
        return this.values;
    }
}
