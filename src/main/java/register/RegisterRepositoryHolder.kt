package register

import app.contract.RegisterRepository

/**
 * Holds the register repository; the register summary sends the new register through it.
 */
class RegisterRepositoryHolder(val repository: RegisterRepository)
