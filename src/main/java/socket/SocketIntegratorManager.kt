package socket

/**
 * The integrator socket as the repositories see it; SocketIntegratorManagerImpl implements it.
 */
interface SocketIntegratorManager
