package selectproducts

import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsViewModel
import app.repository.JalbeViaCartRepository

internal suspend fun JalbeViaSelectProductsViewModel.updateProductCartCoroutine(
    it: JalbeViaProductCart
) {
    (updateJalbeViaProductCartUseCase.repository as JalbeViaCartRepository)
        .dataSource
        .updateJalbeViaProductCart(it)
}
