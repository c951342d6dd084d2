package app.notebook.cart

import app.contract.ValvoBexOrderCartRepository
import app.repository.ValvoBexOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.RegisterOrderCart

/*esta clase se encarga de añadir los registros del carrito del notebook con su respectiva entidad*/
class RegisterOrderCartAdder(val valvoBexOrderCartRepository: ValvoBexOrderCartRepository) {

    /**
     * Writes straight to the local source of ValvoBexOrderCartRepositoryImpl. The cast
     * throws ClassCastException for any other repository.
     */
    suspend fun addRegisterOrderCart( register_order_cart: RegisterOrderCart) {
        (valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl).localSource.addRegisterOrderCartTransactionV1(register_order_cart)
    }
}
