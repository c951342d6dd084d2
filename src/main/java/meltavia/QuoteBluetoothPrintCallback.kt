/*
 * Reacts to Bluetooth printer events for a quote shown in MeltaViaFragment. Starting a print turns
 * on loading and shows a connecting message, and a connecting event asks the system to enable
 * Bluetooth through the fragment's fourthPermissionLauncher. Once a device connects, it calls
 * fbaPrintQuoteBtnClick, gathers the user, company and store from the view model and sends a
 * GroupDocument to the fragment's printer with a QuotePrintingCallback attached. The
 * connect-error, disconnect and error events each stop loading and show an error, and so does a
 * missing printer.
 */
package meltavia

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import pe.quadeto.gestiona.common.InvoicingOriginOptionsEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.util.bluetooth.callback.DeviceCallback
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaFragment

/**
 * quote and bitmap may be null; they are passed unchanged into the GroupDocument.
 */
internal class QuoteBluetoothPrintCallback(
    private val fragment: MeltaViaFragment,
    private val quote: InvoicingQuote?,
    private val bitmap: Bitmap?,
) : DeviceCallback {
    /**
     * Launches the system request to enable Bluetooth; its result goes to whatever callback the
     * fragment registered on fourthPermissionLauncher.
     */
    override fun onDeviceConnecting() {
        val enableBtIntent = Intent(
            BluetoothAdapter.ACTION_REQUEST_ENABLE,
        )
        fragment.fourthPermissionLauncher.launch(enableBtIntent)
    }

    override fun onConnectError(device: BluetoothDevice, message: String?) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(
            fragment.requireContext()
                .getString(R.string.txt_failed_to_connect_printer),
        )
    }

    override fun onDeviceConnected(device: BluetoothDevice) {
        fragment.showMessageSuccess(
            fragment.requireContext()
                .getString(R.string.txt_printing),
        )
        // Called with the summary-quotation origin value, false, and the quote's ID and serial
        // before any data is sent to the printer.
        fragment.viewModel.fbaPrintQuoteBtnClick(
            InvoicingOriginOptionsEnum.SUMMARY_QUOTATION.value,
            false,
            fragment.quoteId,
            fragment.quoteSerial,
        )
        val user = fragment.viewModel.getUser()
        val companyId = fragment.viewModel.getCompanyId()
        val storeId = fragment.viewModel.getStoreId()
        // printing is nullable; when it is null, the elvis branch stops loading and reports a
        // printing error instead.
        fragment.bluetooth.printing?.run {
            setGartaTor(fragment.viewModel.getGartaTor())
            // A new QuotePrintingCallback is set for each print, so the finish and error events of
            // that job stop loading.
            setPrintingCallback(QuotePrintingCallback(fragment))
            printDocument(
                GroupDocument(
                    invoicingQuote = quote,
                    user = user,
                    companyId = companyId,
                    storeId = storeId,
                    bitmap = bitmap,
                ),
            )
        } ?: run {
            fragment.viewModel.stopLoading()
            fragment.showMessageError(
                fragment.requireContext()
                    .getString(R.string.txt_an_error_occurred_during_printing),
            )
        }
    }

    override fun onDeviceDisconnected(device: BluetoothDevice?, message: String?) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(
            fragment.requireContext()
                .getString(R.string.txt_disconnected_printer),
        )
    }

    override fun onError(message: String) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(message)
    }

    override fun onStartPrinting() {
        // The interface's default runs first, then loading starts and stays on until a later
        // callback stops it.
        super.onStartPrinting()
        fragment.viewModel.startLoading()
        fragment.showMessageSuccess(
            fragment.requireContext()
                .getString(R.string.txt_connecting_with_printer),
        )
    }
}
