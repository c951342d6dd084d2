package app.notebook.cart

import app.contract.ValvoBexOrderCartRepository
import app.repository.ValvoBexOrderCartRepositoryImpl

/**
    Lookup encapsula la consulta que obtiene el carrito de pedidos (RegisterOrderCart)
    por el id del carrito y el id del usuario.*/
class RegisterOrderCartLookup(val valvoBexOrderCartRepository: ValvoBexOrderCartRepository) {

    /**
     * Both ids are forwarded as given. The cast throws ClassCastException unless
     * the repository is ValvoBexOrderCartRepositoryImpl.
     */
    suspend fun getRegisterOrderCartById(notebookCartId: String, userId: String) =
        (valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl).localSource.getRegisterOrderCartById(notebookCartId, userId)
}
