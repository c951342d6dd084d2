/*
 * Routes callbacks from several interfaces to the one object held in delegate, casting it to
 * whatever type each callback needs: a ProfileInstallReceiver for install result codes, a
 * CountDownLatch for task completion, a List for the continuation, and a DrasaLinFragment for
 * Bluetooth discovery events. Because of this, delegate must match the interface the instance is
 * registered under, or the first callback fails its cast. The discovery callbacks keep the
 * fragment adapter's deviceList in step with Bluetooth events, match entries by device address,
 * and call the matching adapter notify method after each change. A successful pairing goes on to a
 * printer configuration screen.
 */
package app.bridge

import adapter.DeviceListAdapter
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import androidx.navigation.fragment.findNavController
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.DiffUtil
import diff.DeviceDiffUtil
import java.io.IOException
import java.io.Serializable
import java.util.Optional
import java.util.concurrent.CountDownLatch
import kotlin.KotlinNullPointerException
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.CustomBluetoothDevice
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.util.bluetooth.callback.DiscoveryCallback
import pe.quadeto.gestiona.integrator_printers.R
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinFragment
import retrofit2.HttpException
import retrofit2.Response
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Continuation

import com.google.android.gms.tasks.Tasks
class DelegatingCallback(@JvmField var delegate: Any?) :
    OnCompleteListener<Any?>,
    DiscoveryCallback, u1.c_2<Any?>, Continuation<Any?, Any?> {

    /**
     * Leaves delegate null, so it must be assigned before any callback runs, since every cast
     * below is to a non-null type.
     */
    constructor() : this(null)

    /**
     * Turns the install result code into its name, logs it, then passes the code to the receiver.
     * A code outside the table, such as 9, logs an empty message but still reaches setResultCode.
     */
    override fun c(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 carry the throwable that caused them
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // Here data is cast to a nullable Throwable, so a null data is accepted.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Counts down once per completed task, whether it succeeded or failed, so a waiter on a latch
     * of 3 resumes after three completions.
     */
    override fun onComplete(task: Task<Any?>) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * Ignores the incoming task and returns a completed Task that wraps a new ArrayList holding
     * the delegate list's elements, so adding to or removing from either list leaves the other
     * unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        return ArrayList<Any>().let {
            it.addAll(delegate as List<Any>)
            Tasks.forResult(it)
        }
    }

    override fun h() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Loading begins here and ends only in onDiscoveryFinished or onError.
     */
    override fun onDeviceFound(device: BluetoothDevice?) {
        val fragment = delegate as DrasaLinFragment
        fragment.viewModel.startLoading()
        fragment.rvBluetoothDeviceAdapter.run {
            try {
                // When several entries share the address, lastOrNull picks the last one and
                // indexOf then locates it by equality.
                val foundDevice = deviceList.lastOrNull {
                    it.bluetoothDevice.address == device?.address
                }
                if (foundDevice != null) {
                    val index = deviceList.indexOf(foundDevice)
                    if (device != null) {
                        // A listed device is replaced so its bond state refreshes, for example
                        // index 2 is replaced and item 2 notified. An unknown address is appended,
                        // so a list of 3 gains index 3.
                        deviceList[index] = CustomBluetoothDevice(
                            device.bondState,
                            device,
                        )
                        notifyItemChanged(index)
                    }
                } else {
                    if (device != null) {
                        deviceList.add(
                            CustomBluetoothDevice(
                                device.bondState,
                                device,
                            )
                        )
                        notifyItemInserted(deviceList.size - 1)
                    }
                }
            } catch (e: Exception) {
                // Exceptions are printed, tagged with the adapter class name and recorded with
                // crash reporting, then swallowed so discovery continues.
                e.printStackTrace()
                getInstanceCrash()
                    .log(DeviceListAdapter::class.java.simpleName)
                getInstanceCrash().recordException(e)
            }
        }
    }

    /**
     * A null device is ignored. Otherwise an already listed entry is refreshed, but a device that
     * is not listed is never added.
     */
    override fun onDevicePaired(device: BluetoothDevice?) {
        if (device != null) {
            val fragment = delegate as DrasaLinFragment
            fragment.rvBluetoothDeviceAdapter.run {
                try {
                    val foundDevice = deviceList.lastOrNull {
                        it.bluetoothDevice.address == device.address
                    }
                    if (foundDevice != null) {
                        val index = deviceList.indexOf(foundDevice)
                        deviceList[index] = CustomBluetoothDevice(
                            device.bondState,
                            device,
                        )
                        notifyItemChanged(index)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    getInstanceCrash()
                        .log(DeviceListAdapter::class.java.simpleName)
                    getInstanceCrash().recordException(e)
                }
            }
            fragment.run {
                val userId = viewModel.userId
                // Navigation happens only when the view model has a user id.
                if (userId != null) {
                    val bundle = Bundle()
                    // The paired printer is built from the device name, its address or an empty
                    // string, and the user id.
                    bundle.putParcelable(
                        "BUNDLE_PAIRED_PRINTER",
                        GartaTor(
                            device.name,
                            device.address.orEmpty(),
                            userId
                        )
                    )
                    bundle.putBoolean(
                        "BUNDLE_EXIT_DIRECTLY",
                        viewModel.exitDirectly
                    )
                    // The view model flag decides between the V2 and V1 configuration
                    // destinations.
                    if (viewModel.getIsPrinterUseNewVersion()) {
                        findNavController().navigate(
                            R.id.action_drasaLinFragment_to_printerConfigurationV2Fragment,
                            bundle
                        )
                    } else {
                        findNavController().navigate(
                            R.id.action_drasaLinFragment_to_printerConfigurationV1Fragment,
                            bundle
                        )
                    }

                }
            }
        }
    }

    override fun onDeviceUnpaired(device: BluetoothDevice?) {
        (delegate as DrasaLinFragment).run {
            val gartaTor = viewModel.gartaTor
            // The saved printer is deleted only when one exists and its address equals the
            // unpaired device's address.
            if (device?.address == gartaTor?.address && gartaTor != null) {
                viewModel.deletePrinterCreated(gartaTor)
            }
            rvBluetoothDeviceAdapter.run {
                val foundDevice = deviceList.lastOrNull {
                    it.bluetoothDevice.address == device?.address
                }
                if (foundDevice != null) {
                    val index = deviceList.indexOf(foundDevice)
                    // Removal uses the same index passed to notifyItemRemoved, so the adapter
                    // animates the right row.
                    deviceList.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
            // Scanning restarts after each unpairing. When bluetooth is null, nothing restarts.
            bluetooth?.startScanning()

        }

    }

    override fun onDiscoveryFinished() {
        (delegate as DrasaLinFragment)
            .viewModel.stopLoading()
    }

    override fun onDiscoveryStarted() {
        val fragment = delegate as DrasaLinFragment
        fragment.viewModel.startLoading()
        fragment.rvBluetoothDeviceAdapter.run {
            // When bluetooth is null this list is empty, and the displayed list is then cleared.
            val currentDevices: List<BluetoothDevice> =
                fragment.bluetooth?.getBluetoothDevices() ?: mutableListOf()
            try {
                val newDeviceList = ArrayList<CustomBluetoothDevice>()
                currentDevices.forEach { newDeviceList.add(CustomBluetoothDevice(it.bondState, it)) }
                // The diff runs before deviceList is cleared because it compares the old contents
                // with the new ones. Clearing first would make every row count as an insertion.
                val diffResult = DiffUtil.calculateDiff(
                    DeviceDiffUtil(
                        deviceList,
                        ArrayList(newDeviceList),
                    )
                )
                deviceList.clear()
                deviceList.addAll(newDeviceList)
                // Dispatching after the list is replaced lets the adapter see the final contents
                // when it handles the updates.
                diffResult.dispatchUpdatesTo(this)
            } catch (e: Exception) {
                e.printStackTrace()
                getInstanceCrash()
                    .log(DeviceListAdapter::class.java.simpleName)
                getInstanceCrash().recordException(e)
            }
        }

    }

    /**
     * Stops the loading state and then shows the message through the fragment.
     */
    override fun onError(message: String) {
        (delegate as DrasaLinFragment)
            .viewModel.stopLoading()
        (delegate as DrasaLinFragment).showMessageError(message)
    }
}
