/*
 * Deletes one cart entry by id by casting the delete use case's repository to its implementation
 * and calling its local source directly.
 */
package app.purchasedetail

import pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductViewModel
import app.repository.GarvoNexOrderCartRepositoryImpl

internal suspend fun GarvoNexDetailProductViewModel.deleteCartById(id: String) {
    (deleteOrderProductPurchaseCartByIdUseCase.garvoNexOrderCartRepository as GarvoNexOrderCartRepositoryImpl)
        .localSource.deleteOrderProductPurchaseCartById(id)
}
