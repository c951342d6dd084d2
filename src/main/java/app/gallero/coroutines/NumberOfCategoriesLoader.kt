/*
 * Suspending loader that returns the registered-category count from the view model's use case
 * repository. The repository is cast to InventoryProductRepositoryImpl2, so any other
 * implementation throws ClassCastException.
 */
package app.gallero.coroutines

import app.repository.InventoryProductRepositoryImpl2
import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel

class NumberOfCategoriesLoader(
    val viewModel: GalleRoViewModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return (viewModel.getNumberRegisteredCategoriesUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2).getNumberRegisteredCategories()
    }
}
