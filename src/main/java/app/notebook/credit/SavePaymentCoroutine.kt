/*
 * Saves the credit payment by rereading the cart on IO, then stamping it with the current time and
 * attaching the new local payment plus the payment type and date on its step. The updated cart is
 * written back on IO. Loading is cleared and the finished flag set even when no cart was found.
 */
package app.notebook.credit

import app.repository.ValvoBexOrderCartRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_new_register.generate.payment.credit.NotebookCreditViewModel

internal suspend fun savePaymentCoroutine(
    model: NotebookCreditViewModel,
    localPayment: LocalPayment,
    paymentType: String,
    paymentDate: String?
) {
    val registerOrderCartById = withContext(Dispatchers.IO) {
        model.getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(
            model.getNotebookCartId(),
            model.getUserId()
        )
    }

    // apply changes the loaded cart in place; when it has no notebook step, only the timestamp and
    // payment are updated.
    val updatedRegisterOrderCart =  registerOrderCartById?.apply {
        this.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        this.initLocalPayment = localPayment
        val notebookStep = this.notebookStep
        notebookStep?.paymentType = paymentType
        notebookStep?.paymentDate = paymentDate
    }
    if (updatedRegisterOrderCart != null) {
        // This cast only succeeds when the use case holds ValvoBexOrderCartRepositoryImpl.
        withContext(Dispatchers.IO) {
            (model.updateRegisterOrderCartTransactionV2UseCase.valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl)
                .localSource.updateRegisterOrderCartTransactionV2(updatedRegisterOrderCart)
        }
    }
    // Both flags are set only after the write has returned, so observers of isFinished see the
    // saved state.
    model._isRegisterLoading.setValue(false)
    model._isFinished.setValue(true)
}
