package unnamed

class CombinedFlow<T1, T2, R>(
    private val flowA: Flow<T1>,
    private val flowB: Flow<T2>,
    private val transform: suspend (T1, T2) -> R
) : Flow<R> {
    /**
     * Nothing runs until collected; each collect call combines both flows anew.
     */
    override suspend fun collect(collector: FlowCollector2<R>) {
        combineInternal(
            collector,
            flowA,
            flowB,
            { a, b ->
                @Suppress("UNCHECKED_CAST")
                val t1 = a as T1
                @Suppress("UNCHECKED_CAST")
                val t2 = b as T2
                onValidationResult(transform(t1, t2))
            }
        )
    }
}
