package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow<T1, T2, R>(
    private val flowA: Flow<T1>,
    private val flowB: Flow<T2>,
    private val transform: suspend (T1, T2) -> R
) : Flow<R> {
    /**
     * Nothing runs until collected; each collect call combines both flows anew.
     */
    override suspend fun collect(collector: FlowCollector<R>) {
        combineInternal(
            collector,
            flowA,
            flowB,
            { a, b ->
                @Suppress("UNCHECKED_CAST")
                val t1 = a as T1
                @Suppress("UNCHECKED_CAST")
                val t2 = b as T2
                emit(transform(t1, t2))
            }
        )
    }
}

/**
 * Runs block on the collector with the latest value of each flow, every time either emits once both
 * have emitted.
 */
private suspend fun <R> combineInternal(
    collector: FlowCollector<R>,
    flowA: Flow<*>,
    flowB: Flow<*>,
    block: suspend FlowCollector<R>.(Any?, Any?) -> Unit
) {
    kotlinx.coroutines.flow.combine(flowA, flowB) { a, b -> Pair(a, b) }
        .collect { collector.block(it.first, it.second) }
}
