/*
 * Fixed-size slot array with one cursor, plus a coroutine context. Values are pushed, reset puts
 * the cursor back to 0, and pop then reads them in the order they were pushed. Going past the
 * array size throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

final class ObjectStack {
    private final CoroutineContext context;
    private Object[] slots;
    private int top;

    public ObjectStack(CoroutineContext context, int size) {
        this.context = context;
        this.slots = new Object[size];
    }

    public final void push(Object obj) {
        Object[] objArr = this.slots;
        int i = this.top;
        this.top = i + 1;
        objArr[i] = obj;
    }

    public final CoroutineContext getContext() {
        return this.context;
    }

    public final void reset() {
        this.top = 0;
    }

    public final Object pop() {
        Object[] objArr = this.slots;
        int i = this.top;
        this.top = i + 1;
        return objArr[i];
    }
}
