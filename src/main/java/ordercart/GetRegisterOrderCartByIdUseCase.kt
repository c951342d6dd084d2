/*
 * Makes this use-case name another name for RegisterOrderCartLookup.
 */
package ordercart

typealias GetRegisterOrderCartByIdUseCase = app.notebook.cart.RegisterOrderCartLookup
