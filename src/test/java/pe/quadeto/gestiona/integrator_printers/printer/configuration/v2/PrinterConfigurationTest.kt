package pe.quadeto.gestiona.integrator_printers.printer.configuration.v2

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.BluetoothPrinterTest
import stubs.keystore.AndroidKeyStoreStandIn

// A paired printer's configuration (PRINTERS -> Bluetooth -> the printer, by their rows): the ticket sizes
// set on the sliders are saved for the store on the backend stand-in and come back when it opens again.
@RunWith(RobolectricTestRunner::class)
class PrinterConfigurationTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theTicketSizesAreSavedForTheStore() {
        val backend = AppSession.startBackend()
        try {
            val host = BluetoothPrinterTest.printers(app)
            val screen = BluetoothPrinterTest.configuration(host)
            val width = screen.binding.sbPaperWidth.valueFrom.toInt() + 2
            screen.binding.sbPaperWidth.value = width.toFloat()
            AppSession.click(screen.binding.btnSaveSettings)
            // Saved: the screen is left.
            AppSession.awaitMain { host.navController.currentDestination!!.id != R.id.printerConfigurationV2Fragment }

            val again = BluetoothPrinterTest.configuration(BluetoothPrinterTest.printers(app))
            assertEquals(width, again.viewModel.printerConfigurationSuccess.value!!.ticketConfiguration!!.paperWidthDelta)
            assertEquals(width.toFloat(), again.binding.sbPaperWidth.value)
        } finally {
            backend.stop()
        }
    }
}
