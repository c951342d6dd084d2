/*
 * Performs the same local-source lookup as getCartById but switches to the IO dispatcher itself.
 */
package app.purchasedetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductViewModel
import app.repository.GarvoNexOrderCartRepositoryImpl

/**
 * The result is whatever the local source returns for the id, so it may be null.
 */
internal suspend fun GarvoNexDetailProductViewModel.getCartByIdWithDispatch(
    id: String
): OrderProductPurchaseCart? =
    withContext(Dispatchers.IO) {
        (getOrderProductPurchaseCartByIdUseCase.garvoNexOrderCartRepository as GarvoNexOrderCartRepositoryImpl)
            .localSource.getOrderProductPurchaseCartById(id)
    }
