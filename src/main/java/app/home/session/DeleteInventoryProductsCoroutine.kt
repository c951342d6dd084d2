/*
 * Runs the view model's inventory-product deletion use case as a suspend call and returns its
 * result.
 */
package app.home.session

import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel

suspend fun deleteInventoryProductsCoroutine(viewModel: HomeSessionViewModel) =
    viewModel.deleteNotebookListInventoryProductsIntoTGUseCase.deleteInventoryProducts()
