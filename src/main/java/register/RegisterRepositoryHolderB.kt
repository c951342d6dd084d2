/*
 * Keeps one RegisterRepository, given at construction, in a private property.
 */
package register

import app.contract.RegisterRepository

class RegisterRepositoryHolderB(private val registerRepository: RegisterRepository)
