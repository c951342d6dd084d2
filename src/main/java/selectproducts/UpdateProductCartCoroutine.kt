/*
 * Writes a product cart entry directly through the repository's localSource, without invoking the
 * use case itself. The use case's repository must be a JalbeViaCartRepositoryImpl, or the cast
 * throws ClassCastException.
 */
package selectproducts

import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsViewModel
import app.repository.JalbeViaCartRepositoryImpl

internal suspend fun JalbeViaSelectProductsViewModel.updateProductCartCoroutine(
    it: JalbeViaProductCart
) {
    (updateJalbeViaProductCartUseCase.repository as JalbeViaCartRepositoryImpl)
        .localSource
        .updateJalbeViaProductCart(it)
}
