/*
 * Builds and sends an invoicing delivery from a stored cart: the cart is fetched on IO, given the
 * chosen schedule and mapped to a request, and clearInvoicingDeliveryCart is called before
 * sending. A successful response is published as the view model's invoicing delivery.
 * Unauthorized, forbidden and secure-connection failures go to handleFailureResultV1. Any other
 * failure, a null response or a null request throws.
 */
package app.invoicing.scheduled

import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.DeliveryScheduled
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.common.platform.FailureSecureConnection
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledViewModel
import app.repository.InvoicingDeliveryRepositoryImpl
import concurrent.InvoicingDeliveryRequestMapper

suspend fun InvoicingDeliveryScheduledViewModel.submitInvoicingDelivery(
    cartId: String,
    deliveryScheduled: DeliveryScheduled
) {
    val cart = withContextIO { getInvoicingDeliveryCartByIdUseCase.getCartById(cartId) }
    if (cart == null) throw FailureDataNullError("¡Ocurrió un error!")

    cart.deliveryScheduled = deliveryScheduled

    val request = InvoicingDeliveryRequestMapper.toRequest(cart)

    // The clear runs before the null check and the send, so it takes effect even when no request
    // is built or sending fails.
    clearInvoicingDeliveryCart()

    if (request != null) {
        when (val result = withContextIO {
            (sendInvoicingDeliveryUseCase.repository as InvoicingDeliveryRepositoryImpl).sendDelivery(request)
        }) {
            is Result.Success -> _invoicingDelivery.value = result.response as InvoicingDelivery? ?: throw FailureNone("¡Ha ocurrido un error!")
            is Result.Failure -> when (result.exception) {
                is FailureUnauthorized -> handleFailureResultV1(result)
                is FailureForbidden -> handleFailureResultV1(result)
                is FailureSecureConnection -> handleFailureResultV1(result)
                else -> throw FailureNone("¡Ha ocurrido un error!")
            }
        }

        // Reached after a success or a handled failure; every thrown case skips it.
        stopLoading()
    } else throw FailureNone("¡Ha ocurrido un error!")
}
