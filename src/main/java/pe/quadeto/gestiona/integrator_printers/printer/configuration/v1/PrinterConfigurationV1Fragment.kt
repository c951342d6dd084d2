package pe.quadeto.gestiona.integrator_printers.printer.configuration.v1

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.printerconfig.PrinterConfigurationResultListener
import app.printerconfig.PrinterConfigurationV1Handler
import app.printerconfig.PrinterConfigurationV1Supplier
import app.printerconfig.PrinterDeviceCallback
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.integrator_printers.databinding.FragmentPrinterConfigurationV1Binding

/**
 * Configures the paired Bluetooth printer (the screen used when the new printer version is off): it
 * prints a test with the chosen paper width and logo size and saves the printer. The printer comes
 * in the arguments under BUNDLE_PAIRED_PRINTER, as the printer lists send it.
 */
class PrinterConfigurationV1Fragment : app.hilt.base.HiltFragment<FragmentPrinterConfigurationV1Binding>(2) {

    val viewModel: PrinterConfigurationV1ViewModel by viewModels()

    val permissions: Array<String> = getPermissionBluetooth()

    var gartaTor: GartaTor? = null

    /**
     * Slider values; the printer's own sizes until a slider moves.
     */
    var paperWidth: Float = 0f
    var logoSize: Float = 0f

    lateinit var bluetooth: Bluetooth

    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PrinterConfigurationResultListener(this, true)::onActivityResult
    )

    val enableBluetoothLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PrinterConfigurationResultListener(this, false)::onActivityResult
    )

    override fun initView(savedInstanceState: Bundle?) {
        gartaTor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("BUNDLE_PAIRED_PRINTER", GartaTor::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("BUNDLE_PAIRED_PRINTER")
        }
        paperWidth = (gartaTor?.paperSize ?: 48).toFloat()
        logoSize = (gartaTor?.logoSize ?: 50).toFloat()

        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.TEST)
        bluetooth.setDeviceCallback(PrinterDeviceCallback(this))

        backNavigation(PrinterConfigurationV1Supplier(this, 1)::invoke)

        viewModel.isLoading.observe(viewLifecycleOwner, PrinterConfigurationV1Handler(this, 0)::invoke)
        viewModel._isGartaTorCreated.observe(viewLifecycleOwner, PrinterConfigurationV1Handler(this, 1)::invoke)
    }

    /**
     * Connects to the paired printer; the device callback prints the test ticket once connected.
     */
    fun connectPrinter() {
        bluetooth.onStart(gartaTor?.address)
    }

    /**
     * The logo size goes to the printer that is saved.
     */
    fun updateLogoSize() {
        gartaTor?.logoSize = logoSize.toInt()
    }
}
