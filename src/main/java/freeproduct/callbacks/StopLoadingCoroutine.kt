/*
 * Runs the cart insertion on Dispatchers.IO and waits for it, then, back on the caller's context,
 * stops loading and sets _isFinished to true.
 */
package freeproduct.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductViewModel

suspend fun stopLoadingCoroutine(viewModel: GarvoNexFreeProductViewModel,orderProductPurchaseCart:OrderProductPurchaseCart) {
    withContext(Dispatchers.IO){
        addOrderProductPurchaseCartCoroutine(viewModel,orderProductPurchaseCart)
    }
    viewModel.stopLoading()
    viewModel._isFinished.value = true
}
