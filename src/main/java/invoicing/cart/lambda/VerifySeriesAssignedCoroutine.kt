/*
 * Suspend wrapper that invokes the view model's verify-series-assigned use case and returns its
 * result as Any?, so callers must cast it themselves.
 */
package invoicing.cart.lambda

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel

 class VerifySeriesAssignedCoroutine(val viewModel: TalmeVexCartViewModel) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    return viewModel.verifyInvoicingUserSeriesAssignedUseCase.invoke()
  }
}
