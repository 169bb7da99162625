/*
 * Implements a Flow that runs an action on each upstream value, with the value as receiver, before
 * emitting it to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformFlow<T>(
    private val flow: Flow<T>,
    private val action: suspend T.() -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(TransformCollector(collector, this))
    }

    // Runs the action on each value before passing it on downstream
    class TransformCollector<T>(
        private val collector: FlowCollector<T>,
        private val transformFlow: TransformFlow<T>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Downstream waits for the action to finish; if it throws, the value is not emitted
            // and collection stops.
            transformFlow.action(value)
            collector.emit(value)
        }
    }
}
