package socket

import events.EventBus
import events.IntegratorChannel
import io.socket.client.Socket

/**
 * Holds the integrator socket. BaseSupportActivity connects it, listens to
 * "popup-integrator-user" and hands each event to onPopUpReceived, which passes it on to e.
 */
class SocketIntegratorManagerImpl(val socket: Socket) : SocketIntegratorManager {
    val c = IntegratorChannel()
    val e = EventBus(c)

    fun onPopUpReceived(args: Array<out Any?>) {
        c.events.tryEmit("popup-integrator-user" to args.firstOrNull())
    }
}
