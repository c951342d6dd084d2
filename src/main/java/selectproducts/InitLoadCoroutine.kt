/*
 * Waits 500 ms inside withContextIO, then sets _isInitLoading to false once that delay has
 * completed.
 */
package selectproducts

import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsViewModel

internal suspend fun JalbeViaSelectProductsViewModel.initLoadCoroutine() {
    withContextIO {
        delayedLoadCoroutine()
    }
    _isInitLoading.value = false
}
