package events

import kotlinx.coroutines.flow.SharedFlow

/**
 * The receiving side of one socket's events (see [IntegratorChannel]): the pop-up observers
 * collect userTypeFlow and react to the event names they listen for.
 */
class EventBus(channel: IntegratorChannel) {
    val userTypeFlow: SharedFlow<Pair<String, *>> = channel.events
}
