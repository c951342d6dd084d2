/*
 * Drives the Bluetooth printing of a voucher by reacting to printer connection callbacks on behalf
 * of ConfirmVoucherFragment. onStartPrinting turns on the view model's loading state,
 * onDeviceConnecting asks the user to enable Bluetooth, and onDeviceConnected hands the voucher
 * and optional bitmap to the printer. Each error, connect-failure and disconnect callback turns
 * loading off again and shows an error message.
 */
package app.calrato

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import pe.quadeto.gestiona.common.InvoicingOriginOptionsEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.util.bluetooth.callback.DeviceCallback
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherFragment

class ConfirmVoucherPrinterCallback(
    @JvmField val fragment: ConfirmVoucherFragment,
    v: Voucher?,
    b: Bitmap?
) : DeviceCallback {
    @JvmField val voucher: Voucher?;    @JvmField val bitmap: Bitmap?;
    init { this.voucher = v;
        this.bitmap = b;
    }
    override fun onStartPrinting() {
        super.onStartPrinting()
        fragment.viewModel.startLoading()
        fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_connecting_with_printer))
    }
    override fun onError(message: String) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(message)
    }
    override fun onDeviceConnected(device: BluetoothDevice) {
        fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_printing))
        fragment.viewModel.fbaPrintVoucherBtnClick(InvoicingOriginOptionsEnum.SUMMARY_SALE.value, false, fragment.voucherType, fragment.voucherId, fragment.voucherCode);
        val user = fragment.viewModel.getUser();
        val companyId = fragment.viewModel.getCompanyId();
        val storeId = fragment.viewModel.getStoreId()
        // When printing is null, the elvis branch below ends loading and shows a printing error;
        // otherwise the print outcome is reported to a PrintingResultCallback for the same
        // fragment.
        fragment.bluetooth.printing?.run {
            setGartaTor(fragment.viewModel.getGartaTor())
            setPrintingCallback(PrintingResultCallback(fragment))
            printDocument(GroupDocument(voucher, user = user, companyId = companyId, storeId = storeId, bitmap = bitmap))
        } ?: run {
            fragment.viewModel.stopLoading()
            fragment.showMessageError(fragment.requireContext().getString(R.string.txt_an_error_occurred_during_printing))
        }

    }
    override fun onDeviceConnecting() {
        // Launches the system request to turn Bluetooth on through downloadPermissionsLauncher;
        // its outcome goes to whichever callback that launcher was registered with.
        fragment.downloadPermissionsLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), null)
    }
    override fun onConnectError(device: BluetoothDevice, message: String?) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(fragment.requireContext().getString(R.string.txt_failed_to_connect_printer))
    }
    override fun onDeviceDisconnected(device: BluetoothDevice?, message: String?) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(fragment.requireContext().getString(R.string.txt_disconnected_printer))
    }
}
