/*
 * A coroutine that is also a Channel and hands every channel call to the wrapped channel.
 * Cancelling it cancels the channel with the same cause first, then the coroutine itself.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.AbstractSendChannel
import kotlinx.coroutines.channels.Channel

open class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    private val channel: Channel<E>,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, active), Channel<E> by channel {
    protected val delegate: Channel<E> get() = channel

    // Sends through the underlying send channel implementation
    suspend fun sendToChannel(element: E) {
        (channel as AbstractSendChannel<E>).t(element)
    }

    /**
     * A null cause is replaced by a JobCancellationException carrying this coroutine's message, so
     * cancelInternal always receives a cause.
     */
    final override fun cancel(cause: kotlinx.coroutines.CancellationException?) {
        cancelInternal(cause ?: JobCancellationException(cancellationExceptionMessage(),
                null, this))
    }

    override fun cancelInternal(cause: Throwable) {
        val cause = cause.toCancellationException()
        channel.cancel(cause)
        cancelCoroutine(cause)
    }

    /**
     * Returns this object itself, not the wrapped channel.
     */
    public fun asSendChannel(): Channel<E> = this
}
