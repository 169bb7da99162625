/*
 * An immutable value holding an optional sequence number, a required payload and a required
 * priority, with equality and hashing over all three.
 */
package unnamed;

final class Event<T> extends Prioritized<T> {
    private final Integer code;
    private final T payload;
    private final Priority priority;

    /**
     * The sequence may be null; a null payload or priority throws NullPointerException.
     */
    Event(Integer sequence, T value, Priority priority) {
        this.code = sequence;
        if (value == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = value;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    @Override
    public Integer getSequence() {
        return code;
    }

    @Override
    public T getValue() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        // Any Prioritized with matching values counts as equal, not only another Event. Two null
        // sequences count as a match.
        if (obj instanceof Prioritized) {
            Prioritized<?> s = (Prioritized<?>) obj;
            Integer num = code;
            if ((num == null ? s.getSequence() != null : !num.equals(s.getSequence())) || !payload.equals(s.getValue()) || !priority.equals(s.getPriority())) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer num = code;
        // Mixes the three fields with the multiplier 1000003 in int arithmetic, which wraps on
        // overflow. A null sequence contributes 0, so that term starts from 0 ^ 1000003.
        return (((payload.hashCode() ^ (((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003)) * 1000003) ^ priority.hashCode());
    }

    @Override
    public String toString() {
        return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
    }
}
