/*
 * Turns Bluetooth connection events into quote printing. onStartPrinting turns the printing
 * loading state on. onDeviceConnected builds the quote document and passes it to the fragment's
 * printing component. Disconnection, connection failure and general errors turn the loading state
 * off and show an error. After printing starts, completion and printing errors go to
 * QuotePrintingCallback instead.
 */
package app.quote.detail

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.util.bluetooth.callback.DeviceCallback
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment

class QuotePrintDeviceCallback(
    val fragment: DetailInvoicingQuoteFragment,
    val quote: InvoicingQuote?,
    val imageBitmap: Bitmap?
) : DeviceCallback {
    override fun onDeviceConnected(device: BluetoothDevice) {
        fragment.showMessageSuccess(message = fragment.requireContext().getString(R.string.txt_printing))

        // A null [imageBitmap] is passed on as a null bitmap.
        val groupDocument = GroupDocument(
            invoicingQuote = quote,
            user = fragment.viewModel.user,
            companyId = fragment.viewModel.companyId,
            storeId = fragment.viewModel.storeId,
            bitmap = imageBitmap
        )

        // Without a printing component, loading stops, an error is shown and nothing is printed.
        val printing = fragment.bluetooth.printing ?: run {
            fragment.viewModel.stopPrintingLoading()
            fragment.showMessageError(
                message = fragment.requireContext().getString(R.string.txt_an_error_occurred_during_printing)
            )
            return
        }

        printing.apply {
            // The gartaTor value and the callback are set before printDocument, so this print job
            // uses them.
            setGartaTor(fragment.viewModel.gartaTor)
            setPrintingCallback(QuotePrintingCallback(fragment))
            printDocument(groupDocument)
        }
    }

    override fun onStartPrinting() {
        fragment.viewModel.startPrintingLoading()
        fragment.showMessageSuccess(
            message = fragment.requireContext().getString(R.string.txt_connecting_with_printer)
        )
    }

    override fun onDeviceConnecting() {
        // While connecting, it asks the system to enable Bluetooth through the fragment's settings
        // launcher.
        fragment.settingsLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    override fun onDeviceDisconnected(device: BluetoothDevice?, message: String?) {
        fragment.viewModel.stopPrintingLoading()
        fragment.showMessageError(
            message = fragment.requireContext().getString(R.string.txt_disconnected_printer)
        )
    }

    override fun onMessage(message: String?) {
        // It only defers to the interface's default handling.
        super.onMessage(message)
    }

    override fun onError(message: String) {
        fragment.viewModel.stopPrintingLoading()
        fragment.showMessageError(message = message)
    }

    override fun onConnectError(device: BluetoothDevice, message: String?) {
        fragment.viewModel.stopPrintingLoading()
        fragment.showMessageError(
            message = fragment.requireContext().getString(R.string.txt_failed_to_connect_printer)
        )
    }
}
