/*
 * Rewrites a stored cart's prices and quantity, then marks the screen finished.
 */
package app.purchasedetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductViewModel

internal suspend fun GarvoNexDetailProductViewModel.saveCart(
    id: String,
    buyPrice: Double,
    salePrice: Double,
    quantity: Double
) {
    val productCart = withContext(Dispatchers.IO) {
        getCartById(id)
    }
    productCart?.let {
        // Incoming prices are plain values; multiplyDefault converts them before they are wrapped
        // in UnitPrecision.
        val purchasePrice = buyPrice.multiplyDefault()
        val sellingPrice = salePrice.multiplyDefault()
        it.buyPrice = UnitPrecision(value = purchasePrice)
        it.salePrice = UnitPrecision(value = sellingPrice)
        it.quantity = quantity
        withContext(Dispatchers.IO) {
            updateCart(it)
        }
    }
    // The flag is set even when no cart was found, so the screen finishes either way.
    _isFinished.value = true
}
