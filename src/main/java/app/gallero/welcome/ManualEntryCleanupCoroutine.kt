/*
 * Clears notebook category groups, deletes inventory products on the IO dispatcher, then stops
 * loading and marks the manual-entry flow finished.
 */
package app.gallero.welcome

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoViewModel

class ManualEntryCleanupCoroutine(
    private val welcomeViewModel: WelcomeGalleRoViewModel
) {
    suspend operator fun invoke() {
        welcomeViewModel.deleteListGroupNotebookCategories()
        // withContext suspends until the deletion returns, so the finished flag below is never set
        // before it, nor at all if it throws.
        withContext(Dispatchers.IO) {
            DeleteInventoryForManualEntry(welcomeViewModel).invoke()
        }
        welcomeViewModel.stopLoading()
        welcomeViewModel._isFinishedFromManualEntry.value = true
    }
}
