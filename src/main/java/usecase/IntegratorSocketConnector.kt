package usecase

import app.repository.SocketIntegratorRepository

/**
 * Carries the integrator socket repository; BaseSupportActivity connects its socket.
 */
class IntegratorSocketConnector(val repository: SocketIntegratorRepository)
