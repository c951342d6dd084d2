/*
 * Fetches the test ticket bitmap from the repository held by the view model's ticket use case; no
 * store id is passed.
 */
package printerconfig

import android.graphics.Bitmap
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2ViewModel

suspend fun loadTicketToTest(
  viewModel: PrinterConfigurationV2ViewModel,
): Result<Bitmap> = viewModel.getTicketToTestUseCase
  .integratorPrinterRepository
  .fetchTestTicketBitmap()
