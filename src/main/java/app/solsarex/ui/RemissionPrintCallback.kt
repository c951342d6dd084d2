package app.solsarex.ui

import android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.util.bluetooth.callback.DeviceCallback
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexFragment

class RemissionPrintCallback(
    private val fragment: DetailSolsaRexFragment,
    private val solsaRex: SolsaRex?,
    private val bitmap: Bitmap?,
) : DeviceCallback {

    /**
     * Starts the loading state that every failure path in this class later stops.
     */
    override fun onStartPrinting() {
        super.onStartPrinting()

        with(fragment) {
            viewModel.startPrintingLoading()

            showMessageSuccess(requireContext().getString(R.string.txt_connecting_with_printer))
        }
    }

    override fun onDeviceConnected(device: BluetoothDevice) {
        with(fragment) {
            showMessageSuccess(requireContext().getString(R.string.txt_printing))

            val user = viewModel.user
            val companyId = viewModel.companyId
            val storeId = viewModel.storeId

            // With no printing component, loading is stopped and an error shown, so the indicator
            // never stays on.
            bluetooth.printing
                ?.apply {
                    // The printer and status callback are set before printDocument so this job
                    // uses them.
                    setGartaTor(viewModel.gartaTor)

                    setPrintingCallback(PrintingStatusCallback(this@with))

                    printDocument(
                        GroupDocument(
                            solsaRex = solsaRex,
                            user = user,
                            companyId = companyId,
                            storeId = storeId,
                            bitmap = bitmap
                        )
                    )
                }
                ?: run {
                    viewModel.stopPrintingLoading()

                    showMessageError(requireContext().getString(R.string.txt_an_error_occurred_during_printing))
                }
        }
    }

    override fun onDeviceDisconnected(device: BluetoothDevice?, message: String?) {
        with(fragment) {
            viewModel.stopPrintingLoading()

            showMessageError(requireContext().getString(R.string.txt_disconnected_printer))
        }
    }

    override fun onConnectError(device: BluetoothDevice, message: String?) {
        with(fragment) {
            viewModel.stopPrintingLoading()

            showMessageError(requireContext().getString(R.string.txt_failed_to_connect_printer))
        }
    }

    /**
     * Plain messages are ignored; only onError shows its text to the user.
     */
    override fun onMessage(message: String?) {}

    override fun onError(message: String) {
        with(fragment) {
            viewModel.stopPrintingLoading()

            // Unlike the other failures, this shows the message received rather than a fixed
            // string.
            showMessageError(message)
        }
    }

    /**
     * Launches the request to turn Bluetooth on through the fragment's launcher.
     */
    override fun onDeviceConnecting() {
        fragment.settingsLauncher.launch(Intent(ACTION_REQUEST_ENABLE))
    }
}
