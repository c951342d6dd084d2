/*
 * Empties the stored order cart. The cart is loaded on the IO dispatcher, its products, client and
 * observations are cleared under a fresh timestamp, and the cleared cart is written back through
 * addOrderCartTask.
 */
package solrazo.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartViewModel

internal suspend fun SolraZoCartViewModel.refreshOrderCartTask() {
    (withContext(Dispatchers.IO) { loadOrderCartTask() })?.apply {
        updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        listOrderProductCart = arrayListOf()
        client = null
        observations = null
        updateTelneRelCart()
    }?.run {
        withContext(Dispatchers.IO) { addOrderCartTask(this@run) }
    }
    _isDBLoading.value = false
}
