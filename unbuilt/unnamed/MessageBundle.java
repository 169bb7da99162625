/*
 * Holds a message with four repeated fields: two lists of longs, a list of RuleMessage and a list
 * of LongListMessage. The static helpers edit these fields on the bundle passed in, copy-on-write:
 * a list that reports itself unmodifiable is first replaced by a mutable copy and then changed.
 * The shared DEFAULT_INSTANCE is built and registered with GeneratedMessage when the class loads.
 * newBuilder and dynamicMethod create builders and fresh instances from it.
 */
package unnamed;

import java.util.List;

public final class MessageBundle extends GeneratedMessage<MessageBundle, MessageBundleBuilder> implements Buildable {
    static final MessageBundle DEFAULT_INSTANCE;

    static {
        MessageBundle messageBundle = new MessageBundle();
        DEFAULT_INSTANCE = messageBundle;
        // Registration runs once, during class initialisation, which completes before newBuilder
        // or any other static method can run.
        GeneratedMessage.registerDefaultInstance(MessageBundle.class, messageBundle);
    }

    private MessageBundle() {
        // Every field starts as GeneratedMessage's empty list. Before writing, the helpers below
        // swap in a mutable copy whenever isModifiable is false.
        this.primaryIds = GeneratedMessage.emptyLongList();
        this.secondaryIds = GeneratedMessage.emptyLongList();
        this.rules = GeneratedMessage.emptyMessageList();
        this.entries = GeneratedMessage.emptyMessageList();
    }

    public static MessageBundleBuilder newBuilder() {
        return (MessageBundleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void addAllPrimaryIds(MessageBundle bundle, Iterable iterable) {
        LongSeries primaryIds = bundle.primaryIds;
        // Only a list whose isModifiable is false is copied, so repeated adds reuse the same
        // mutable list.
        if (!primaryIds.isModifiable()) {
            bundle.primaryIds = GeneratedMessage.mutableLongList(primaryIds);
        }
        MessageBase.addAll(iterable, bundle.primaryIds);
    }

    static void clearPrimaryIds(MessageBundle bundle) {
        // Clearing assigns emptyLongList() to the field instead of removing elements from the
        // current list.
        bundle.primaryIds = GeneratedMessage.emptyLongList();
    }

    static void addAllSecondaryIds(MessageBundle bundle, Iterable iterable) {
        LongSeries secondaryIds = bundle.secondaryIds;
        if (!secondaryIds.isModifiable()) {
            bundle.secondaryIds = GeneratedMessage.mutableLongList(secondaryIds);
        }
        MessageBase.addAll(iterable, bundle.secondaryIds);
    }

    static void clearSecondaryIds(MessageBundle bundle) {
        bundle.secondaryIds = GeneratedMessage.emptyLongList();
    }

    static void addAllRules(MessageBundle bundle, Iterable iterable) {
        bundle.ensureRulesMutable();
        MessageBase.addAll(iterable, bundle.rules);
    }

    static void removeRule(MessageBundle bundle, int index) {
        bundle.ensureRulesMutable();
        // The rules list is made mutable before the removal, so the remove applies to the bundle's
        // own list.
        bundle.rules.remove(index);
    }

    static void addAllEntries(MessageBundle bundle, Iterable iterable) {
        bundle.ensureEntriesMutable();
        MessageBase.addAll(iterable, bundle.entries);
    }

    static void removeEntry(MessageBundle bundle, int index) {
        bundle.ensureEntriesMutable();
        bundle.entries.remove(index);
    }

    LongSeries primaryIds;
    LongSeries secondaryIds;
    MessageList<RuleMessage> rules;
    MessageList<LongListMessage> entries;

    public final List<Long> getPrimaryIds() {
        // Returns the stored list object itself, the same one the helpers replace or extend.
        return this.primaryIds;
    }

    public final List<Long> getSecondaryIds() {
        return this.secondaryIds;
    }

    public final List<RuleMessage> getRules() {
        return this.rules;
    }

    final void ensureRulesMutable() {
        MessageList<RuleMessage> messageList = this.rules;
        if (messageList.isModifiable()) {
            return;
        }
        this.rules = GeneratedMessage.mutableMessageList(messageList);
    }

    public final RuleMessage getRule(int i) {
        return this.rules.get(i);
    }

    public final List<LongListMessage> getEntries() {
        return this.entries;
    }

    final void ensureEntriesMutable() {
        MessageList<LongListMessage> messageList = this.entries;
        if (messageList.isModifiable()) {
            return;
        }
        this.entries = GeneratedMessage.mutableMessageList(messageList);
    }

    public final LongListMessage getEntry(int i) {
        return this.entries.get(i);
    }

    public final int getPrimaryIdsCount() {
        return this.primaryIds.size();
    }

    public final int getSecondaryIdsCount() {
        return this.secondaryIds.size();
    }

    public final int getRulesCount() {
        return this.rules.size();
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg, Object arg2) {
        // Dispatch is on i - 1. Case 0 returns byte 1, case 2 builds the message info from the
        // default instance and an array naming RuleMessage and LongListMessage, case 3 returns a
        // new empty bundle, case 4 a new builder, and case 5 the shared default. Case 1 and any
        // other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", RuleMessage.class, "", LongListMessage.class};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MessageBundle();
            case 4:
                return new MessageBundleBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MessageBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
