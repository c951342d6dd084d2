/*
 * Waits 200 ms, then looks up an archive by id and class name on the IO dispatcher and publishes
 * it to the view model's archive-found state.
 */
package app.gallero.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel

/** Pequeño delay + búsqueda del archivo por id y nombre de clase. */
class LoadArchiveDelayedCoroutine(
    private val viewModel: GalleRoViewModel,
    private val archiveId: Long,
    private val className: String,
) {
    suspend operator fun invoke() {
        delay(200)
        val archive = withContext(Dispatchers.IO) {
            viewModel.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(archiveId, className)
        }
        // A null lookup leaves the previous value untouched.
        if (archive != null) viewModel._archiveFound.value = archive
    }
}
