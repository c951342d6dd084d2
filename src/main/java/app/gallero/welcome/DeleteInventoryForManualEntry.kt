/*
 * Suspending function object that passes the call to the view model's inventory-deletion use case
 * and returns its result unchanged.
 */
package app.gallero.welcome

import pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoViewModel

class DeleteInventoryForManualEntry(
    private val welcomeViewModel: WelcomeGalleRoViewModel
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return welcomeViewModel.deleteNotebookListInventoryProductsIntoTGUseCase.deleteInventoryProducts()
    }
}
