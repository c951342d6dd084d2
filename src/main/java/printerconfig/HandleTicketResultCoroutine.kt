/*
 * Loads the test ticket bitmap on the IO dispatcher, then stores it in the view model or stops
 * loading and reports an error.
 */
package printerconfig

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2ViewModel

suspend fun handleTicketResult(
  viewModel: PrinterConfigurationV2ViewModel,
) {
  val result = withContext(Dispatchers.IO) {
    loadTicketToTest(viewModel)
  }

  if (result is Result.Success) {
    val data = result.response

    // On a usable bitmap loading is not stopped here; stopLoading runs only on the two error
    // paths.
    if (data != null) {
      viewModel._ticketByArray.value = data
    } else {
      viewModel.stopLoading()

      viewModel.showErrorMessageV1(
        Exception("¡Ocurrió un error!")
      )
    }
  } else if (result is Result.Failure) {
    viewModel.stopLoading()
    viewModel.handleFailureResultV1(result)
  }
}
