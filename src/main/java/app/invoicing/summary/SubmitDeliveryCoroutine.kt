/*
 * Submits the cart as a delivery. It loads the cart on the IO context, maps it to a request,
 * clears the stored cart, and sends the request on the IO context. On success the returned
 * delivery is published. Unauthorized, forbidden and secure-connection failures go to
 * handleFailureResultV1, while any other failure, a missing cart, a null request or a null
 * response throws. stopLoading runs only on the paths that do not throw.
 */
package app.invoicing.summary

import concurrent.InvoicingDeliveryRequestMapper
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.common.platform.FailureSecureConnection
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryViewModel

class SubmitDeliveryCoroutine(
    private val viewModel: InvoicingDeliverySummaryViewModel,
    private val cartId: String
) {
    suspend fun execute() {
        val invoicingDeliveryCart =
            withContextIO {
                LoadCartByIdCoroutine(
                        viewModel = viewModel,
                        cartId = cartId
                ).execute()
            }

        // A missing cart throws before anything is mapped or cleared.
        val nonNullSelmeTo =
            invoicingDeliveryCart ?: throw FailureDataNullError("¡Ocurrió un error!")

        val request =
            InvoicingDeliveryRequestMapper.toRequest(
                    nonNullSelmeTo
            )

        // The cart is cleared before the mapped request is checked
        viewModel.clearInvoicingDeliveryCart()

        // A null request throws after the cart has already been cleared above.
        val nonNullRequest = request ?: throw FailureNone("¡Ha ocurrido un error!")

        when (
            val resultWrapper = withContextIO {
                SendDeliveryCoroutine(
                        viewModel = viewModel,
                        request = nonNullRequest
                ).execute()
            }
        ) {
            is Result.Success -> {
                // A null response throws FailureNone, and a response of another type makes the
                // cast throw.
                val invoicingDelivery =
                    resultWrapper.response as InvoicingDelivery? ?: throw FailureNone("¡Ha ocurrido un error!")
                viewModel._invoicingDelivery.value = invoicingDelivery
            }
            is Result.Failure -> {
                when (resultWrapper.exception) {
                    is FailureUnauthorized,
                    is FailureForbidden,
                    is FailureSecureConnection -> {
                        // Only these three failure types are handed to the view model; every other
                        // failure throws below.
                        viewModel.handleFailureResultV1(resultWrapper)
                    }
                    else -> {
                        throw FailureNone("¡Ha ocurrido un error!")
                    }
                }
            }
        }
        // This is reached only after a published delivery or one of the three handled failures;
        // any throw skips it.
        viewModel.stopLoading()
    }
}
