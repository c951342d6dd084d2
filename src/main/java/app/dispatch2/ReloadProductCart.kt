/*
 * Adds an inventory product to the cart returned by getSolsaRexCartTypeTransferEstablishments. If
 * a cart line has the same id as the product, that line is merged with the product; otherwise a
 * new line is built. Reading the cart, writing the line and recomputing the cart's gross weight
 * all run on the IO dispatcher. The finished and database-loading flags are updated at the end
 * whether or not a cart was found.
 */
package app.dispatch2

import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductViewModel
import app.repository.SolsaRexCartRepositoryImpl
import kotlinx.coroutines.withContext

suspend fun SolsaRexSearchProductViewModel.reloadProductCart(product: InventoryProduct) {
    // The cast throws ClassCastException unless the use case's repository is a
    // SolsaRexCartRepositoryImpl, because the cart is read directly from that class's local data
    // source.
    val solsaRexCart = withContext(Dispatchers.IO) {
        (
            getSolsaRexCartTypeTransferEstablishmentsUseCase.solsaRexCartRepository
                as SolsaRexCartRepositoryImpl
            ).localSolsaRexCartDataSource.getSolsaRexCartTypeTransferEstablishments()
    }

    if (solsaRexCart != null) {
        var currentProductCart: SolsaRexProductCart? = null
        solsaRexCart.listSolsaRexProductCarts?.let {
            if (it.isNotEmpty()) {
                // The loop never breaks, so with duplicate ids the last matching line is used. For
                // example, if lines A and B both match, B is the one updated.
                for (productCart in it) {
                    if (productCart.id == product.id) {
                        currentProductCart = productCart
                    }
                }
            }
        }

        // Both branches store the line before recomputing gross weight for its cart id, so the new
        // weight includes the line just added.
        withContext(Dispatchers.IO) {
            if (currentProductCart != null) {
                val productSolsaRexCart = getSolsaRexProductCartsUpdate(
                    product, currentProductCart!!, solsaRexCart
                )
                addProductSolsaRexCartUseCase.addProduct(productSolsaRexCart)
                updateGrossWeightSolsaRexCartById(
                    productSolsaRexCart.solsaRexCartId
                )
            } else {
                val productSolsaRexCart = getSolsaRexProductNew(
                    product, solsaRexCart
                )
                addProductSolsaRexCartUseCase.addProduct(productSolsaRexCart)
                updateGrossWeightSolsaRexCartById(
                    productSolsaRexCart.solsaRexCartId
                )
            }
        }
    }
    // This runs even when no cart was found, so the screen is marked finished with nothing added.
    _isFinished.value = true
    _isDBLoading.value = false
}
