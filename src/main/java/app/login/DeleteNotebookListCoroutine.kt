/*
 * Deletes the stored inventory products through the view model's use case.
 */
package app.login

import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel

internal suspend fun LogInViewModel.deleteNotebookListCoroutine() =
    deleteNotebookListInventoryProductsIntoTGUseCase.deleteInventoryProducts()
