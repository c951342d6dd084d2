/*
 * Lets the user check, delete and save paired Bluetooth printers, and uses a toggle to request
 * Bluetooth permissions before opening the printer screen. The list comes from a live database
 * query in the view model. Each emission refreshes the adapter and ends loading, while initDelay
 * briefly sets loading and then clears it. Row check, delete and name taps call view model methods
 * that write the selection or the stored printer. The permission launchers are registered as
 * properties, and every exit path unchecks the toggle so it does not stay on.
 */
package pe.quadeto.gestiona.integrator_printers.printer.bluetooth

import app.adapter4.CartAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import income.balance.load.HiltFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.common.R
import app.ui.bindings3.SettingsBinding

class PrintersByBluetoothFragment : HiltFragment<SettingsBinding>(27) {
    var printerAdapter: CartAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Reset the switch without triggering onCheckedChange
        (binding as SettingsBinding).toggle.setOnCheckedChangeListener(null)
        (binding as SettingsBinding).toggle.setChecked(false)
        (binding as SettingsBinding).toggle.setOnCheckedChangeListener { _, isChecked ->
            // Request the Bluetooth permissions before pairing
            if (isChecked) {
                // API 30 and lower use one launcher and newer versions use the other; both ask for
                // the same permission set and handle the result the same way.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    bluetoothPermissionLauncher.launch(bluetoothPermissions)
                } else {
                    bluetoothScanPermissionLauncher.launch(bluetoothPermissions)
                }
            }
        }

        // Floating action button
        (binding as SettingsBinding).actionButton.setSafeOnClickListener {
            (binding as SettingsBinding).toggle.setChecked(false)
            // Unchecking before popping leaves the toggle off, and because the listener tests
            // isChecked, this uncheck requests nothing.
            findNavController().popBackStack()
        }

        // Icon avatar left (Back navigation manual)
        (binding as SettingsBinding).avatar.setSafeOnClickListener {
            (binding as SettingsBinding).toggle.setChecked(false)
            findNavController().popBackStack()
        }

        // Back navigation
        backNavigation { (binding as SettingsBinding).avatar.performClick() }

        // RecyclerView
        (binding as SettingsBinding).list.apply {
            // The adapter starts empty and is filled only by the pairPrinterListRT observer below.
            printerAdapter = CartAdapter(
                arrayListOf(),
                // The row's check box (item, position, checked), delete icon and name (item, position).
                { gartaTor: GartaTor, _: Int, isSelected: Boolean ->
                    printersByBluetoothViewModel.updateGartaTorSelected(gartaTor, isSelected)
                },
                { gartaTor: GartaTor, _: Int ->
                    printersByBluetoothViewModel.deleteGartaTorSelected(gartaTor)
                },
                { gartaTor: GartaTor, _: Int ->
                    printersByBluetoothViewModel.saveGartaTor(gartaTor)
                },
                0
            ).apply { setAdapter(this) }

            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
        }

        registerErrorObserver(printersByBluetoothViewModel)
        unauthorizedObserver(printersByBluetoothViewModel)
        forbiddenObserver(printersByBluetoothViewModel)
        noSecureConnectionObserver(printersByBluetoothViewModel)

        // Loading
        printersByBluetoothViewModel.isInitLoading
            .observe(
                viewLifecycleOwner
            ) { isInitLoading ->
                (binding as SettingsBinding).list.visibility = if (isInitLoading) View.GONE else View.VISIBLE
            }

        // Delete printers
        printersByBluetoothViewModel.isGartaTorDeleted
            .observe(
                viewLifecycleOwner
            ) { isGartaTorDeleted ->
                if (isGartaTorDeleted) {
                    // A deletion reruns initDelay, which sets loading to true (hiding the list),
                    // cancels any pending job, and sets loading back to false in a new coroutine.
                    printersByBluetoothViewModel.initDelay()
                }
            }

        // Loading Paired Printers
        printersByBluetoothViewModel.pairPrinterListRT
            .observe(
                viewLifecycleOwner
            ) { gartaTorList ->
                printerAdapter?.updateDiffUtil(ArrayList(gartaTorList.orEmpty()))

                // Loading
                printersByBluetoothViewModel.stopInitLoading()
            }
    }

    /**
     * Cancels the pending initDelay job before the view is torn down, so a queued job cannot
     * change loading after this view is gone.
     */
    override fun onDestroyView() {
        printersByBluetoothViewModel.clear()
        super.onDestroyView()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // Clearing loading on restore shows the list at once instead of waiting for the next
        // database emission.
        printersByBluetoothViewModel.stopInitLoading()
    }

    /* Bluetooth permissions and activation logic */
    val printersByBluetoothViewModel: PrintersByBluetoothViewModel by viewModels()
    /**
     * Computed once when the fragment is constructed, so the same permission set is used for every
     * request in this fragment's lifetime.
     */
    val bluetoothPermissions = getPermissionBluetooth()
    val bluetoothEnableLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ -> }
    /**
     * An empty result map (a cancelled request) does not count as granted; it and any denial reset
     * the toggle.
     */
    val bluetoothPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // Continue only when every Bluetooth permission was granted
        if (permissions.isNotEmpty() && permissions.values.all { it }) navigateToDrasaLin()
        else (binding as SettingsBinding).toggle.setChecked(false)
    }
    /**
     * Like bluetoothPermissionLauncher, it is registered during construction because the Activity
     * Result API requires registration before the fragment is created; its callback matches the
     * other launcher's.
     */
    val bluetoothScanPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // Continue only when every Bluetooth permission was granted
        if (permissions.isNotEmpty() && permissions.values.all { it }) navigateToDrasaLin()
        else (binding as SettingsBinding).toggle.setChecked(false)
    }

    /**
     * The exit flag is read from saved state and written back, which makes a missing value an
     * explicit false; initDelay then starts the loading cycle.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        // Get exitDirectly
        val exitDirectly = printersByBluetoothViewModel.getExitDirectly()

        // Set exitDirectly
        printersByBluetoothViewModel.saveExitDirectly(exitDirectly)

        // Renderizar paired printers
        printersByBluetoothViewModel.initDelay()
    }

    /**
     * Here it is called from the permission callbacks once every permission was granted.
     * Unchecking first keeps the toggle off when the user returns, and the exit flag is passed on
     * under the shared saved-state key.
     */
    fun navigateToDrasaLin() {
        // Unchecked/Close Toggle
        (binding as SettingsBinding).toggle.setChecked(false)
        findNavController()
            .navigate(R.id.action_printersFragment_to_drasaLinFragment, Bundle().apply {
                putBoolean("BUNDLE_EXIT_DIRECTLY", printersByBluetoothViewModel.getExitDirectly())
            }, null)
    }
}
