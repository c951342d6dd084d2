/*
 * Saves one product cart change by calling updateProductCartCoroutine inside withContextIO, and
 * suspends until that call returns.
 */
package selectproducts

import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsViewModel

internal suspend fun JalbeViaSelectProductsViewModel.updateCartCoroutine(
    it: JalbeViaProductCart
) {
    withContextIO {
        updateProductCartCoroutine(it)
    }
}
