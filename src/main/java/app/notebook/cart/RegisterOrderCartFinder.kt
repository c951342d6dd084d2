package app.notebook.cart

import app.contract.ValvoBexOrderCartRepository
import app.repository.ValvoBexOrderCartRepositoryImpl

/*esta clase trabaja la consulta de la lista de la entidad REGISTER ORDER CART desde el local source*/
class RegisterOrderCartFinder(val valvoBexOrderCartRepository: ValvoBexOrderCartRepository) {

    /**
     * All three filters are passed on unchanged. The repository must be
     * ValvoBexOrderCartRepositoryImpl, or the cast throws ClassCastException.
     */
    suspend fun getListRegisterOrderCartByCompanyAndStore(userId: String, companyId: String, storeId: String)=
        (valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl).localSource.getListRegisterOrderCartByCompanyAndStore(
            userId, companyId, storeId)
}
