package pe.quadeto.gestiona.integrator_printers.printer.drasaLin

import adapter.BluetoothDeviceAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentListPrintersBinding
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.navigateToActivityByIntent
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Lists Bluetooth printers and stores the tapped one as the paired printer. Discovery passes three
 * gates in order: location services on, permissions granted, then the adapter enabled.
 */
@AndroidEntryPoint
class DrasaLinFragment :
    app.hilt.base.HiltFragment<FragmentListPrintersBinding>(14) {

    val viewModel: DrasaLinViewModel by viewModels()
    lateinit var rvBluetoothDeviceAdapter: BluetoothDeviceAdapter
    private val bluetoothPermissions: Array<String> = getPermissionBluetooth()
    var bluetooth: Bluetooth? = null
    var showDevices : Boolean = true
    /**
     * Launchers are property initializers because they must be registered before the fragment is
     * started. Branch order matters: a denied location permission is handled before any Bluetooth
     * check.
     */
    private val permissionsLauncher = registerForActivityResult(RequestMultiplePermissions()) { result ->
        when {
            result.containsKey(Manifest.permission.ACCESS_COARSE_LOCATION) && !(result.getOrDefault(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                false
            )) -> {
                // Unchecking fires the switch listener, which also sets showDevices false,
                // unregisters the receiver and clears the list.
                binding.dsGartaTor.isChecked = false
                showMessageError(getString(R.string.txt_location_permission_is_required), R.drawable.ic_exclamation_circle, R.color.red01){
                    navigateToActivityByIntent(Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = "package:${requireContext().packageName}".toUri()
                    })
                }
            }
            // Reached when the request did not include both BLUETOOTH_CONNECT and BLUETOOTH_SCAN;
            // unlike the other branches, no settings shortcut is offered.
            !(result.containsKey(Manifest.permission.BLUETOOTH_CONNECT) && result.containsKey(Manifest.permission.BLUETOOTH_SCAN)) -> {
                showMessageError(getString(R.string.txt_the_permissions_are_required_to_enable_the_bluetooth_function))
                binding.dsGartaTor.isChecked = false
            }
            // Needs both to be denied; if either one was granted, the else branch starts
            // discovery.
            !result.getOrDefault(Manifest.permission.BLUETOOTH_CONNECT,false) && !result.getOrDefault(Manifest.permission.BLUETOOTH_SCAN,false)-> {
                showMessageError(getString(R.string.txt_the_permissions_are_required_to_enable_the_bluetooth_function), R.drawable.ic_exclamation_circle, R.color.red01){
                    navigateToActivityByIntent(Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = "package:${requireContext().packageName}".toUri()
                    })
                }
                binding.dsGartaTor.isChecked = false
                showDevices = false
            }
            else -> startBluetoothDiscovery()
        }
    }

    /**
     * The result code is not read; startBluetoothDiscovery checks isEnabled again and asks once
     * more if the adapter is still off.
     */
    private val enableBluetoothLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            startBluetoothDiscovery()
        }
    /**
     * Re-runs the full gate on return, since the user may have left location off.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requestDiscovery(showDevices)
        }
    override fun initView(savedInstanceState: Bundle?) {
        binding.btnClosePrus.setSafeOnClickListener {
            // An empty user id sends the user to login instead of back.
            if (viewModel.userId.isEmpty()) {
                navigateTo(R.id.actionLogin)
            } else {
                navigateUp()
            }
        }
        backNavigation {
            navigateUp()
        }
        binding.dsGartaTor.setOnCheckedChangeListener { _, isChecked ->
            showDevices = isChecked
            if(isChecked){
                requestDiscovery(showDevices)
            }else{
                bluetooth?.unRegisterReceiverBluetooth()
                viewModel.stopLoading()
                rvBluetoothDeviceAdapter.setDevices(arrayListOf())
            }
        }
        // Starts empty; rows arrive through setDevices and addDevice.
        val devices = mutableListOf<BluetoothDevice>()
        binding.rvPrinters.apply {
            // createBond returns before bonding completes; the printer is stored 2000 ms later on
            // the decor view. The entry is read from list again when the delay fires, and a null
            // entry stores the text "null".
            adapter = BluetoothDeviceAdapter(requireActivity(), devices){ _, _, position, _ ->
                rvBluetoothDeviceAdapter.getDevices()?.let { list ->
                    list[position]?.createBond()
                    if (viewModel.getIsPrinterUseNewVersion()) {
                        PrinterUtillesNew.setSharePreferencesPrinter(requireActivity(), "")
                        requireActivity().window.decorView.postDelayed({
                            PrinterUtillesNew.savaPrinter(list[position]?.address.toString())
                            showMessage(
                                requireActivity().getString(R.string.txt_printer_correctly_associated),
                                R.drawable.ic_checked,
                                R.color.green01
                            )
                        }, 2000)
                    } else {
                        val printerMac = list[position]?.address.toString()
                        // Settings.BT_MAC is read back after the write; the paired printer is
                        // replaced only when that value equals the new or the previous MAC.
                        val preMacLastPrinter = Settings.BT_MAC
                        Settings.BT_MAC = printerMac
                        val macLastPrinter = Settings.BT_MAC
                        if (macLastPrinter == printerMac || macLastPrinter == preMacLastPrinter) {
                            Preferences.removeGartaTor()
                            requireActivity().window.decorView.postDelayed({
                                Preferences.setGartaTor(
                                    GartaTor(
                                        list[position]?.name.toString(),
                                        list[position]?.address.toString()
                                    )
                                )
                                showMessage(
                                    requireActivity().getString(R.string.txt_printer_correctly_associated),
                                    R.drawable.ic_checked,
                                    R.color.green01
                                )
                            }, 2000)
                        }
                    }
                }
            }.also { rvBluetoothDeviceAdapter = it }
            // Adapter changes do not alter the RecyclerView's own size.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
        }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // The shadowed overlay follows isLoading, which startBluetoothDiscovery sets and which is
        // cleared on failure or when discovery is switched off.
        viewModel.isLoading.observe(viewLifecycleOwner){
            if(it){
                binding.shadowed.show()
            }else{
                binding.shadowed.hide()
            }
        }
        // The switch is hidden while deletePrinterCreated runs, so it cannot be toggled
        // mid-delete.
        viewModel.isGartaTorLoading.observe(viewLifecycleOwner) {
            if (it) {
                hideView(binding.dsGartaTor)
            } else {
                showView(binding.dsGartaTor)
            }
        }
    }
    override fun onDestroyView() {
        // Unregisters before the view goes away, so discovery callbacks stop reaching a destroyed
        // view.
        bluetooth?.unRegisterReceiverBluetooth()
        super.onDestroyView()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // A missing key yields false, so discovery is not restarted.
        showDevices = savedInstanceState.getBoolean("BUNDLE_IS_SHOW_DEVICES")
        requestDiscovery(showDevices)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("BUNDLE_IS_SHOW_DEVICES", showDevices)
        super.onSaveInstanceState(outState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Writes the current value back, turning an absent flag into an explicit false.
        viewModel.saveExitDirectly(viewModel.exitDirectly)
        requestDiscovery(showDevices)
    }

    /**
     * Callers check permissions through requestDiscovery or permissionsLauncher; the
     * enable-Bluetooth retry calls this without a new check.
     */
    @SuppressLint("MissingPermission")
    private fun startBluetoothDiscovery() {
        try{
            viewModel.startLoading()
            bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.TEST)
            bluetooth?.discoveryCallback = object : Bluetooth.DiscoveryCallback {
                override fun onStartDiscovery() {
                    // Callbacks can arrive after the fragment is detached; binding is touched only
                    // while added.
                    if(isAdded) {
                        binding.lyShadowLoadPrus.visibility = View.VISIBLE
                    }
                }

                override fun onFinishDiscovery() {
                    if(isAdded) {
                        binding.lyShadowLoadPrus.visibility = View.GONE
                    }
                }

                override fun onDeviceFound(bluetoothDevice: BluetoothDevice?) {
                    bluetoothDevice?.let { device ->
                        rvBluetoothDeviceAdapter.addDevice(device)
                    }
                }

                override fun onDevicePaired(bluetoothDevice: BluetoothDevice?) {
                    Toast.makeText(requireContext(), "Impresora conectada con éxito", Toast.LENGTH_LONG).show()
                }
            }
            // A null bluetoothAdapter means the device has no Bluetooth. When the adapter is
            // disabled, loading stays on while the enable prompt is shown. When enabled, known
            // devices are listed first and scanning then adds found ones.
            val isDeviceHasBluetooth = bluetooth?.bluetoothAdapter?.let { adapter ->
                if (!adapter.isEnabled) {
                    // Solicita al usuario que habilite el Bluetooth
                    val enableAdapter = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    enableBluetoothLauncher.launch(enableAdapter)
                }else {
                    rvBluetoothDeviceAdapter.setDevices(bluetooth?.bluetoothDevices ?: arrayListOf())
                    bluetooth?.startScanning()
                }
                true
            } ?: false
            if (!isDeviceHasBluetooth) {
                viewModel.stopLoading()
                showMessageError(requireContext().getString(R.string.txt_the_device_does_not_support_bluetooth))
            }
        }catch (e:Exception){
            viewModel.stopLoading()
            e.printStackTrace()
            getInstanceCrash().log("DrasaLinFragment")
            getInstanceCrash().recordException(e)
            showMessageError(requireContext().getString(R.string.txt_failed_to_configure_the_device_please_try_again))
        }
    }
    /**
     * The parameter shadows the field. When it is false, this tears down the same way switching
     * off does.
     */
    private fun requestDiscovery(showDevices: Boolean){
        if(showDevices) {
            if (DeviceUtil.isLocationEnabled(requireContext())) {
                if (hasPermissionBluetooth(
                        bluetoothPermissions
                    )
                ) {
                    startBluetoothDiscovery()
                } else {
                    permissionsLauncher.launch(bluetoothPermissions)
                }
            } else {
                // locationSettingsLauncher calls requestDiscovery again when the user returns.
                navigateToActivityByIntent(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    activityResultLauncher = locationSettingsLauncher
                )
            }
        }else{
            bluetooth?.unRegisterReceiverBluetooth()
            viewModel.stopLoading()
            rvBluetoothDeviceAdapter.setDevices(arrayListOf())
        }
    }
}
