/*
 * Saves the user's selection into a voucher's cart by replacing its product list, persisting the
 * cart and recomputing its gross weight. Unlike the merge job, it neither deletes stored products
 * first nor merges with the previous list.
 */
package app.solsarex.selectproducts

import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SelectProductVoucherViewModel.saveSelectedProductsJob(voucherId: String, selectedProducts: List<OrderProductWrapper>) {
    val cart =
        withContext(Dispatchers.IO) {
            loadSolsaRexCartCoroutine(voucherId)
        }
            ?: run {
                stopLoading()
                _isFinished.postValue(true)
                return
            }

    // Map selected values
    val listNew = this@saveSelectedProductsJob.updateSolsaRexProduct(cart, this@saveSelectedProductsJob.getProductsSelect(selectedProducts))

    // The new list replaces the old one outright, with no merge against entries already in the
    // cart.
    cart.listSolsaRexProductCarts = listNew

    withContext(Dispatchers.IO) {
        updateSolsaRexCartCoroutine(cart)
    }

    updateGrossWeightSolsaRexCartById(cart.id)

    stopLoading()
    _isFinished.postValue(true)
}
