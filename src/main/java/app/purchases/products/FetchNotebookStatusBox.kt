/*
 * Forwards to the view model's getNotebookStatusBoxUseCase and returns whatever fetchQuavoZa
 * yields.
 */
package app.purchases.products

import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel

suspend fun GarvoNexProductsViewModel.fetchNotebookStatusBox() =
    getNotebookStatusBoxUseCase.fetchQuavoZa()
