/*
 * Asks the inventory repository, on the IO dispatcher, whether any inventory products exist. It
 * stores the answer in `_isHasInventoryProducts` and then stops loading.
 */
package app.products.res

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.MainGalleRoViewModel
import app.repository.InventoryProductRepositoryImpl2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainGalleRoViewModel.checkInventoryProductsCoroutine() {
    val result = withContext(Dispatchers.IO) {
        (this@checkInventoryProductsCoroutine.hasNotebookInventoryProductsUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2)
            .hasInventoryProducts()
    }
    // A null response or a failure both leave the flag true, so it reads false only when the
    // repository explicitly reports false.
    when (result) {
        is Result.Success -> this@checkInventoryProductsCoroutine._isHasInventoryProducts.value =
            (result.response ?: true) as Boolean?
        is Result.Failure -> {
            this@checkInventoryProductsCoroutine._isHasInventoryProducts.value = true
            this@checkInventoryProductsCoroutine.handleFailureResultV1(result)
        }
    }
    // Runs after both branches, so loading always ends.
    this@checkInventoryProductsCoroutine.stopLoading()
}
