/*
 * Receives activity results for PrintersByBluetoothFragment, with the mode fixed at construction
 * choosing how to read them. Mode 0 takes a permission map, mode 1 the Bluetooth-enable result,
 * and any other mode the return from location settings. Each path ends in navigateToDrasaLin when
 * its conditions hold, or else in an error message. Some paths launch the fragment's launchers
 * again, so one flow can pass through several of these callbacks before navigation.
 */
package printer.bluetooth.tasks

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothFragment

class PrintersBluetoothResultListener(
    private val fragment: PrintersByBluetoothFragment,
    private val mode: Int
) : ActivityResultCallback<Any> {
        override fun onActivityResult(result: Any) {
            when (mode) {
                // permission request result
                0 -> {
                    // Only the Map type is checked at the cast, and entries are read as Boolean
                    // inside the all call.
                    @Suppress("UNCHECKED_CAST")
                    val permissionResult = result as Map<String, Boolean>
                    // An empty permission result (a cancelled request) does not count as
                    // granted.
                    val isPermissionGranted = permissionResult.isNotEmpty() && permissionResult.values.all { it }
                    // Every entry must be true, so a map such as {A=true, B=false} counts as
                    // denied and goes to verifyPermissionDenied.
                    if (isPermissionGranted) {
                        fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                        fragment.navigateToDrasaLin()
                    } else {
                        // The whole map is passed on, granted entries included.
                        fragment.verifyPermissionDenied(permissionResult)
                    }
                }
                // Bluetooth enable request result
                1 -> {
                    val permissionResult = result as ActivityResult
                    // Only RESULT_OK continues, and any other code, cancel included, shows the
                    // Bluetooth-disabled message.
                    if (permissionResult.resultCode == Activity.RESULT_OK) {
                        fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_bluetooth_enabled))
                        try {
                            // A new Bluetooth helper built with PrinterTypeEnum.TEST is made only
                            // to reach the adapter, and exceptions thrown while building it land
                            // in the catch below.
                            val bluetoothAdapter = Bluetooth(
                                fragment.requireContext(), PrinterTypeEnum.TEST
                            ).bluetoothAdapter
                            // A null adapter gives the device-unsupported message. An adapter that
                            // is still off after RESULT_OK triggers another ACTION_REQUEST_ENABLE
                            // through bluetoothPermissionLauncher, so navigation waits until the
                            // adapter is on.
                            bluetoothAdapter?.let {
                                if (!it.isEnabled) {
                                    val enableBtIntent =
                                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                    fragment.bluetoothPermissionLauncher.launch(enableBtIntent, null)
                                } else {
                                    fragment.navigateToDrasaLin()
                                }
                            } ?: fragment.showMessageError(fragment.requireContext().getString(R.string.txt_the_device_does_not_support_bluetooth))
                        } catch (exception: Exception) {
                            // Failures are printed, tagged "DrasaLinFragment", recorded, and
                            // the user is asked to retry; there is no navigation.
                            exception.printStackTrace()
                            getInstanceCrash().log("DrasaLinFragment")
                            getInstanceCrash().recordException(exception)
                            fragment.showMessageError(fragment.requireContext().getString(R.string.txt_failed_to_configure_the_device_please_try_again))
                        }
                    } else
                        fragment.showMessageError(fragment.requireContext().getString(R.string.txt_bluetooth_disabled))
                }
                // location settings result
                else -> {
                    val activityResult = result as ActivityResult
                    // The decision reads the current location setting rather than the result code,
                    // so location turned on before backing out still lets the flow proceed.
                    if (DeviceUtil.isLocationEnabled(fragment.requireContext())) {
                        // With location on, a granted permission set navigates at once, and
                        // otherwise the permissions are requested through bluetoothEnableLauncher,
                        // whose answer comes back to a mode 0 listener.
                        if (fragment.hasPermissionBluetooth(fragment.bluetoothPermissions))
                            fragment.navigateToDrasaLin()
                        else
                            fragment.bluetoothEnableLauncher.launch(fragment.bluetoothPermissions, null)
                    } else {
                        // On this path the toggle is unchecked and an error is shown, and no
                        // launcher is started.
                        fragment.binding.toggle.isChecked = false
                        fragment.showMessageError(fragment.resources.getString(R.string.txt_location_permission_is_disabled))
                    }
                }
            }
        }
    }
