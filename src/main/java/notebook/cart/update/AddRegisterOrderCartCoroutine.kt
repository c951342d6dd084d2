/*
 * Persists a cart by passing it unchanged to the view model's add-cart transaction use case.
 */
package notebook.cart.update

import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel

suspend fun addRegisterOrderCartCoroutine(model: NewRegisterCartViewModel, cart: RegisterOrderCart): Unit =
    model.addRegisterOrderCartTransactionV1UseCase.addRegisterOrderCart(cart)
