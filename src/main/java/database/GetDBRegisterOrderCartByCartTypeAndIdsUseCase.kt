package database

import app.contract.ValvoBexOrderCartRepository
import app.repository.ValvoBexOrderCartRepositoryImpl

/**
 * Reads the stored register cart of the given type for the company, store and user; null when
 * there is none.
 */
class GetDBRegisterOrderCartByCartTypeAndIdsUseCase(val valvoBexOrderCartRepository: ValvoBexOrderCartRepository) {
    suspend operator fun invoke(cartType: String, companyId: String, storeId: String, userId: String) =
        (valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl).localSource
            .getRegisterOrderCartByCartTypeAndIds(userId, companyId, storeId, cartType)
}
