package usecase

import app.contract.ValvoBexOrderCartRepository
import app.repository.ValvoBexOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.NotebookStep
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.util.CalendarUtil

/**
 * Writes a register cart back to the local store in one transaction.
 */
class UpdateRegisterOrderCartTransactionV1UseCase(val valvoBexOrderCartRepository: ValvoBexOrderCartRepository) {

    suspend operator fun invoke(registerOrderCart: RegisterOrderCart) =
        (valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl).localSource.updateRegisterOrderCartTransactionV1(registerOrderCart)

    /**
     * Sets the client and the register step of the stored cart, as saveRegisterType does: an
     * existing step keeps its other fields, a missing one is created. A missing cart writes
     * nothing.
     */
    suspend fun updateClientAndStep(userId: String, orderId: String, orderType: String, client: Client, registerType: String) =
        runCatching {
            val registerOrderCart = (valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl).localSource
                .getRegisterOrderCartById(orderId, userId)
            registerOrderCart?.run {
                updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
                this.client = client
                notebookStep?.run { this.registerType = registerType } ?: run { notebookStep = NotebookStep(registerType = registerType) }
                invoke(this)
            }
            Unit
        }
}
