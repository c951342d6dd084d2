/*
 * Handles three kinds of activity result for DrasaLinFragment, with `kind` choosing how the value
 * is read. Kind 0 is a permission map, kind 1 a Bluetooth-enable result, and any other kind a
 * return from location settings. Every success path ends in startBluetoothDiscovery. Failures
 * either show an error or pass the permission map to verifyPermissionDenied.
 */
package app.drasalin

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinFragment

class DrasaLinResultHandler(
    private val fragment: DrasaLinFragment,
    private val kind: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(it: Any?) {
        when(kind) {
            0 -> {
                // The cast is unchecked, so this kind must be registered only with a contract
                // whose result maps permission names to granted flags.
                @Suppress("UNCHECKED_CAST")
                it as Map<String, Boolean>
                // An empty result (a cancelled request) does not count as granted, so discovery
                // does not start.
                if(it.isNotEmpty() && it.all { value -> value.value as Boolean }) {
                    fragment.showMessageSuccess(
                        fragment.resources.getString(R.string.txt_pdf_permission_granted)
                    )
                    fragment.startBluetoothDiscovery()
                } else {
                    // Gets the whole map, granted entries included, whenever at least one
                    // permission was denied or the map is empty.
                    fragment.verifyPermissionDenied(it)
                }
            }
            1 -> {
                it as ActivityResult
                // Only RESULT_OK counts as enabled; cancel or any other code takes the error
                // branch.
                if (it.resultCode == Activity.RESULT_OK) {
                    fragment.showMessageSuccess(
                        fragment.requireContext().getString(R.string.txt_bluetooth_enabled)
                    )
                    fragment.startBluetoothDiscovery()
                } else {
                    // stopLoading is called here because discovery, which the success path starts,
                    // is not started on this branch.
                    fragment.viewModel.stopLoading()
                    fragment.showMessageError(
                        fragment.requireContext().getString(R.string.txt_bluetooth_disabled)
                    )
                }
            }
            else -> {
                // The result code is never read; only whether location is now enabled picks the
                // branch.
                it as ActivityResult
                if(DeviceUtil.isLocationEnabled(fragment.requireContext())) {
                    val hasPermissionBluetooth = fragment.hasPermissionBluetooth(
                        permissions = fragment.bluetoothPermissions
                    )
                    // When the permissions are already held, discovery starts at once; otherwise
                    // the same bluetoothPermissions array is requested through
                    // permissionsLauncher.
                    if(hasPermissionBluetooth) {
                        fragment.startBluetoothDiscovery()
                    } else {
                        fragment.permissionsLauncher.launch(
                            fragment.bluetoothPermissions
                        )
                    }
                } else {
                    // Sets the search switch back to off so it does not show a search that was
                    // never started.
                    fragment.binding.swSearchDevices.isChecked = false
                    fragment.showMessageError(
                        message = "${fragment.resources.getString(R.string.txt_location_permission_is_disabled)}"
                    )
                }
            }
        }
    }

}
