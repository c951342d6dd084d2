package usecase

import app.contract.ValvoBexOrderCartRepository
import app.notebook.cart.RegisterOrderCartLookup

/**
 * Reads one register cart of the user from the local store; null when there is none.
 */
class GetRegisterOrderCartByIdUseCase(val valvoBexOrderCartRepository: ValvoBexOrderCartRepository) {

    suspend fun getRegisterOrderCartById(orderCartId: String, userId: String) =
        RegisterOrderCartLookup(valvoBexOrderCartRepository).getRegisterOrderCartById(orderCartId, userId)

    /**
     * The same lookup wrapped in a Result, so a failing read reaches the caller's onFailure.
     */
    suspend operator fun invoke(userId: String, orderId: String, orderType: String) =
        runCatching { getRegisterOrderCartById(orderId, userId) }
}
