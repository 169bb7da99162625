/*
 * Queue of priority heaps with enqueue, peek, count and a state setter.
 */
package unnamed;

public interface RequestQueue {
    void enqueue(PriorityHeap<?> priorityHeap);

    int getCount();

    PriorityHeap<?> peek();

    void setState(int i);
}
