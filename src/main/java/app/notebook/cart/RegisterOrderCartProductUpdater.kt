package app.notebook.cart

import app.contract.ValvoBexOrderCartRepository
import app.repository.ValvoBexOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart

/*esta clase actualiza el pedido desde la entidad REGISTER ORDER CART despues de actualizar
un producto del pedido (OrderProductCart)*/
class RegisterOrderCartProductUpdater(val valvoBexOrderCartRepository: ValvoBexOrderCartRepository) {
    /**
     * Passes the cart together with the updated product to the local source. A repository that
     * is not ValvoBexOrderCartRepositoryImpl throws ClassCastException.
     */
    suspend fun updateOrderAfterUpdateOrderProductTransactionV1(registerOrderCart: RegisterOrderCart,
                                                                orderProductCart: OrderProductCart) {
        (valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl).localSource.updateOrderAfterUpdateOrderProductTransactionV1(
            registerOrderCart, orderProductCart)
    }
}
