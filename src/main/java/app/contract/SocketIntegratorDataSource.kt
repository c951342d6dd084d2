package app.contract

import events.EventBus
import events.IntegratorChannel

/**
 * Repository contract; SocketIntegratorRepository implements it.
 */
interface SocketIntegratorDataSource {
    val integratorChannel: IntegratorChannel?
    val integratorSocket: EventBus?
}
