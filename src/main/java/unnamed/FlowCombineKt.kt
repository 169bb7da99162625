/*
 * Two builders merge two flows through a transform: one calls the library combine directly, the
 * other wraps them in CombinedFlow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

fun  <T1, T2, R> combine(
    flowA: Flow<T1>,
    flowB: Flow<T2>,
    transform: suspend (T1, T2) -> R
): Flow<R> = kotlinx.coroutines.flow.combine(flowA, flowB, transform)

fun <T1, T2, R> combinedFlow(
    flowA: Flow<T1>,
    flowB: Flow<T2>,
    transform: suspend (T1, T2) -> R
): Flow<R> = CombinedFlow(flowA, flowB, transform)
