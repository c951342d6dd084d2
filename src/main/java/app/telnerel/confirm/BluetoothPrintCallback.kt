/*
 * Reacts to printer connection events for the quote confirmation screen by driving the fragment's
 * loading state and messages. onStartPrinting starts loading, and onDeviceConnecting launches a
 * request to enable Bluetooth through the fragment's launcher. Once a device connects, the quote,
 * user, company, store and bitmap are packed into a GroupDocument and given to the Bluetooth
 * printing instance, together with a PrintingStateCallback that later ends loading. Every failure
 * callback stops loading and shows an error.
 */
package app.telnerel.confirm

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import pe.quadeto.gestiona.common.NotebookOriginOptionsEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.TelneRel
import pe.quadeto.gestiona.common.util.bluetooth.callback.DeviceCallback
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelFragment

class BluetoothPrintCallback(
    private val fragment: ConfirmTelneRelFragment,
    private val quote: TelneRel?,
    private val bitmap: Bitmap?,
) : DeviceCallback {

    override fun onConnectError(bluetoothDevice: BluetoothDevice, message: String?) {
        fragment.run {
            viewModel.stopLoading()
            showMessageError(requireContext().getString(R.string.txt_failed_to_connect_printer))
        }
    }

    override fun onDeviceConnected(bluetoothDevice: BluetoothDevice) {
        fragment.run {
            showMessageSuccess(requireContext().getString(R.string.txt_printing))
            // This runs before the printing instance is checked, so the print action is reported
            // even when printing cannot start.
            viewModel.fbaPrintQuoteBtnClick(
                origin = NotebookOriginOptionsEnum.SUMMARY_QUOTATION.value,
                printByService = false,
                quotationId = quoteId,
                quotationCode = quoteCode
            )
            val document = GroupDocument(
                telneRel = quote,
                user = viewModel.user,
                companyId = viewModel.companyId,
                storeId = viewModel.storeId,
                bitmap = bitmap,
            )
            val printingInstance = bluetooth.printing
            // Without a printing instance nothing is printed, so the loading started in
            // onStartPrinting has to be stopped here.
            if (printingInstance != null) {
                printingInstance.run {
                    setGartaTor(viewModel.gartaTor)
                    setPrintingCallback(PrintingStateCallback(fragment))
                    printDocument(document)
                }
            } else {
                viewModel.stopLoading()
                showMessageError(
                    requireContext().getString(
                        R.string.txt_an_error_occurred_during_printing
                    )
                )
            }
        }
    }

    override fun onDeviceConnecting() {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        // The intent asks the user to turn Bluetooth on; the null argument passes no launch
        // options.
        fragment.intentResultLauncher.launch(intent, null)
    }

    override fun onDeviceDisconnected(bluetoothDevice: BluetoothDevice?, message: String?) {
        fragment.run {
            viewModel.stopLoading()
            showMessageError(requireContext().getString(R.string.txt_disconnected_printer))
        }
    }

    override fun onError(message: String) {
        fragment.run {
            viewModel.stopLoading()
            showMessageError(message)
        }
    }

    override fun onStartPrinting() {
        super.onStartPrinting()
        fragment.run {

            viewModel.startLoading()
            showMessageSuccess(requireContext().getString(R.string.txt_connecting_with_printer))
        }
    }

}
