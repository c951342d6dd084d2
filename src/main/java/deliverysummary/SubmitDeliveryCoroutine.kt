/*
 * Loads the cart on the IO context, maps it to a delivery request and sends that request, also on
 * the IO context. A successful, non-null response is stored in _jalbeVia. Unauthorized, forbidden
 * and secure-connection failures go to handleFailureResultV1, while other failures throw
 * FailureNone.
 */
package deliverysummary

import concurrent.InvoicingDeliveryRequestMapper
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.JalbeVia
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.common.platform.FailureSecureConnection
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryViewModel

public suspend fun JalbeViaSummaryViewModel.submitDelivery(cartId: String?) {
  val cartById = withContextIO { fetchCart(cartId) } as JalbeViaCart?
      ?: throw FailureDataNullError("¡Ocurrió un error!")
  val deliveryRequest = InvoicingDeliveryRequestMapper.map(cartById)
  // The cart is cleared before the mapped request is checked, so it is gone even when mapping
  // returns null.
  clearJalbeViaCart()
  if (deliveryRequest == null) {
    throw FailureNone("¡Ha ocurrido un error!")
  }
  val result = withContextIO { sendDelivery(deliveryRequest) }
  if (result is Result.Success<*>) {
    val response = result.response as JalbeVia?
    if (response != null) {
      _jalbeVia.value = response
    } else {
      throw FailureNone("¡Ha ocurrido un error!")
    }
  } else if (result is Result.Failure) {
    val exception = result.exception
    if (exception is FailureUnauthorized) {
      handleFailureResultV1(result)
    } else if (exception is FailureForbidden) {
      handleFailureResultV1(result)
    } else {
      // Any failure other than these three types aborts with FailureNone instead of being handled.
      if (exception !is FailureSecureConnection) {
        throw FailureNone("¡Ha ocurrido un error!")
      }
      handleFailureResultV1(result)
    }
  }
  // Runs only when nothing above threw, including when the result is neither Success nor Failure.
  stopLoading()
}
