/*
 * Empties the stored cart. It re-reads the cart on IO, then clears the products, step, client and
 * local payment and stamps updatedAt. It then writes the cart back through the add-cart use case.
 * A null cart is left alone.
 */
package notebook.cart.update

import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel
import kotlinx.coroutines.withContext

suspend fun resetRegisterOrderCartCoroutine(model: NewRegisterCartViewModel) {
    val registerOrderCart = withContext(Dispatchers.IO) {
        loadRegisterOrderCartCoroutine(model)
    }
    if (registerOrderCart != null) {
        with(registerOrderCart) {
            updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            listOrderProductCart = arrayListOf()
            notebookStep = null
            client = null
            initLocalPayment = null
            updateNotebookCart()
        }
        withContext(Dispatchers.IO) {
            addRegisterOrderCartCoroutine(model, registerOrderCart)
        }
    }
    // Reset on both branches after any write has completed.
    model._isDBLoading.value = false
}
