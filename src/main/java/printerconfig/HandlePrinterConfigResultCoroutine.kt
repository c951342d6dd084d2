/*
 * Fetches the store's printer configuration off the main thread, then publishes the data or an
 * error marker to the view model.
 */
package printerconfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.PrinterConfiguration
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2ViewModel

suspend fun handlePrinterConfigResult(
  viewModel: PrinterConfigurationV2ViewModel,
  cascade: Boolean,
) {
  // Only the repository call runs on the IO dispatcher; the branches below resume in the caller's
  // context.
  val result = withContext(Dispatchers.IO) {
    loadPrinterConfiguration(viewModel)
  }

  if (result is Result.Success) {
    val data = result.response

    // A success with a null response is treated as an error.
    if (data != null) {
      viewModel._printerConfigurationSuccess.value = data
    } else {
      viewModel._printerConfigurationError.value = Any()
      viewModel.showErrorMessageV2(Exception("¡Ocurrió un error!"))
    }
  } else if (result is Result.Failure) {
    viewModel._printerConfigurationError.value = Any()
    viewModel.handleFailureResultV1(result)
  }

  // When cascade is true, loading is left running for the caller to stop.
  if (!cascade) {
    viewModel.stopLoading()
  }
}
