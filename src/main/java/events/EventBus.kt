package events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The receiving side of one socket's events (see [IntegratorChannel]): the notification view
 * models collect it directly, the pop-up observers through userTypeFlow, and each reacts to the
 * event names it listens for.
 */
class EventBus(channel: IntegratorChannel) : Flow<Pair<String, *>> by channel.events {
    val userTypeFlow: SharedFlow<Pair<String, *>> = channel.events
}
