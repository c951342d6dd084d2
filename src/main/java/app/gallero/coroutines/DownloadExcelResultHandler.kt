/*
 * Requests the notebook products Excel download on the IO dispatcher, passing the stock filter and
 * a device id, then turns the result into view model state: a success response sets the
 * under-construction flag and a failure goes to the view model's failure handler.
 */
package app.gallero.coroutines

import app.repository.InventoryProductRepositoryImpl2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel

/** Procesa el resultado de la descarga del Excel de cuadernos. */
class DownloadExcelResultHandler(
    private val viewModel: GalleRoViewModel,
    private val onlyOutOfStock: Boolean?,
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            (viewModel.downloadNotebookExcelProductsUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2).downloadExcelProducts(
                onlyOutOfStock, DeviceUtil.getIdAutogenerate()
            )
        }
        // A success whose response is null shows a generic error message instead.
        when (result) {
            is Result.Success<*> -> result.response?.let {
                viewModel._isUnderConstruction.value = it as Boolean?
            } ?: viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            is Result.Failure -> viewModel.handleFailureResultV1(result)
        }
        // Reached after either branch of the when, so the download loading flag clears on success
        // and failure alike.
        viewModel._isDownloadLoading.value = false
    }
}
