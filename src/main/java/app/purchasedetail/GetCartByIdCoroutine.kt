/*
 * Reads one cart entry by id from the repository's local source, reached through a cast. It runs
 * on the caller's dispatcher, so saveCart wraps it in IO.
 */
package app.purchasedetail

import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductViewModel
import app.repository.GarvoNexOrderCartRepositoryImpl

internal suspend fun GarvoNexDetailProductViewModel.getCartById(id: String): OrderProductPurchaseCart? =
    (getOrderProductPurchaseCartByIdUseCase.garvoNexOrderCartRepository as GarvoNexOrderCartRepositoryImpl)
        .localSource.getOrderProductPurchaseCartById(id)
