package app.notebook.cart

import app.contract.ValvoBexOrderCartRepository
import app.repository.ValvoBexOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.RegisterOrderCart

/*Esta clase actualiza el pedido desde la entidad RegisterOrderCart despues de eliminar un producto del pedido*/
class RegisterOrderCartDeleteUpdater(val valvoBexOrderCartRepository: ValvoBexOrderCartRepository) {

    /**
     * Forwards the cart and the id of the removed product to the local source unchanged. A
     * repository of any other class throws ClassCastException.
     */
    suspend fun updateOrderAfterDeleteOrderProductTransactionV1(register_order_cart: RegisterOrderCart, orden_product_id: String) {
        (valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl).localSource.updateOrderAfterDeleteOrderProductTransactionV1(
            register_order_cart, orden_product_id)
    }
}
