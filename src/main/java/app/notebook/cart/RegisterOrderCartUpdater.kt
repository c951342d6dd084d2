package app.notebook.cart

import app.contract.ValvoBexOrderCartRepository
import app.repository.ValvoBexOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.RegisterOrderCart

/*se actualiza el carrito de pedidos (cartRegister) en el local source*/
class RegisterOrderCartUpdater(val valvoBexOrderCartRepository: ValvoBexOrderCartRepository) {
    /**
     * Forwards the cart to the local source. The cast throws ClassCastException
     * unless the repository is ValvoBexOrderCartRepositoryImpl.
     */
    suspend fun updateRegisterOrderCartTransactionV3(cartRegister: RegisterOrderCart) {
        (valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl).localSource.updateRegisterOrderCartTransactionV3(cartRegister)
    }
}
