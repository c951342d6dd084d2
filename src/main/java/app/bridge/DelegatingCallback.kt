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
import com.google.android.gms.common.internal.TelemetryData
import diff.DeviceDiffUtil
import java.io.IOException
import java.io.Serializable
import java.util.Optional
import java.util.concurrent.CountDownLatch
import kotlin.KotlinNullPointerException
import functional.p_2
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.CustomBluetoothDevice
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.util.bluetooth.callback.DiscoveryCallback
import pe.quadeto.gestiona.integrator_printers.R
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinFragment
import app.support2.b1_2
import app.support2.l0_2
import app.support2.o0_2
import app.support2.o3_2
import app.support2.s1_2
import app.support2.u1_2
import app.support2.v3_2
import app.support2.y0_2
import app.support2.z1_2
import retrofit2.HttpException
import app.storage.f0_2
import vu.m0_2
import w5.r_2

/**
 * One object serves many callback interfaces, and each method casts `delegate` to the type it
 * needs. A delegate of any other type makes that method throw ClassCastException, so each instance
 * only suits the callbacks matching what it was built with.
 */
class DelegatingCallback(@JvmField var delegate: Any?) :
    w5.c_2, v3_2, o0_2,
    DiscoveryCallback, u1.c_2, vu.g, vu.k_2, w5.a_2, t4.j_2, v0.g, w5.f_2 {

    constructor() : this(null)

    override fun a(bundle: Bundle?, id: String?, name: String?) {
        val crashTrafficStats = delegate as z1_2
        // Only a call with an empty or null id is accepted. The bundle is then logged as an "_err"
        // event with origin "auto", timestamped now.
        if (!TextUtils.isEmpty(id)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        crashTrafficStats.K(
            "auto",
            "_err",
            bundle,
            true,
            true,
            System.currentTimeMillis()
        )
    }

    override fun b(transform: p_2, continuation: gb.c_2): Any? {
        return (delegate as f0_2).b(y0.c_2(transform, null), continuation)
    }

    override fun c(code: Int, data: Serializable?) {
        // Code 9 and unknown codes map to an empty message, but their result code is still set.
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
            // Here `data` must be null or a Throwable, or the cast throws before the result code
            // is set.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    override fun d(task: w5.g) {
        (delegate as CountDownLatch).countDown()
    }

    override fun e(task: w5.g): Any? {
        return ArrayList<Any>().let {
            // The delegate list is copied so the task holds its own list.
            it.addAll(delegate as List<Any>)
            i5.e_2.q(it)
        }
    }

    override fun f(name: String?, status: Int, error: IOException?, data: ByteArray?, headers: Map<*, *>?) {
        (delegate as o3_2).M(name, status, error, data, headers)
    }

    override fun g(value: Any?): Any? {
        return Optional.ofNullable((delegate as vu.k_2).g(value as gc.f0_2))
    }

    override fun getData(): zb.f_2 {
        return (delegate as f0_2).r
    }

    override fun h() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun handlePacket(packet: sa.b_2): Boolean {
        val transport = delegate as ra.f_2
        // Only a transport in state 1 moves to state 2 on "open". A repeated "open" does not emit
        // "open" again.
        if (transport.A == 1
            && "open" == packet.a
        ) {
            transport.A = 2
            transport.r = true
            transport.l("open")
        }
        // An "open" packet is not "close", so it also falls through to the "packet" event and
        // returns true. Only "close" returns false, and it sets A to 3 whatever the earlier state.
        return if ("close" == packet.a) {
            transport.A = 3
            transport.l("close")
            false
        } else {
            transport.l("packet", packet)
            true
        }
    }

    override fun j(clientObject: Any, sourceObject: Any) {
        val client: x4.c_2 = clientObject as x4.c_2
        val source: w5.h_2 = sourceObject as w5.h_2
        val service = client.t() as x4.a_2
        // The parcel holds the interface token, then a 0/1 presence flag, then the telemetry data
        // only when the flag is 1. A reader that skips the flag would misread the payload.
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.f)
        val telemetryData = delegate as TelemetryData?
        if (telemetryData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telemetryData.writeToParcel(parcel, 0)
        }
        try {
            // Flag 1 makes this a one-way call, which is why no reply parcel is passed.
            service.e.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even if the transaction throws. In that case `source.b(null)`
            // is never reached.
            parcel.recycle()
        }
        source.b(null)
    }

    override fun k(settings: Any?): r_2 {
        val appSettings = settings as h8.b_2?
        return if (appSettings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null
            )
            i5.e_2.q(null)
        } else {
            val owner = delegate as z7.j_2
            i5.e_2.D(
                listOf(
                    z7.l_2.a(owner.e),
                    owner.e.m.j(null, owner.e.e.a)
                )
            )
        }
    }

    fun logEvent(level: Int, message: String, value: List<Any>, preferFirst: Boolean, preferLast: Boolean) {
        val logger: l0_2 = when (b1_2.a[t.f_2.c(level)]) {
            1 -> (delegate as y0_2).b().C
            // When both flags are set, `preferFirst` wins.
            2 -> when {
                preferFirst -> (delegate as y0_2).b().w
                preferLast.not() -> (delegate as y0_2).b().x
                else -> (delegate as y0_2).b().v
            }
            3 -> when {
                preferFirst -> (delegate as y0_2).b().z
                preferLast.not() -> (delegate as y0_2).b().A
                else -> (delegate as y0_2).b().y
            }
            4 -> (delegate as y0_2).b().D
            else -> (delegate as y0_2).b().B
        }
        // Zero values or more than three drop every value and log only the message.
        when (value.size) {
            1 -> logger.c(message, value[0])
            // The two-value overload takes the message last, unlike the others.
            2 -> logger.a(value[0], value[1], message)
            3 -> logger.d(message, value[0], value[1], value[2])
            else -> logger.b(message)
        }
    }

    override fun onDeviceFound(device: BluetoothDevice?) {
        val fragment = delegate as DrasaLinFragment
        fragment.viewModel.startLoading()
        fragment.rvBluetoothDeviceAdapter.run {
            try {
                // Devices are matched by address. A null device matches nothing, and nothing is
                // added, but loading has already started.
                val foundDevice = deviceList.lastOrNull {
                    it.bluetoothDevice.address == device?.address
                }
                if (foundDevice != null) {
                    val index = deviceList.indexOf(foundDevice)
                    if (device != null) {
                        // The entry is replaced rather than mutated so that it picks up the
                        // current bond state.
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
                e.printStackTrace()
                getInstanceCrash()
                    .log(DeviceListAdapter::class.java.simpleName)
                getInstanceCrash().recordException(e)
            }
        }
    }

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
                val userId = viewModel.getUserId()
                // Without a user id the list is refreshed, but no navigation happens.
                if (userId != null) {
                    val bundle = Bundle()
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
                        viewModel.getExitDirectly()
                    )
                    // The printer version flag picks between the V2 and V1 configuration screens.
                    // Both receive the same bundle.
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
            val gartaTor = viewModel.getGartaTor()
            // The stored printer is deleted only when one exists and its address matches the
            // unpaired device.
            if (device?.address == gartaTor?.address && gartaTor != null) {
                viewModel.deletePrinterCreated(gartaTor)
            }
            rvBluetoothDeviceAdapter.run {
                val foundDevice = deviceList.lastOrNull {
                    it.bluetoothDevice.address == device?.address
                }
                if (foundDevice != null) {
                    val index = deviceList.indexOf(foundDevice)
                    deviceList.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
            // Scanning restarts after every unpair, whether or not the device was in the list.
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
            val currentDevices: List<BluetoothDevice> =
                fragment.bluetooth?.getBluetoothDevices() ?: mutableListOf()
            try {
                val newDeviceList = ArrayList<CustomBluetoothDevice>()
                currentDevices.forEach { newDeviceList.add(CustomBluetoothDevice(it.bondState, it)) }
                // The diff must be computed against the old list before it is cleared. Updates are
                // dispatched only after the list holds the new devices, so the adapter's positions
                // match its data.
                val diffResult = DiffUtil.calculateDiff(
                    DeviceDiffUtil(
                        deviceList,
                        newDeviceList.toList(),
                    )
                )
                deviceList.clear()
                deviceList.addAll(newDeviceList)
                diffResult.dispatchUpdatesTo(this)
            } catch (e: Exception) {
                e.printStackTrace()
                getInstanceCrash()
                    .log(DeviceListAdapter::class.java.simpleName)
                getInstanceCrash().recordException(e)
            }
        }

    }

    override fun onError(message: String) {
        (delegate as DrasaLinFragment)
            .viewModel.stopLoading()
        (delegate as DrasaLinFragment).showMessageError(message)
    }

    override fun onFailure(
        call: vu.d_2,
        throwable: Throwable
    ) {
        @Suppress("UNCHECKED_CAST")
        val continuation = delegate as wb.g<Any?>
        continuation.resumeWith(Result.failure(throwable))
    }

    override fun onResponse(call: vu.d_2, response: m0_2) {
        @Suppress("UNCHECKED_CAST")
        val continuation = delegate as wb.g<Any?>
        when {
            response.a.D -> {
                val body = response.b
                // The call succeeded but had no body. The invoked method is read from the
                // request's tag map so the error names it. The `!!` throws if that tag is absent.
                if (body == null) {
                    val request = call.X()
                    val invocationClass = vu.q_2::class
                    val invocation = invocationClass.java.cast((request.f as Map<*, *>)[invocationClass])!!
                    val e =
                        KotlinNullPointerException("Response from ${invocation.a.name}.${invocation.c.name} was null but response body type was declared as non-null")
                    continuation.resumeWith(Result.failure(e))
                } else {
                    continuation.resumeWith(Result.success(body))
                }
            }
            else -> {
                // Any unsuccessful status resumes the continuation with an HttpException wrapping
                // the whole response.
                continuation.resumeWith(Result.failure(HttpException(response)))
            }
        }

    }

    companion object {
        // A single-character name maps to its state; anything else is left uninitialized
        @JvmStatic
        fun fromString(name: String?): DelegatingCallback {
            return DelegatingCallback(
                if (TextUtils.isEmpty(name).not() && name!!.length <= 1)
                    s1_2.f(name[0])
                else u1_2.UNINITIALIZED
            )
        }
    }
}
