package pe.quadeto.gestiona.integrator_printers.printer.drasaLin

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.location.LocationManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayOutputStream
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.UUID
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothDevice
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.integrator_printers.PrintersFragment
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2Fragment
import stubs.keystore.AndroidKeyStoreStandIn
import viewbinding.PrintersBinding

// A Bluetooth printer from the main screen's PRINTERS row: the device's paired printer (Robolectric's Bluetooth adapter
// with one bonded device) is listed, tapped, configured and saved as the app's printer; its
// configuration's test ticket is printed on it.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BluetoothPrinterTest.InsecureRfcommDevice::class])
class BluetoothPrinterTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // A session, the device's one bonded printer (Robolectric's Bluetooth adapter, permissions granted) and
        // PRINTERS as the main screen's row opens it (the dashboard as the launcher opens it).
        fun printers(app: GestionaApplication): NavHostFragment {
            AppSession.storeSession(app)
            val printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
            shadowOf(printer).setName("Impresora 58")
            shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED)
            val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            shadowOf(adapter).setEnabled(true)
            shadowOf(adapter).setBondedDevices(setOf(printer))
            shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH)
            val dashboard = AppSession.openIntegrator(app)
            AppSession.tapMain(dashboard, DashboardIntegratorIdEnum.ID_PRINTERS)
            return AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
        }

        // The paired printer's configuration: PRINTERS' Bluetooth row, then the printer's row in its list; loaded.
        fun configuration(host: NavHostFragment): PrinterConfigurationV2Fragment {
            val types = (AppSession.screen<PrintersFragment>(host).binding as PrintersBinding).rvPrintersType
            AppSession.tapRow(types, 0)
            val list = AppSession.screen<DrasaLinFragment>(host)
            AppSession.awaitMain { list.rvBluetoothDeviceAdapter.itemCount > 0 }
            AppSession.tapRow(list.binding.rvPrinters, 0)
            val configuration = AppSession.screen<PrinterConfigurationV2Fragment>(host)
            AppSession.awaitMain { configuration.viewModel.printerConfigurationSuccess.value != null && !configuration.viewModel.getIsLoading() }
            return configuration
        }

        // The paired printer saved as the app's printer (PRINTERS, its configuration's save).
        fun save(app: GestionaApplication) {
            val host = printers(app)
            AppSession.click(configuration(host).binding.btnSaveSettings)
            AppSession.awaitMain { host.navController.currentDestination!!.id != R.id.printerConfigurationV2Fragment }
        }

        // What the printer's socket (the one that Robolectric makes for every device) receives from now on.
        fun socket(): PipedInputStream {
            val socket = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55").createRfcommSocketToServiceRecord(null)
            return PipedInputStream(1 shl 20).also { shadowOf(socket).setOutputStream(PipedOutputStream(it)) }
        }

        // The bytes that [sink] received, read until some came and [done].
        fun printed(sink: PipedInputStream, done: () -> Boolean): ByteArray {
            val printed = ByteArrayOutputStream()
            AppSession.awaitMain {
                while (sink.available() > 0) printed.write(sink.read())
                printed.size() > 0 && done()
            }
            return printed.toByteArray()
        }

        // [bytes] print [ticket] as the app's ESC * bands, 24 dots tall, one dot for each dark pixel.
        fun assertPrinted(ticket: Bitmap, bytes: ByteArray) {
            val band = 5 + 3 * ticket.width + 1
            var dots = 0
            for (at in (0 until (ticket.height + 23) / 24).map { 3 + it * band }) {
                assertArrayEquals(byteArrayOf(0x1B, 0x2A, 33, ticket.width.toByte(), (ticket.width shr 8).toByte()), bytes.copyOfRange(at, at + 5))
                dots += (at + 5 until at + band - 1).sumOf { Integer.bitCount(bytes[it].toInt() and 0xff) }
            }
            val dark = (0 until ticket.height).sumOf { y -> (0 until ticket.width).count { x -> ticket.getPixel(x, y) == Color.BLACK } }
            assertTrue(dark > 0)
            assertEquals(dark, dots)
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun thePairedPrinterIsListedAndSaved() {
        val backend = AppSession.startBackend()
        try {
            save(app)

            val saved = app.preferenceManager.getGartaTor()!!
            assertEquals("00:11:22:33:44:55", saved.address)
            assertTrue(saved.isSelected)
        } finally {
            backend.stop()
        }
    }

    // The configuration's test print: the stand-in's ticket (an image of the store's lines) goes to
    // the printer's socket as the app's ESC * bands, 24 dots tall, one dot for each dark pixel.
    @Test
    fun theTestTicketIsPrinted() {
        val backend = AppSession.startBackend()
        try {
            val screen = configuration(printers(app))
            val sink = socket()
            AppSession.click(screen.binding.btnPrintProofTest)
            val bytes = printed(sink) { !screen.viewModel.getIsLoading() }

            val ticket = screen.viewModel.ticketByArray.value!!
            assertEquals(384, ticket.width) // the stand-in's ticket at the store's paper width
            assertPrinted(ticket, bytes)
        } finally {
            backend.stop()
        }
    }

    // Robolectric hands the test the socket that the secure RFCOMM call makes (one for all devices);
    // the app opens the insecure one, made here the same way, so the test reads what is written.
    @Implements(BluetoothDevice::class)
    class InsecureRfcommDevice : ShadowBluetoothDevice() {
        @Implementation
        protected fun createInsecureRfcommSocketToServiceRecord(uuid: UUID?): BluetoothSocket = createRfcommSocketToServiceRecord(uuid)
    }
}
