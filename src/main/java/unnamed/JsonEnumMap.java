/*
 * An EnumMap that libGDX Json reads and writes as a JSON object whose field names are enum
 * constant names. keyClass and valueClass are kept so read can parse names into constants and
 * values into the right type. The Object-keyed Map overrides turn away non-enum keys, then
 * delegate to Enum-typed overloads that call EnumMap directly. The view overrides entrySet,
 * keySet, values and size route through getEntries, getKeys, getValues and getSize.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

public class JsonEnumMap<K extends Enum<K>, V> extends EnumMap<K, V> implements Json.Serializable {
    /**
     * Needed because generic types are erased; read parses names with it via Enum.valueOf.
     */
    private final Class<K> keyClass;
    private final Class<V> valueClass;
    public JsonEnumMap(Class<K> keyClass, Class<V> valueClass) {
        super(keyClass);
        Intrinsics.checkNotNullParameter(keyClass, "keyClass");
        Intrinsics.checkNotNullParameter(valueClass, "valueClass");
        this.keyClass = keyClass;
        this.valueClass = valueClass;
    }

    public boolean containsKey(Enum<?> key) {
        return super.containsKey(key);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // Double cast only re-types the same EnumMap entry set; no copy is made.
        return (Set<Map.Entry<K, V>>) (Set) getEntries();
    }

    public Object get(Enum<?> key) {
        return super.get(key);
    }

    public Set<Map.Entry<Enum<?>, Object>> getEntries() {
        return (Set<Map.Entry<Enum<?>, Object>>) (Set) super.entrySet();
    }

    public Set<Enum<?>> getKeys() {
        return (Set<Enum<?>>) (Set) super.keySet();
    }

    public Object getOrDefault(Enum<?> key, Object defaultValue) {
        // Unchecked cast; an enum of another type is not rejected here, and EnumMap itself treats
        // it as absent.
        K t = (K)key;
        return super.getOrDefault(t, (V)defaultValue);
    }

    public int getSize() {
        return super.size();
    }

    public Collection<Object> getValues() {
        return (Collection<Object>) super.values();
    }

    @Override
    public final Set<K> keySet() {
        return (Set<K>) (Set) getKeys();
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(jsonData, "jsonData");
        // Lenient mode: a field name with no matching constant makes valueOf throw, the throw is
        // swallowed, and that field is skipped. Existing entries are never cleared, and a repeated
        // name overwrites the earlier value.
        if (json.getIgnoreUnknownFields()) {
            for (JsonValue jsonValue : jsonData) {
                Enum<?> key = null;
                try {
                    key = (Enum<?>)Enum.valueOf(keyClass, jsonValue.name);
                } catch (Throwable t) {
                }

                if (key == null) {
                    continue;
                }

                this.put((K)key, json.readValue(valueClass, jsonValue));
            }
        } else {
            for (JsonValue jsonValue : jsonData) {
                // Strict mode: an unknown name propagates valueOf's IllegalArgumentException and
                // aborts reading midway, keeping entries already put.
                Enum<?> keyName = Enum.valueOf(keyClass, jsonValue.name);
                V value = json.readValue(valueClass, jsonValue);
                this.put((K)keyName, value);
            }
        }
    }

    public Object remove(Enum<?> key) {
        K t = (K)key;
        return super.remove(t);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<V> values() {
        return (Collection<V>) getValues();
    }

    @Override
    public void write(Json json) {
        Intrinsics.checkNotNullParameter(json, "json");
        // Entries come out in enum declaration order, since that is EnumMap's iteration order.
        for (Map.Entry<K, V> entry : entrySet()) {
            K key = entry.getKey();
            V value = entry.getValue();
            json.writeValue(key.name(), value, valueClass);
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        // Null counts as an enum key here and falls through to EnumMap, which reports null as
        // absent; any non-enum object returns false without a lookup.
        boolean notEnumKey = (key == null ? false : !(key instanceof Enum));
        if (notEnumKey) {
            return false;
        } else {
            return this.containsKey((Enum<?>)key);
        }
    }

    @Override
    public final V get(Object key) {
        boolean notEnumKey = (key == null ? false : !(key instanceof Enum));
        if (notEnumKey) {
            return null;
        } else {
            return (V)this.get((Enum<?>)key);
        }
    }

    @Override
    public final V getOrDefault(Object key, V defaultValue) {
        // A non-enum key yields the caller's default, matching what a missing key would give.
        boolean notEnumKey = (key == null ? false : !(key instanceof Enum));
        if (notEnumKey) {
            return defaultValue;
        } else {
            return (V)this.getOrDefault((Enum<?>)key, (Object)defaultValue);
        }
    }

    @Override
    public final V remove(Object key) {
        boolean notEnumKey = (key == null ? false : !(key instanceof Enum));
        if (notEnumKey) {
            return null;
        } else {
            return (V)this.remove((Enum<?>)key);
        }
    }

    public boolean remove(Enum<?> key, Object value) {
        K t = (K)key;
        return super.remove(t, value);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Same guard as the single-argument remove, with false in place of null for a non-enum
        // key.
        boolean notEnumKey = (key == null ? false : !(key instanceof Enum));
        if (notEnumKey) {
            return false;
        } else {
            return this.remove((Enum<?>)key, value);
        }
    }

}
