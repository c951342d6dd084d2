package pe.quadeto.gestiona.integrator_printers.printer.configuration.v2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.ui.bindings3.FilterBinding
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.SliderPrinterInformationEnum
import pe.quadeto.gestiona.common.SliderPrinterPaperEnum
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.integrator_printers.R

/**
 * Tunes paper width and information size with two sliders, prints a test ticket and saves the
 * result.
 */
class PrinterConfigurationV2Fragment : app.hilt.base.HiltFragment<FilterBinding>(7), SwipeRefreshLayout.OnRefreshListener {
    private val viewModel: PrinterConfigurationV2ViewModel by viewModels()

    private val permissionsBluetooth: Array<String> = getPermissionBluetooth()
    /**
     * Registered as a property initializer because result launchers must exist before the fragment
     * starts; setup runs again only when the user turned Bluetooth on.
     */
    private val bluetoothEnableLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            initPrinterBluetooth()
        }
    }
    /**
     * Setup continues only when every requested permission was granted; one denial leaves the
     * printer uninitialized.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            initPrinterBluetooth()
        }
    }

    override fun onRefresh() {
        // Ignored while a load runs; the true flag keeps the view model from toggling the loading
        // state, as the swipe indicator already shows progress.
        if (!viewModel.getIsLoading()) {
            binding.emptyLayout.gone()
            viewModel.getPrinterConfiguration(true)
        }
    }
    private lateinit var bluetooth: Bluetooth
    override fun initView(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener(this)

        // Placeholder labels until printerConfigurationSuccess replaces them.
        binding.valueText.text = "40"
        binding.footerText.text = "48"
        binding.subtitleText.text = "56"

        // Defaults until the stored configuration arrives and the ranges are applied again.
        binding.maxSlider.apply {
            valueFrom = SliderPrinterPaperEnum.MIN.value.toFloat()
            value = SliderPrinterPaperEnum.DEFAULT.value.toFloat()
            valueTo = SliderPrinterPaperEnum.MAX.value.toFloat()
        }
        binding.minSlider.apply {
            valueFrom = SliderPrinterInformationEnum.MIN.value.toFloat()
            value = SliderPrinterInformationEnum.DEFAULT.value.toFloat()
            valueTo = SliderPrinterInformationEnum.MAX.value.toFloat()
        }

        // Bound to the TEST type, the same id saved after a test print.
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.TEST)

        binding.image.setSafeOnClickListener {
            // An empty permission list means there is nothing to request, so setup starts
            // directly.
            if (getPermissionBluetooth().isNotEmpty()){
                requestPermission()
            }else{
                initPrinterBluetooth()
            }
        }

        backNavigation { findNavController().navigateUp() }

        binding.secondaryButton.setSafeOnClickListener {
            // Slider floats are truncated to Int and mapped through the enums, so the saved
            // numbers are enum results, not raw positions.
            val paperWidth = SliderPrinterPaperEnum.getWidthPaper(binding.maxSlider.value.toInt())
            val informationSize = SliderPrinterInformationEnum.getSize(binding.minSlider.value.toInt())
            viewModel.savePrinterConfiguration(paperWidth, informationSize)
        }
        binding.primaryButton.setSafeOnClickListener {
            viewModel.getTicketToTest()
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                binding.refreshLayout.isRefreshing = false
            }
        }

        // A SingleLiveEvent, so the dialog shows once per save; closing it leaves the screen.
        viewModel.printerConfigurationSaved.observe(viewLifecycleOwner) {
            hideKeyboard(binding.root)
            showDialogSuccess(
                subtitle = getString(R.string.printer_configuration_dgs_description),
                title = getString(R.string.printer_configuration_dgt_title),
            ){
                findNavController().navigateUp()
            }
        }

        viewModel.tempGartaTor.observe(viewLifecycleOwner) { gartaTor ->
            gartaTor?.let {
                val gartaTorBluetooth = it.toBluetoothDevice()
                binding.item = gartaTorBluetooth
                bluetooth.setDevice(gartaTorBluetooth)
            }
        }

        viewModel.printerConfigurationError.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                // Skipped while the empty layout is up, so errors do not stack; retry hides it and
                // reloads with the loading state.
                if (!binding.emptyLayout.isVisible) {
                    showErrorLayout(error) {
                        binding.emptyLayout.gone()
                        viewModel.getPrinterConfiguration()
                    }
                }
            }
        }

        viewModel.printerConfigurationSuccess.observe(viewLifecycleOwner) { printerConfig ->
            printerConfig?.let {
                binding.valueText.text = SliderPrinterInformationEnum.getValue(it.size).toString()
                binding.footerText.text = SliderPrinterPaperEnum.getValue(it.paper_type).toString()
                binding.subtitleText.text = it.formatThickTitle
                binding.maxSlider.apply {
                    valueFrom = SliderPrinterPaperEnum.MIN.value.toFloat()
                    value = SliderPrinterPaperEnum.getValue(it.paper_type).toFloat()
                    valueTo = SliderPrinterPaperEnum.MAX.value.toFloat()
                }
                binding.minSlider.apply {
                    valueFrom = SliderPrinterInformationEnum.MIN.value.toFloat()
                    value = SliderPrinterInformationEnum.getValue(it.size).toFloat()
                    valueTo = SliderPrinterInformationEnum.MAX.value.toFloat()
                }
            } ?: run {
                showEmptyLayout(resources.getString(R.string.not_found)) {
                    viewModel.getPrinterConfiguration()
                }
            }
        }

        viewModel.ticketByArray.observe(viewLifecycleOwner) { ticket ->
            printReceipt(ticket)
        }
    }

    private fun printReceipt(bitmap: Bitmap) {
        binding.finishPrinting(bitmap) {
            viewModel.savePrinterTypeId(PrinterTypeEnum.TEST.value)
            showMessage(getString(R.string.printer_configuration_dt_title))
        }
    }

    private fun requestPermission() {
        permissionLauncher.launch(permissionsBluetooth)
    }

    private fun initPrinterBluetooth() {
        bluetooth.initializePrinterSettings(bluetoothEnableLauncher, permissionLauncher,
            onPermissionDenied = {  },
            onBluetoothDisabled = {  },
            onPrinterConfigured = {}
        )
    }

}
