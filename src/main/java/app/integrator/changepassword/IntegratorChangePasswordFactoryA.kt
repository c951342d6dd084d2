/*
 * Keeps the Presenter passed to the constructor as its read-only repository property.
 */
package app.integrator.changepassword

import app.contract.Presenter

class IntegratorChangePasswordFactoryA(integratorChangePasswordRepository: Presenter) {
    val repository: Presenter = integratorChangePasswordRepository

}
