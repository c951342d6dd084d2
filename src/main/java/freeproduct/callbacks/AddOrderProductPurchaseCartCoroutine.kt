/*
 * Adds an OrderProductPurchaseCart by reaching through the view model's use case to its
 * repository, cast to GarvoNexOrderCartRepositoryImpl, and calling addOrderProductPurchaseCart on
 * its localSource.
 */
package freeproduct.callbacks

import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductViewModel
import app.repository.GarvoNexOrderCartRepositoryImpl

suspend fun addOrderProductPurchaseCartCoroutine(viewModel: GarvoNexFreeProductViewModel,orderProductPurchaseCart:OrderProductPurchaseCart){
     (viewModel.addOrderProductPurchaseCartUseCase.garvoNexOrderCartRepository as GarvoNexOrderCartRepositoryImpl)
         .localSource.addOrderProductPurchaseCart(orderProductPurchaseCart)
}
