/*
 * Contract for a select operation's instance: selection attempts and state, exception resumption,
 * the completion continuation and handles disposed on select.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface SelectInstance<R> {
    Continuation<R> getCompletion();

    void disposeOnSelect(DisposableHandle handle);

    void resumeSelectWithException(Throwable exception);

    Object performAtomicTrySelect(AtomicDesc desc);

    Object trySelectOther(LockFreeLinkedListNode.PrepareOp prepareOp);

    boolean trySelect();

    boolean isSelected();
}
