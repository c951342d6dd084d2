package pe.quadeto.gestiona.integrator_printers.printer.configuration.v2

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.SliderPrinterInformationEnum
import pe.quadeto.gestiona.common.SliderPrinterPaperEnum
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.integrator_printers.databinding.FragmentPrinterConfigurationV2Binding
import printerconfig.FragmentSupplier
import printerconfig.PermissionAndBluetoothCallback
import printerconfig.PrinterConfigurationActions
import printerconfig.PrinterConfigurationObserver

/**
 * Tunes paper width and information size with two sliders, prints a test ticket and saves the
 * result. The steps run through the printerconfig pieces (actions, observers, result callbacks,
 * device callback), which hold them against this screen's layout.
 */
class PrinterConfigurationV2Fragment : app.hilt.base.HiltFragment<FragmentPrinterConfigurationV2Binding>(7), SwipeRefreshLayout.OnRefreshListener {
    val viewModel: PrinterConfigurationV2ViewModel by viewModels()

    val permissionsBluetooth: Array<String> = getPermissionBluetooth()
    /**
     * Registered as a property initializer because result launchers must exist before the fragment
     * starts; the test print continues only when the user turned Bluetooth on.
     */
    val bluetoothEnableLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionAndBluetoothCallback(this, 1)::onActivityResult
    )
    /**
     * The test print continues only when every requested permission was granted.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionAndBluetoothCallback(this, 0)::onActivityResult
    )

    override fun onRefresh() {
        // Ignored while a load runs; the true flag keeps the view model from toggling the loading
        // state, as the swipe indicator already shows progress.
        if (!viewModel.getIsLoading()) {
            viewModel.getPrinterConfiguration(true)
        }
    }
    lateinit var bluetooth: Bluetooth
    override fun initView(savedInstanceState: Bundle?) {
        binding.srlPrinterConfiguration.setOnRefreshListener(this)

        // Defaults until the stored configuration arrives and the ranges are applied again.
        binding.sbPaperWidth.apply {
            valueFrom = SliderPrinterPaperEnum.MIN.value.toFloat()
            value = SliderPrinterPaperEnum.DEFAULT.value.toFloat()
            valueTo = SliderPrinterPaperEnum.MAX.value.toFloat()
        }
        binding.sbInformationSize.apply {
            valueFrom = SliderPrinterInformationEnum.MIN.value.toFloat()
            value = SliderPrinterInformationEnum.DEFAULT.value.toFloat()
            valueTo = SliderPrinterInformationEnum.MAX.value.toFloat()
        }

        // Bound to the TEST type, the same id saved after a test print.
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.TEST)

        // Without Bluetooth permission the request comes first; its result decides whether the
        // test print continues.
        binding.btnPrintProofTest.setSafeOnClickListener { PrinterConfigurationActions(this, 6).invoke(it) }

        backNavigation(FragmentSupplier(this, 1)::invoke)
        binding.ivClose.setSafeOnClickListener { PrinterConfigurationActions(this, 4).invoke(it) }

        // Slider floats are truncated to Int before they are saved.
        binding.btnSaveSettings.setSafeOnClickListener { PrinterConfigurationActions(this, 5).invoke(it) }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            PrinterConfigurationActions(this, 0).invoke(isLoading)
            if (!isLoading) {
                binding.srlPrinterConfiguration.isRefreshing = false
            }
        }

        // A SingleLiveEvent, so the message shows once per save; then the screen is left.
        viewModel.printerConfigurationSaved.observe(viewLifecycleOwner, PrinterConfigurationObserver(this, 0))

        viewModel.tempGartaTor.observe(viewLifecycleOwner, PrinterConfigurationActions(this, 1)::invoke)

        viewModel.printerConfigurationError.observe(viewLifecycleOwner, PrinterConfigurationObserver(this, 1))

        viewModel.printerConfigurationSuccess.observe(viewLifecycleOwner) { printerConfig ->
            printerConfig?.let {
                PrinterConfigurationActions(this, 2).invoke(it)
            } ?: run {
                // No stored configuration ends the load as a failed one.
                PrinterConfigurationObserver(this, 1).onChanged(null)
            }
        }

        // The device callback prints the ticket once the printer is connected.
        viewModel.ticketByArray.observe(viewLifecycleOwner, PrinterConfigurationActions(this, 3)::invoke)
    }

}
