/*
 * Fetches a voucher's detail on Dispatchers.Default, then builds summaries for the cart, adding
 * the voucher's remission guides only when the fetch returned some.
 */
package app.remission.summary

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexViewModel

class LoadVoucherSummaryCoroutine(
    private val viewModel: SummarySolsaRexViewModel,
    private val cart: SolsaRexCart,
    private val voucherId: String,
) {
    suspend fun run() {
        val result = withContext(Dispatchers.Default) { FetchVoucherDetailCoroutine(viewModel, voucherId).run() }
        // A failed result, a null response, or a null or empty guide list all fall back to
        // cart-only summaries; this check is what keeps the two !! below from throwing.
        if (result is Result.Success && result.response?.listRemissionGuides.isNullOrEmpty().not()) {
            viewModel.getSummaries(cart, result.response!!.listRemissionGuides!!.toMutableList())
        } else {
            viewModel.getSummaries(cart)
        }
    }
}
