package pe.quadeto.gestiona.integrator_printers.printer.drasaLin

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.integrator_printers.PrintersFragment
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2Fragment
import stubs.keystore.AndroidKeyStoreStandIn
import viewbinding.PrintersBinding

// A Bluetooth printer from PRINTERS: the device's paired printer (Robolectric's Bluetooth adapter
// with one bonded device) is listed, tapped, configured and saved as the app's printer.
@RunWith(RobolectricTestRunner::class)
class BluetoothPrinterTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // The view of a row that takes its tap.
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    @Test
    fun thePairedPrinterIsListedAndSaved() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            // As the log-in stores it from the store's printer configuration.
            app.preferenceManager.saveIsPrinterUseNewVersion(app.preferenceManager.getUser()!!.getIsPrinterUseNewVersion())
            val printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
            shadowOf(printer).setName("Impresora 58")
            shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED)
            val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            shadowOf(adapter).setEnabled(true)
            shadowOf(adapter).setBondedDevices(setOf(printer))
            shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH)

            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            dashboard.navigateToSection(DashboardIntegratorIdEnum.ID_PRINTERS.value, null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val types = ((host.childFragmentManager.primaryNavigationFragment as PrintersFragment).binding as PrintersBinding).rvPrintersType
            types.measure(0, 0)
            types.layout(0, 0, 1080, 1920)
            AppSession.click(clickable(types.getChildAt(0))!!)

            val list = host.childFragmentManager.primaryNavigationFragment as DrasaLinFragment
            AppSession.awaitMain { list.rvBluetoothDeviceAdapter.itemCount > 0 }
            list.binding.rvPrinters.measure(0, 0)
            list.binding.rvPrinters.layout(0, 0, 1080, 1920)
            AppSession.click(clickable(list.binding.rvPrinters.getChildAt(0))!!)

            val configuration = host.childFragmentManager.primaryNavigationFragment as PrinterConfigurationV2Fragment
            AppSession.awaitMain { configuration.viewModel.printerConfigurationSuccess.value != null }
            AppSession.click(configuration.binding.btnSaveSettings)
            AppSession.awaitMain { host.navController.currentDestination!!.id != R.id.printerConfigurationV2Fragment }

            val saved = app.preferenceManager.getGartaTor()!!
            assertEquals("00:11:22:33:44:55", saved.address)
            assertTrue(saved.isSelected)
        } finally {
            backend.stop()
        }
    }
}
