/*
 * Fetches the cart on the IO context and, if one is found, stores it and builds its summaries.
 */
package deliverysummary

import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryViewModel

public suspend fun JalbeViaSummaryViewModel.loadCart(cartId: String?) {
  val cart = withContextIO { fetchCartById(cartId) } as JalbeViaCart?
  if (cart != null) {
    _jalbeViaCart.value = cart
    getSummaries(cart)
  } else {
    // A missing cart throws here, so stopLoading below is skipped.
    throw FailureDataNullError("¡Ocurrió un error!")
  }
  stopLoading()
}
