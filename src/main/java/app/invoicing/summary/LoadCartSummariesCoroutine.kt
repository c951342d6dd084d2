/*
 * Loads the cart on the IO context and fails with FailureDataNullError when none is found.
 * Otherwise it publishes the cart, builds the summaries from it, and then ends loading.
 */
package app.invoicing.summary

import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryViewModel

class LoadCartSummariesCoroutine(
    private val viewModel: InvoicingDeliverySummaryViewModel,
    private val cartId: String
) {
    suspend fun execute() {
        val invoicingDeliveryCart =
            withContextIO {
                FetchCartByIdCoroutine(
                        viewModel = viewModel,
                        cartId = cartId
                ).execute()
            }

        // A missing cart throws here before any view model state changes, so stopLoading is not
        // reached.
        val nonNullSelmeTo =
            invoicingDeliveryCart ?: throw FailureDataNullError(
                "¡Ocurrió un error!"
            )

        // The cart is published before getSummaries runs and before loading stops.
        viewModel._invoicingDeliveryCart.value = nonNullSelmeTo
        viewModel.getSummaries(nonNullSelmeTo)
        viewModel.stopLoading()
    }
}
