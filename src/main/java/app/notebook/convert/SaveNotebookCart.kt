/*
 * Reloads the notebook cart on the IO dispatcher and stamps its update time. It then empties its
 * products and clears its step, client and initial payment before running updateNotebookCart.
 * Finally it saves the cart through the transactional use case on IO and clears the DB-loading
 * flag.
 */
package app.notebook.convert

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterViewModel

suspend fun ConvertTelneRelToRegisterViewModel.saveNotebookCart() {
    val registerCart = withContext(Dispatchers.IO) {
        getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(getNotebookCartId(), getUserId())
    }
    // When no cart is found, nothing is saved, but the loading flag is still cleared.
    registerCart?.let {
        it.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        it.listOrderProductCart = ArrayList()
        it.notebookStep = null
        it.client = null
        it.initLocalPayment = null
        it.updateNotebookCart()
        withContext(Dispatchers.IO) {
            addRegisterOrderCartTransactionV1UseCase.addRegisterOrderCart(it)
        }
    }
    _isDBLoading.value = false
}
