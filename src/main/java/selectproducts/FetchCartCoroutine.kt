/*
 * Fetches the cart for the given key through getJalbeViaCartByIdUseCase and passes a null result
 * through unchanged.
 */
package selectproducts

import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsViewModel

internal suspend fun JalbeViaSelectProductsViewModel.fetchCartCoroutine(
    storagePermissions: String
): JalbeViaCart? {
    return getJalbeViaCartByIdUseCase(storagePermissions)
}
