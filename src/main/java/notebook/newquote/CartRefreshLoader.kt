/*
 * After a 500 ms pause, reloads the cart through CartLoader on the IO dispatcher and posts the
 * result to the view model's _telneRelOrderCart value.
 */
package notebook.newquote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_new_quote.SolraZoViewModel

class CartRefreshLoader(
    val model: SolraZoViewModel
) {

    suspend fun refresh() {

        delay(500)
        model._telneRelOrderCart.value = withContext(Dispatchers.IO) {

            CartLoader(model = model).load()
        }
    }
}
