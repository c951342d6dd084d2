/*
 * Suspending extension that hands a product id search to the view model's inventory detail use
 * case.
 */
package app.product.register

import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductViewModel

suspend fun StepOneRegisterProductViewModel.detailInventoryProductCoroutine(productId: String) =
    detailNotebookInventoryProductUseCase.searchProducts(productId)
