/*
 * Reloads the cart on the IO dispatcher, then stamps its update time, attaches the payment and
 * records the payment type on its step. It writes the cart back on IO and finally clears loading
 * and marks the flow finished.
 */
package directpayment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectViewModel
import app.repository.ValvoBexOrderCartRepositoryImpl

public suspend fun savePaymentCoroutine(
    vm: NotebookDirectViewModel,
    payment: LocalPayment,
    paymentType: String
) {
    val dispatcher = Dispatchers.IO
    val cart = withContext(dispatcher) {
        val g1 = vm.getRegisterOrderCartByIdUseCase
        val notebookCartId = vm.getNotebookCartId()
        val s = vm.getUserId()
        g1.getRegisterOrderCartById(notebookCartId, s)
    }
    // When no cart is found, nothing is saved, but the flags below are still set.
    if (cart != null) {
        cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        cart.initLocalPayment = payment
        // If the cart has no notebookStep, the payment type is not recorded.
        cart.notebookStep?.paymentType = paymentType
        withContext(dispatcher) {
            // The cast below throws ClassCastException if the repository is any other
            // implementation.
            val updateCartTransactionUseCase = vm.updateRegisterOrderCartTransactionV2UseCase
            // The update goes straight to the repository's local source
            ((updateCartTransactionUseCase.valvoBexOrderCartRepository) as ValvoBexOrderCartRepositoryImpl).localSource.updateRegisterOrderCartTransactionV2(cart)
        }
    }
    // These run whether or not a cart was saved.
    vm._isRegisterLoading.value = false
    vm._isFinished.value = true
}
