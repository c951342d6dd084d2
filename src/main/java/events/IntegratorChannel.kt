package events

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The sending side of one socket's events. Each listener emits the event name with the first
 * argument the server sent; with no collector the event is dropped (nothing is replayed).
 */
class IntegratorChannel {
    val events = MutableSharedFlow<Pair<String, *>>(extraBufferCapacity = 64)
}
