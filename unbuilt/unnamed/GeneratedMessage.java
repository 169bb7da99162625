/*
 * Base for generated protocol-buffer-style messages. Serialization, equality and hashing are
 * delegated to the per-class schema from SchemaRegistry, and the size and hash are memoized.
 * Subclasses implement dynamicMethod, where code 5 yields a new builder and code 6 the default
 * instance. Default instances live in a static concurrent map filled by registerDefaultInstance.
 * getDefaultInstance forces class initialization in case registration happens there, and otherwise
 * falls back to allocating an instance and asking it. The list helpers hand out empty lists and
 * grow lists by doubling.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends GeneratedBuilder<MessageType, BuilderType>> extends ListUtil<MessageType, BuilderType> {
    /**
     * Keyed by message Class and shared by all threads, so lookups need no locking.
     */
    private static final Map<Object, GeneratedMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();
    protected UnknownFieldSet unknownFields = UnknownFieldSet.empty();
    /**
     * -1 is the not-yet-computed sentinel for the serialized size.
     */
    protected int memoizedSize = -1;

    /**
     * Rethrows runtime exceptions and errors raised inside the accessor unchanged. Checked causes
     * are wrapped in RuntimeException, and access failures become RuntimeException too.
     */
    static Object invokeAccessor(Method method, Object targetObject, Object... args) {
        try {
            return method.invoke(targetObject, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e2) {
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    protected static IntCounter emptyIntList() {
        return IntListFactory.emptyList();
    }

    protected static LongSeries emptyLongList() {
        return LongListFactory.emptyList();
    }

    /**
     * An empty list grows to capacity 10; otherwise the capacity doubles, for example size 10
     * gives 20.
     */
    protected static LongSeries growIntList(LongSeries current) {
        int size = current.size();
        return current.slice(size == 0 ? 10 : size + size);
    }

    protected static <E> ProtobufList<E> emptyObjectList() {
        return ObjectListFactory.emptyList();
    }

    /**
     * Same growth rule as growIntList, applied through a mutable copy.
     */
    protected static <E> ProtobufList<E> growObjectList(ProtobufList<E> p) {
        int size = p.size();
        return p.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
    }

    static <T extends GeneratedMessage> T getDefaultInstance(Class<T> clazz) {
        Map<Object, GeneratedMessage<?, ?>> map = defaultInstances;
        // First lookup. On a miss, the class is initialized and the map is checked again.
        T t = (T) map.get(clazz);
        if (t == null) {
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            t = (T) map.get(clazz);
        }
        if (t == null) {
            // Last resort: DefaultInstanceFactory allocates an instance, and that instance is
            // asked for its default through code 6. A null answer throws IllegalStateException;
            // otherwise the result is cached for later calls.
            t = (T) ((GeneratedMessage) ((GeneratedMessage) DefaultInstanceFactory.allocateInstance(clazz)).dynamicMethod(6, null, null));
            if (t == null) {
                throw new IllegalStateException();
            }
            map.put(clazz, t);
        }
        return t;
    }

    protected static <T extends GeneratedMessage> void registerDefaultInstance(Class<T> clazz, T t) {
        defaultInstances.put(clazz, t);
    }

    protected static Object newMessageInfo(StateHolder state, String info, Object[] objectsToBeCoded) {
        return new ParsedMessageInfo(state, info, objectsToBeCoded);
    }

    @Override
    public final MessageBuilder2 newBuilderForType() {
        return (GeneratedBuilder) dynamicMethod(5, null, null);
    }

    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSize;
        // The size is computed by the schema on first call and stored; later calls return the
        // stored value.
        if (memoizedSerializedSize == -1) {
            int size = SchemaRegistry.getInstance().schemaFor(getClass()).getSerializedSize(this);
            this.memoizedSize = size;
            return size;
        }
        return memoizedSerializedSize;
    }

    @Override
    public final void writeTo(ByteOutput output) {
        SchemaRegistry.getInstance().schemaFor(getClass()).writeTo(this, OutputWriter.getInstance(output));
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never compares equal.
        // Field comparison is left to the schema.
        if (getClass() != o.getClass()) {
            return false;
        }
        return SchemaRegistry.getInstance().schemaFor(getClass()).isEqual(this, (GeneratedMessage) o);
    }

    @Override
    public final StateHolder getDefaultInstanceForType() {
        return (GeneratedMessage) dynamicMethod(6, null, null);
    }

    @Override
    public final int hashCode() {
        // 0 serves as the not-computed marker for the hash, so a message whose real hash is 0
        // recomputes it on each call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hash = SchemaRegistry.getInstance().schemaFor(getClass()).computeHashCode(this);
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final MessageBuilder2 toMessageBuilder() {
        // A fresh builder from code 5, then a merge of this message's fields into it. toBuilder
        // does the same with the typed result.
        GeneratedBuilder builder = (GeneratedBuilder) dynamicMethod(5, null, null);
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final String toString() {
        // Delegates to TextPrinter, passing super.toString() alongside this message.
        return TextPrinter.toDebugString(this, super.toString());
    }

    protected final <MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends GeneratedBuilder<MessageType, BuilderType>> BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(5, null, null);
    }

    public final BuilderType toBuilder() {
        GeneratedBuilder builder = (GeneratedBuilder) dynamicMethod(5, null, null);
        builder.mergeFromMessage(this);
        return (BuilderType) builder;
    }

    @Override
    final int getMemoizedSerializedSize() {
        return this.memoizedSize;
    }

    @Override
    final void setMemoizedSerializedSize(int i) {
        // Stores an externally computed size, so getSerializedSize returns it without asking the
        // schema.
        this.memoizedSize = i;
    }

    /**
     * Per-class dispatcher. Code 5 must return a new builder and code 6 the default instance;
     * other codes are up to the subclass.
     */
    protected abstract Object dynamicMethod(int code, Object arg0, Object arg1);
}
