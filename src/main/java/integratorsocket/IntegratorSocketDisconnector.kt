package integratorsocket

import app.repository.SocketIntegratorRepository

/**
 * Carries the integrator socket repository; BaseSupportActivity disconnects its socket.
 */
class IntegratorSocketDisconnector(val repository: SocketIntegratorRepository)
