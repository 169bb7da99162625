/*
 * A collector whose collect takes a select instance and a continuation-style block, and may throw
 * any Throwable.
 */
package unnamed;

public interface FlowCollector<Q> {
    <R> void collect(SelectInstance<? super R> select, Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block)
            throws Throwable;
}
