/*
 * Saves a new GartaTor: any current one in the view model is marked unselected and written again,
 * then the new one is saved and added, each write on the IO dispatcher. Creation is flagged and
 * loading stops after a one-second delay, even when printer is null.
 */
package app.printerconfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1ViewModel

class SavePrinterCoroutine(
    val printer: GartaTor?,
    val viewModel: PrinterConfigurationV1ViewModel,
) {
    suspend fun execute() {
        printer?.let {
            // The previously paired printer is stored again as no longer selected
            viewModel.gartaTor?.let {
                it.isSelected = false

                withContext(context = Dispatchers.IO) {
                    ReplaceOldPrinterCoroutine(
                        viewModel = viewModel,
                        printer = it
                    )
                        .execute()
                }
            }

            viewModel.saveGartaTor(it)

            withContext(context = Dispatchers.IO) {
                AddNewPrinterCoroutine(
                    viewModel = viewModel,
                    printer = it
                )
                    .execute()
            }
        }

        withContext(context = Dispatchers.IO) {
            DelayCoroutine()
                .execute()
        }

        // withContext waits for each block, so this runs after every write.
        viewModel._isGartaTorCreated.setValue(true)
        viewModel.stopLoading()
    }
}
