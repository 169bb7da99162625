package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Adds the module key as a prefix to every event key and passes the event on to the wrapped
 * logger.
 */
public final class EventValidator
        implements EventLogger {
    private final EventLogger pgStatistics;
    private final String moduleKey;

    public EventValidator(String string, EventLogger eventLogger) {
        Intrinsics.checkNotNullParameter(string, "moduleKey");
        Intrinsics.checkNotNullParameter(eventLogger, "pgStatistics");
        this.moduleKey = string;
        this.pgStatistics = eventLogger;
    }

    /**
     * Collects every limit breach as a message, in this order: the full key is over 40 characters,
     * string field values are over 100, field keys are over 40, and there are more than 25 fields.
     * An empty result means the event passed. For example, module "shop" with key "buy" gives the
     * 8-character key "shop_buy".
     */
    private final List validate(String string, List list) {
        boolean bl;
        ArrayList errors = new ArrayList();
        Object object = this.moduleKey;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append((String) object);
        stringBuilder.append('_');
        stringBuilder.append(string);
        // The length check covers the prefix, the underscore and the key together, which is the
        // same key that logEvent sends.
        if (stringBuilder.length() > 40) {
            stringBuilder = new StringBuilder();
            stringBuilder.append("Event[");
            stringBuilder.append(this.moduleKey);
            stringBuilder.append('_');
            stringBuilder.append(string);
            stringBuilder.append("] event key is longer than 40 characters!");
            errors.add(stringBuilder.toString());
        }
        ArrayList longValueFields = new ArrayList<Object>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object e = iterator.next();
            Field field = (Field)e;
            // Only StringField values are length-checked. Fields of any other type pass whatever
            // their content.
            bl = field instanceof StringField && ((StringField)field).getValue().length() > 100;
            if (!bl) continue;
            longValueFields.add((Field) e);
        }
        ArrayList messages = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault((Iterable)longValueFields, (int)10));
        Iterator iterator2 = longValueFields.iterator();
        while (iterator2.hasNext()) {
            object = (Field)iterator2.next();
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("Event[");
            stringBuilder2.append(this.moduleKey);
            stringBuilder2.append('_');
            stringBuilder2.append(string);
            stringBuilder2.append("] field value '");
            stringBuilder2.append(((StringField)object).getValue());
            stringBuilder2.append("'is longer than 100 characters!");
            messages.add(stringBuilder2.toString());
        }
        CollectionsKt.addAll((Collection)errors, (Iterable)((List)messages));
        ArrayList names = new ArrayList();
        Iterator iterator3 = list.iterator();
        while (iterator3.hasNext()) {
            Object e = iterator3.next();
            bl = ((Field)e).getKey().length() > 40;
            if (!bl) continue;
            names.add((Field)e);
        }
        ArrayList warnings = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault((Iterable)names, (int)10));
        Iterator iterator4 = names.iterator();
        while (iterator4.hasNext()) {
            object = (Field)iterator4.next();
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append("Event[");
            stringBuilder3.append(this.moduleKey);
            stringBuilder3.append('_');
            stringBuilder3.append(string);
            stringBuilder3.append("] field key '");
            stringBuilder3.append(((Field)object).getKey());
            stringBuilder3.append("' is longer than 100 characters!");
            warnings.add(stringBuilder3.toString());
        }
        CollectionsKt.addAll((Collection)errors, (Iterable)((List)warnings));
        // The count check allows up to 25 fields, so 25 passes and 26 adds one message.
        if (list.size() <= 25) return errors;
        object = this.moduleKey;
        StringBuilder stringBuilder4 = new StringBuilder();
        stringBuilder4.append("Event[");
        stringBuilder4.append((String) object);
        stringBuilder4.append('_');
        stringBuilder4.append(string);
        stringBuilder4.append("] fields count is longer than 25 characters!");
        errors.add(stringBuilder4.toString());
        return errors;
    }

    @Override
    public void logEvent(String string, List list) {
        Intrinsics.checkNotNullParameter(string, "key");
        Intrinsics.checkNotNullParameter(list, "fields");
        if (GameApp.debugMode) {
            List list2 = this.validate(string, list);
            if (!list2.isEmpty()) {
                throw new IllegalStateException(CollectionsKt.joinToString((Iterable)list2, (CharSequence)"\n", "", "", -1, "...", null).toString());
            }
        }
        EventLogger eventLogger = this.pgStatistics;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.moduleKey);
        stringBuilder.append('_');
        stringBuilder.append(string);
        // The key passed on is the prefixed one, for example "shop_buy", not the bare key the
        // caller gave.
        eventLogger.logEvent(stringBuilder.toString(), list);
    }
}
