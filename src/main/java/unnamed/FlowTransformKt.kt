/*
 * Wraps a flow so a receiver-style action runs on each emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.onEach(action: suspend T.() -> Unit): Flow<T> {
    return TransformFlow(this, action)
}
