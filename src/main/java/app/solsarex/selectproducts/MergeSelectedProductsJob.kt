/*
 * Merges the user's product selection into a voucher's cart. It loads the cart locally, clears the
 * cart's stored products, merges the new selection with the cart's earlier list, saves the cart
 * and then recomputes its gross weight. Every exit stops loading and posts finished.
 */
package app.solsarex.selectproducts

import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherViewModel
import app.repository.SolsaRexCartRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SelectProductVoucherViewModel.mergeSelectedProductsJob(
    voucherId: String,
    selectedProducts: List<OrderProductWrapper>,
) {
    val cart =
        withContext(Dispatchers.IO) {
            (getSolsaRexCartByVoucherIdUseCase.repository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource
                .getSolsaRexCartByVoucherId(voucherId)
        }
            ?: run {
                stopLoading()
                _isFinished.postValue(true)
                return
            }

    // The in-memory cart was loaded before this delete, so its product list still holds the old
    // entries that are merged below.
    withContext(Dispatchers.IO) {
        (deleteAllSolsaRexProductUseCase.repository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource
            .deleteAllSolsaRexProduct(cart.id)
    }

    val listNew = updateSolsaRexProduct(cart, getProductsSelect(selectedProducts))
    cart.listSolsaRexProductCarts =
        mergedSolsaRexProductCartWithOrderProduct(cart.listSolsaRexProductCarts, listNew)

    withContext(Dispatchers.IO) {
        updateSolsaRexCartUseCase(cart)
    }

    updateGrossWeightSolsaRexCartById(cart.id)

    stopLoading()
    _isFinished.postValue(true)
}
