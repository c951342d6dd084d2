/*
 * Shows a list of Bluetooth devices and runs device discovery, but only after location is enabled
 * and the Bluetooth permissions are granted. setupView and onRestoreView both call
 * requestDiscovery with showDevices. requestDiscovery either opens the location settings, asks for
 * the permissions, or calls startBluetoothDiscovery. startBluetoothDiscovery creates the shared
 * bluetooth helper and then either asks the user to turn Bluetooth on or fills the list and starts
 * scanning. Its receiver is unregistered when the switch is turned off, when showDevices is false,
 * or when the view is destroyed.
 */
package pe.quadeto.gestiona.integrator_printers.printer.drasaLin

import app.adapter4.MultiTypeAdapter
import app.bridge.DelegatingCallback
import app.callbacks2.LambdaDispatcher
import app.drasalin.DrasaLinLambda
import app.drasalin.DrasaLinNavigator
import app.drasalin.DrasaLinResultHandler
import app.ui.listeners.CheckedChangeDispatcher
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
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

@AndroidEntryPoint
class DrasaLinFragment :
    app.hilt.base.HiltFragment<FragmentListPrintersBinding>(14) {

    /**
     * viewModels() scopes the model to this fragment, so it outlives configuration changes and its
     * SavedStateHandle keeps exitDirectly.
     */
    val viewModel: DrasaLinViewModel by viewModels()
    /**
     * This is assigned only in initView, so any setDevices call reached before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvBluetoothDeviceAdapter: MultiTypeAdapter
    /**
     * This is computed once when the fragment is constructed, and the same array is both checked
     * by hasPermissionBluetooth and passed to permissionsLauncher.
     */
    val bluetoothPermissions: Array<String> = getPermissionBluetooth()
    /**
     * It is null until startBluetoothDiscovery runs, so the null-safe calls on it do nothing
     * before then. Each discovery start replaces it with a new instance.
     */
    var bluetooth: Bluetooth? = null
    /**
     * It defaults to true, so the first setupView starts discovery. It is saved under
     * "BUNDLE_IS_SHOW_DEVICES" and read back in onRestoreView.
     */
    var showDevices : Boolean = true
    /**
     * Launchers are property initializers because they must be registered before the fragment is
     * started. The permission result starts discovery when every permission was granted; the
     * enable-Bluetooth result starts it when the user turned Bluetooth on; the location settings
     * result checks location and the permissions again on return.
     */
    val permissionsLauncher = registerForActivityResult(RequestMultiplePermissions(), DrasaLinResultHandler(this, 0)::onActivityResult)

    private val enableBluetoothLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DrasaLinResultHandler(this, 1)::onActivityResult)

    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DrasaLinResultHandler(this, 2)::onActivityResult)

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnClosePrus.setSafeOnClickListener { DrasaLinLambda(this, 2).invoke(it) }
        backNavigation(DrasaLinNavigator(this, 1)::invoke)
        binding.dsGartaTor.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 3))
        // Starts empty; rows arrive through setDevices and the discovery callbacks. A row pairs
        // its device, or opens the printer configuration once it is bonded.
        val devices = arrayListOf<Any?>()
        binding.rvPrinters.apply {
            adapter = MultiTypeAdapter(requireActivity(), devices, LambdaDispatcher(this@DrasaLinFragment, 10))
                .also { rvBluetoothDeviceAdapter = it }
            // setHasFixedSize(true) tells the RecyclerView that changes to its items never resize
            // the list view itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
        }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // The loading overlay follows isLoading, which startBluetoothDiscovery sets and which is
        // cleared on failure or when discovery is switched off.
        viewModel.isLoading.observe(viewLifecycleOwner) { DrasaLinLambda(this, 1).invoke(it) }
        // deletePrinterCreated sets this to true, which hides the switch while the deletion is
        // pending; a false value shows the switch again.
        viewModel.isGartaTorLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.dsGartaTor.gone()
            } else {
                binding.dsGartaTor.visible()
            }
        }
    }

    /**
     * The switch's step (CheckedChangeDispatcher kind 3 stores showDevices first): on, discovery is
     * requested; off, the receiver is unregistered, loading stops and the list is cleared.
     */
    fun handleShowDevices(isChecked: Boolean) {
        if(isChecked){
            // This passes the field, not isChecked, so requestDiscovery takes whatever value was
            // stored in showDevices.
            requestDiscovery(showDevices)
        }else{
            bluetooth?.unRegisterReceiverBluetooth()
            viewModel.stopLoading()
            rvBluetoothDeviceAdapter.setDevices(arrayListOf())
        }
    }

    override fun onDestroyView() {
        // The receiver is unregistered before super, so discovery callbacks stop before the
        // binding goes away.
        bluetooth?.unRegisterReceiverBluetooth()
        super.onDestroyView()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // getBoolean returns false when the key is missing, and in that case requestDiscovery only
        // clears the list.
        showDevices = savedInstanceState.getBoolean("BUNDLE_IS_SHOW_DEVICES")
        requestDiscovery(showDevices)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("BUNDLE_IS_SHOW_DEVICES", showDevices)
        super.onSaveInstanceState(outState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // This writes the current flag back into the SavedStateHandle. When no value was stored
        // yet, it writes false, because exitDirectly maps null to false.
        viewModel.saveExitDirectly(viewModel.exitDirectly)
        requestDiscovery(showDevices)
    }

    @SuppressLint("MissingPermission")
    fun startBluetoothDiscovery() {
        try{
            // Loading starts before any check, so every path that cannot scan must call
            // stopLoading: the no-adapter branch and the catch block both do.
            viewModel.startLoading()
            bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.TEST)
            // Discovery start/finish, found, paired and unpaired devices update the list.
            bluetooth?.setDiscoveryCallback(DelegatingCallback(this))
            // The let block returns true whenever an adapter exists, whether it was enabled or
            // not. A null adapter, or a null bluetooth, yields false and shows the
            // unsupported-device error.
            val isDeviceHasBluetooth = bluetooth?.getBluetoothAdapter()?.let { adapter ->
                if (!adapter.isEnabled) {
                    // Solicita al usuario que habilite el Bluetooth
                    val enableAdapter = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    // Loading stays on while the user answers this request; what happens next is
                    // left to the result handler.
                    enableBluetoothLauncher.launch(enableAdapter)
                }else {
                    // The list is filled with getBluetoothDevices before scanning, or with an
                    // empty list if bluetooth became null, and the scan callbacks update it
                    // afterwards.
                    rvBluetoothDeviceAdapter.setDevices(bluetooth?.getBluetoothDevices() ?: arrayListOf())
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
     * The parameter shadows the field. Location is checked first, then the permissions, and only
     * then does discovery start. For example, with location off, the permission check never runs.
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
                // Location settings open through locationSettingsLauncher, so the check is
                // repeated when the user returns.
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
