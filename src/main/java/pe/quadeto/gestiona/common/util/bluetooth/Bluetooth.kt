/*
 * Connects the app to a Bluetooth printer over an RFCOMM socket, and handles scanning, pairing and
 * unpairing. In onStart an address becomes a remote device, and connectToDevice closes any old
 * socket and starts a ConnectThread. That thread connects, builds the printing object from the
 * socket's output stream and starts a ReceiveThread, which turns newline-ended input into
 * messages. Results reach DeviceCallback on the main thread. Scan and bond broadcasts go to two
 * receivers, tracked by flags, and report to DiscoveryCallback. startScanning and
 * getBluetoothDevices read the adapter field, which stays null until getBluetoothAdapter has run,
 * directly or through onStart or isDeviceConnected.
 */
package pe.quadeto.gestiona.common.util.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable

import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.instanceCrash
import logging.logWithKeyAndReport
import pe.quadeto.gestiona.common.ktx.getPrintingFactory
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.util.bluetooth.callback.DeviceCallback
import pe.quadeto.gestiona.common.util.bluetooth.callback.DiscoveryCallback
import pe.quadeto.gestiona.common.util.bluetooth.printer.BasePrinting

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.StandardCharsets
import java.util.UUID

class Bluetooth(
    val context: Context,
    private val printerTypeEnum: PrinterTypeEnum
) {
    private var bluetoothManager: BluetoothManager? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var inputStream: InputStream? = null
    private var outputStream: OutputStream? = null
    private var socket: BluetoothSocket? = null
    var device: BluetoothDevice? = null
    /**
     * Fixed service UUID passed to createInsecureRfcommSocketToServiceRecord; every connection
     * attempt uses the same one.
     */
    private val uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")
    /**
     * Shared stop flag for the read loop, volatile so a write from the caller's thread is seen by
     * the receive thread. Failures, disconnect and connectToDevice set it true; each new
     * ReceiveThread resets it to false.
     */
    @Volatile
    private var stopWorker = false
    /**
     * The one read loop allowed to run. A loop whose own identity differs from this field stops,
     * so assigning a new loop retires the old one.
     */
    @Volatile
    private var receiveThread: ReceiveThread? = null
    private var address: String? = null
    /**
     * Set by ConnectThread after the socket connects; null before that, and also null when the
     * socket yields no output stream.
     */
    var printing: BasePrinting? = null
        private set

    private var discoveryCallback: DiscoveryCallback? = null
    var deviceCallback: DeviceCallback? = null
        private set

    /**
     * Registered by startScanning and removed again when discovery finishes, so each scan needs a
     * fresh startScanning call.
     */
    private val scanReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when (action) {
                BluetoothDevice.ACTION_FOUND -> {
                    // API 33 and later use the typed extra lookup; older versions cast. If the
                    // extra is missing or of another type, null is passed to onDeviceFound.
                    val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                    } else {
                        intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as? BluetoothDevice
                    }
                    discoveryCallback?.apply {
                        onDeviceFound(device)
                    }
                }

                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // Defaults to ERROR, so a missing extra matches no branch. Only STATE_OFF is
                    // reported.
                    val bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    when (bluetoothState) {
                        BluetoothAdapter.STATE_OFF -> {
                            discoveryCallback?.apply {
                                onError(context.getString(R.string.txt_bluetooth_is_disabled))
                            }
                        }
                    }
                }

                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    unRegisterScanReceiver()
                    discoveryCallback?.apply {
                        onDiscoveryFinished()
                    }
                }

                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                    discoveryCallback?.apply {
                        onDiscoveryStarted()
                    }
                }
            }
        }
    }

    /**
     * Registration flags, so unregisterReceiver is called only for a receiver this object
     * registered.
     */
    private var isScanRegistered = false
    private var isPairRegistered = false

    /**
     * Device given to the last pair or unPairV1 call and handed to the bond callbacks. It is
     * cleared when the reflective call fails.
     */
    private var deviceBounding: BluetoothDevice? = null

    /**
     * Registered by pair and unPairV1. The device in the broadcast is not read, so the callbacks
     * always receive deviceBounding, whichever device changed bond state.
     */
    private val pairReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
                val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                val previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR)

                // BONDING to BONDED, BONDING to NONE and BONDED to NONE end the pairing watch.
                // Other transitions keep the receiver registered and fire no callback.
                if (bondState == BluetoothDevice.BOND_BONDED && previousBondState == BluetoothDevice.BOND_BONDING) {
                    unRegisterPairReceiver()
                    discoveryCallback?.apply {
                        onDevicePaired(deviceBounding)
                    }
                } else if (bondState == BluetoothDevice.BOND_NONE && previousBondState == BluetoothDevice.BOND_BONDING) {
                    unRegisterPairReceiver()
                    discoveryCallback?.apply {
                        onError(context.getString(R.string.txt_an_error_occurred_during_printer_setup))
                    }
                } else if (bondState == BluetoothDevice.BOND_NONE && previousBondState == BluetoothDevice.BOND_BONDED) {
                    unRegisterPairReceiver()
                    discoveryCallback?.apply {
                        onDeviceUnpaired(deviceBounding)
                    }
                }
            }
        }
    }

    /**
     * The init block runs on the calling thread: it stores the device and creates the socket, and
     * reports a creation failure synchronously through onError. run performs the blocking connect
     * on the new thread.
     */
    @SuppressLint("MissingPermission")
    inner class ConnectThread(val device: BluetoothDevice) : Thread() {
        init {
            try {
                this@Bluetooth.device = device
                // Stored in the shared field so a later disconnect or connectToDevice closes this
                // socket.
                socket = device.createInsecureRfcommSocketToServiceRecord(uuid)
            } catch (e: Exception) {
                stopWorker = true
                e.printStackTrace()
                instanceCrash.apply {
                    log("Bluetooth")
                    recordException(e)
                }
                deviceCallback?.apply {
                    onError(context.getString(R.string.txt_an_error_occurred_during_printer_setup))
                }
            }
        }

        override fun run() {
            // Discovery is stopped first because a running scan competes with the connection
            // attempt.
            bluetoothAdapter?.cancelDiscovery()

            try {
                socket?.connect()
                inputStream = socket?.inputStream
                outputStream = socket?.outputStream

                // The factory picks the printing implementation for printerTypeEnum, with
                // PrinterUtils wrapping the socket's output stream.
                printing = outputStream?.let {
                    getPrintingFactory(
                        pte = printerTypeEnum,
                        context = context,
                        printerUtils = PrinterUtils(it),
                        bluetooth = this@Bluetooth
                    )
                }

                // The field is assigned before start, so the new loop passes its identity check
                // and any older loop sees the mismatch and exits.
                val receiver = ReceiveThread()
                receiveThread = receiver
                receiver.start()
                // run executes off the main thread, so callbacks are posted to the main looper.
                Handler(Looper.getMainLooper()).post {
                    deviceCallback?.apply {
                        onDeviceConnected(this@ConnectThread.device)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                stopWorker = true
                // The socket is closed after a failed connect. If closing also fails, the generic
                // onError is reported instead of onConnectError.
                try {
                    socket?.close()
                    Handler(Looper.getMainLooper()).post {
                        deviceCallback?.apply {
                            onConnectError(this@ConnectThread.device, e.message)
                        }
                    }
                } catch (e1: IOException) {
                    e1.printStackTrace()
                    instanceCrash.apply {
                        log("Bluetooth")
                        recordException(e1)
                    }
                    Handler(Looper.getMainLooper()).post {
                        deviceCallback?.apply {
                            onError(context.getString(R.string.txt_error_during_printer_connection))
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops the current read loop and closes the previous socket before a new ConnectThread
     * replaces it. If close throws, the new connection is still attempted after logging.
     */
    @SuppressLint("MissingPermission")
    private fun connectToDevice(device: BluetoothDevice) {
        try {
            stopWorker = true
            socket?.close()
            ConnectThread(device).start()
        } catch (e: IOException) {
            e.printStackTrace()
            instanceCrash.apply {
                log("Bluetooth")
                recordException(e)
            }
            ConnectThread(device).start()
        }
    }

    /**
     * Reads the socket input in a polling loop and posts each newline-ended message to onMessage.
     */
    inner class ReceiveThread : Thread() {
        override fun run() {
            // Cleared here because connectToDevice set it true just before this connection.
            stopWorker = false
            // Holds at most 1024 bytes of one message; further bytes are dropped until the next
            // newline. For example, 1500 bytes and then a newline deliver only the first 1024.
            val data = ByteArray(1024)
            var len = 0
            // Polls until interrupted, replaced by a newer receive loop, or until stopWorker is set
            // by disconnect, connectToDevice or a read error. Bytes that arrive without a newline
            // stay in data across polls, so a message may span several reads.
            while (!currentThread().isInterrupted && !stopWorker && receiveThread === this) {
                try {
                    // available is polled instead of a blocking read; orZero turns a null stream
                    // into zero bytes.
                    val bytesAvailable = inputStream?.available().orZero()
                    if (bytesAvailable > 0) {
                        val packetBytes = ByteArray(bytesAvailable)
                        inputStream?.read(packetBytes)
                        // Incoming data is split into messages on newline bytes
                        for (i in 0 until bytesAvailable) {
                            val b = packetBytes[i]
                            // For example, a packet "OK\nER" posts "OK" and leaves "ER" in data
                            // with len 2, waiting for its newline.
                            if (b == '\n'.code.toByte()) {
                                val encodedBytes = ByteArray(len)
                                System.arraycopy(data, 0, encodedBytes, 0, len)
                                // The newline itself is excluded; any carriage return before it
                                // stays in the message.
                                val received = String(encodedBytes, StandardCharsets.US_ASCII)
                                len = 0
                                Handler(Looper.getMainLooper()).post {
                                    deviceCallback?.apply {
                                        onMessage(received.toString())
                                    }
                                }
                            } else if (len < data.size) {
                                data[len++] = b
                            }
                        }
                    }
                } catch (e: IOException) {
                    // A loop already replaced by a newer one exits quietly, so closing the old
                    // socket does not report a disconnect.
                    if (receiveThread !== this) break
                    stopWorker = true
                    e.printStackTrace()
                    instanceCrash.apply {
                        log("Bluetooth")
                        recordException(e)
                    }
                    Handler(Looper.getMainLooper()).post {
                        deviceCallback?.apply {
                            // Reports the outer class's device field as it is when the read fails.
                            onDeviceDisconnected(device, e.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * True when the phone's Bluetooth adapter is on, so a print can be started.
     */
    val isDeviceConnected: Boolean
        get() = getBluetoothAdapter()?.isEnabled == true

    /**
     * Only ends the read loop and closes the socket; the streams, printing and device fields keep
     * their values. A close failure reports onError on the caller's thread.
     */
    fun disconnect() {
        try {
            stopWorker = true
            socket?.close()
        } catch (e: IOException) {
            e.printStackTrace()
            instanceCrash.apply {
                log("Bluetooth")
                recordException(e)
            }
            deviceCallback?.apply {
                onError(context.getString(R.string.txt_error_during_printer_disconnection))
            }
        }
    }

    /**
     * Looks the adapter up again on every call and refreshes both cached fields, which the other
     * methods read.
     */
    fun getBluetoothAdapter(): BluetoothAdapter? {
        bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager?.adapter
        return bluetoothAdapter
    }

    @SuppressLint("MissingPermission")
    fun getBluetoothDevices(): List<BluetoothDevice> {
        var devices: List<BluetoothDevice> = emptyList()
        try {
            val bondedDevices = bluetoothAdapter?.bondedDevices
            bondedDevices?.let { devices = it.toList() }
        } catch (e: Exception) {
            logWithKeyAndReport("Bluetooth", e.message, e)
        }
        return devices
    }

    /**
     * Order of reports: onStartPrinting first. Then, with the adapter off, only onDeviceConnecting
     * and no connect; with a blank address, an error; otherwise a connection to the resolved
     * device. A null adapter gives the final error.
     */
    fun onStart(address: String?) {
        this.address = address
        deviceCallback?.apply {
            onStartPrinting()
        }
        getBluetoothAdapter()?.apply {
            if (!isEnabled) {
                deviceCallback?.apply {
                    onDeviceConnecting()
                }
            } else {
                if (address.isNullOrBlank()) {
                    deviceCallback?.apply {
                        onError(context.getString(R.string.txt_no_device_selected))
                    }
                } else {
                    val device = getRemoteDevice(address)
                    connectToDevice(device)
                }
            }
            // Returns from onStart itself, so the trailing error runs only when there is no
            // adapter.
            return
        }
        deviceCallback?.apply {
            onError(context.getString(R.string.txt_an_error_occurred_during_printing_please_try_again))
        }
    }

    private fun unRegisterPairReceiver() {
        try {
            if (isPairRegistered) {
                context.unregisterReceiver(pairReceiver)
            }
            isPairRegistered = false
        } catch (e: Exception) {
            logWithKeyAndReport("Bluetooth", e.message, e)
        }
    }

    private fun unRegisterScanReceiver() {
        try {
            if (isScanRegistered) {
                context.unregisterReceiver(scanReceiver)
            }
            isScanRegistered = false
        } catch (e: Exception) {
            logWithKeyAndReport("Bluetooth", e.message, e)
        }
    }

    @SuppressLint("MissingPermission")
    fun pair(device: BluetoothDevice) {
        isPairRegistered = true
        context.registerReceiver(pairReceiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        deviceBounding = device
        try {
            // Bonding is started through reflection on the device's createBond method
            val method = device.javaClass.getMethod("createBond")
            method.invoke(device)
        } catch (e: Exception) {
            deviceBounding = null
            logWithKeyAndReport("Bluetooth", e.message, e)
            discoveryCallback?.apply {
                onError(e.message.orEmpty())
            }
        }
    }

    fun setDeviceCallback(deviceCallback: DeviceCallback?) {
        this.deviceCallback = deviceCallback
    }

    fun setDiscoveryCallback(discoveryCallback: DiscoveryCallback) {
        this.discoveryCallback = discoveryCallback
    }

    @SuppressLint("MissingPermission")
    fun startScanning() {
        val filterScan = IntentFilter()
        filterScan.apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        }
        isScanRegistered = true
        context.registerReceiver(scanReceiver, filterScan)
        bluetoothAdapter?.startDiscovery()
    }

    @SuppressLint("MissingPermission")
    fun unPairV1(device: BluetoothDevice) {
        isPairRegistered = true
        context.registerReceiver(pairReceiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        deviceBounding = device
        try {
            // Unpairing is done through reflection on the device's removeBond method
            val method = device.javaClass.getMethod("removeBond")
            method.invoke(device)
        } catch (e: Exception) {
            deviceBounding = null
            logWithKeyAndReport("Bluetooth", e.message, e)
            discoveryCallback?.apply {
                onError(e.message.orEmpty())
            }
        }
    }

    /**
     * Removes the bond without registering the receiver, so no callback follows; failures are only
     * logged.
     */
    fun unPairV2(device: BluetoothDevice) {
        try {
            val method = device.javaClass.getMethod("removeBond")
            method.invoke(device)
        } catch (e: Exception) {
            logWithKeyAndReport("Bluetooth", e.message, e)
        }
    }

    /**
     * Each receiver whose flag is false is skipped, so this can be called when neither receiver is
     * registered.
     */
    fun unRegisterReceiverBluetooth() {
        unRegisterScanReceiver()
        unRegisterPairReceiver()
    }
}
