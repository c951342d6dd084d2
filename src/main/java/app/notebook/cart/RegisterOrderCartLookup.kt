package app.notebook.cart

import app.contract.ValvoBexOrderCartRepository
import app.repository.ValvoBexOrderCartRepositoryImpl

/**
    Lookup encapsula la consulta que obtiene el carrito de pedidos (RegisterOrderCart)
    por el id de la compañía y el id del carrito.*/
class RegisterOrderCartLookup(val valvoBexOrderCartRepository: ValvoBexOrderCartRepository) {

    /**
     * Both ids are forwarded as given. The cast throws ClassCastException unless
     * the repository is ValvoBexOrderCartRepositoryImpl.
     */
    suspend fun getRegisterOrderCartById(company_id: String, roc_id_cart: String) =
        (valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl).localSource.getRegisterOrderCartById(company_id, roc_id_cart)
}
