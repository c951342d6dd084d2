package pe.quadeto.gestiona.integrator_printers.printer.configuration.v2

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import stubs.keystore.AndroidKeyStoreStandIn

// A paired printer's configuration (PRINTERS -> the printer, as the paired-printer screen hands it
// on): the ticket sizes set on the sliders are saved for the store on the backend stand-in and
// come back on the next load.
@RunWith(RobolectricTestRunner::class)
class PrinterConfigurationTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // Runs the main looper while the app's IO threads work, until done() holds (15 s at most).
    private fun await(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theTicketSizesAreSavedForTheStore() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            dashboard.navigateToSection(DashboardIntegratorIdEnum.ID_PRINTERS.value, null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val printer = Bundle().apply {
                putParcelable("BUNDLE_PAIRED_PRINTER", GartaTor("Impresora 58", "00:11:22:33:44:55", app.preferenceManager.getUserId()))
                putBoolean("BUNDLE_EXIT_DIRECTLY", false)
            }
            host.navController.navigate(R.id.printerConfigurationV2Fragment, printer)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val screen = host.childFragmentManager.primaryNavigationFragment as PrinterConfigurationV2Fragment
            await { screen.viewModel.printerConfigurationSuccess.value != null }
            val width = screen.binding.sbPaperWidth.valueFrom.toInt() + 2
            screen.binding.sbPaperWidth.value = width.toFloat()
            screen.binding.btnSaveSettings.performClick()
            // Saved: the screen is left.
            await { host.navController.currentDestination!!.id != R.id.printerConfigurationV2Fragment }

            host.navController.navigate(R.id.printerConfigurationV2Fragment, printer)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val again = host.childFragmentManager.primaryNavigationFragment as PrinterConfigurationV2Fragment
            await { again.viewModel.printerConfigurationSuccess.value != null }
            assertEquals(width, again.viewModel.printerConfigurationSuccess.value!!.ticketConfiguration!!.paperWidthDelta)
            assertEquals(width.toFloat(), again.binding.sbPaperWidth.value)
        } finally {
            backend.stop()
        }
    }
}
