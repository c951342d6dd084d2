/*
 * Exposes the manager's c and e members as the contract's channel and event bus. Both are read
 * once at construction through a cast, so a manager that is not a SocketIntegratorManagerImpl
 * throws ClassCastException when this repository is built.
 */
package app.repository

import app.contract.SocketIntegratorDataSource
import events.EventBus
import events.IntegratorChannel
import socket.SocketIntegratorManager
import socket.SocketIntegratorManagerImpl

class SocketIntegratorRepository(
    private val socketIntegratorManager: SocketIntegratorManager
) : SocketIntegratorDataSource {

    override val integratorChannel: IntegratorChannel? = (socketIntegratorManager as SocketIntegratorManagerImpl).c
    override val integratorSocket: EventBus? = (socketIntegratorManager as SocketIntegratorManagerImpl).e
    val socketSource: SocketIntegratorManager get() = socketIntegratorManager
}
