/*
 * Stores the given archive through the view model's add-archive use case, moving that call onto
 * the IO dispatcher and suspending until it finishes.
 */
package app.gallero.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel

class AddArchiveLauncher(
    private val viewModel: GalleRoViewModel,
    private val archive: Archive,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { viewModel.addArchiveUseCase.addArchive(archive) }
    }
}
