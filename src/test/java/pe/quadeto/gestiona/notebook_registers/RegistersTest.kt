/*
 * Tests the registers list and provides helpers that other tests reuse: registers opens the list
 * from the dashboard drawer, listed reads the registers out of its adapter, and openDetail taps
 * one register's row and builds the information screen from the intent that the tap starts.
 * Navigation and loading finish later on the main looper, so each helper waits with
 * AppSession.awaitMain until the fragment, row or register exists. The test registers one sale
 * through RegisterSaleTest.register, against a backend started in the test and stopped in finally,
 * and then checks both the list and the detail.
 */
package pe.quadeto.gestiona.notebook_registers

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import notebook.registers.ViewIds
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupByRegister
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest
import pe.quadeto.gestiona.notebook_registers.info.RegisterInfoActivity
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment
import register2.RegisterHolder
import stubs.keystore.AndroidKeyStoreStandIn

// The registers list: the notebook dashboard's drawer row Registers lists the sales the backend holds (one
// registered through the new register's screens); its row opens the register's information screen.
@RunWith(RobolectricTestRunner::class)
class RegistersTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // The registers list from the notebook dashboard's drawer, with the stored session.
        fun registers(app: GestionaApplication): Pair<DashboardNotebookActivity, RegistersFragment> {
            val dashboard = AppSession.notebookDashboard(app, DashboardNotebookLeftIdEnum.ID_REGISTERS)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            var list: RegistersFragment? = null
            // The fragment is assigned inside the awaited condition, so one loop both waits for it
            // and keeps it for the return.
            AppSession.awaitMain { list = host.childFragmentManager.primaryNavigationFragment as? RegistersFragment; list != null }
            return dashboard to list!!
        }

        // The registers listed in [list] (once it has loaded).
        fun listed(list: RegistersFragment): List<Register> =
            list.rvRegisterAdapter.items.filterIsInstance<GroupByRegister>().mapNotNull { it.register }

        // The row of the register [code] tapped in the registers list (its content, the row's clickable view):
        // RegisterInfoActivity from the Intent that it starts, on the register's detail once loaded.
        fun openDetail(app: GestionaApplication, code: String): DetailRegisterFragment {
            val (_, list) = registers(app)
            val rows = list.binding.rvItemsRegisters
            var row: RegisterHolder? = null
            AppSession.awaitMain {
                // Only rows currently laid out as child views are searched, and other kinds of
                // view holder are skipped; a row matches when its subtitle shows the code exactly.
                row = (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }.filterIsInstance<RegisterHolder>()
                    .firstOrNull { it.binding.subtitleText.text.toString() == code }
                row != null
            }
            // The row's content layout is the view that takes the click, not the whole item view.
            AppSession.click(row!!.binding.contentLayout)
            var next: Intent? = null
            // The started intent is read through RegisterSaleTest.nextStarted from the
            // application, and the wait covers a start that happens after the click returns.
            AppSession.awaitMain { next = RegisterSaleTest.nextStarted(app); next != null }
            assertEquals(RegisterInfoActivity::class.java.name, next!!.component!!.className)
            val info = Robolectric.buildActivity(RegisterInfoActivity::class.java, next).setup().get()
            val host = AppSession.navHost(info, ViewIds.nav_host_fragment_register_info)
            var detail: DetailRegisterFragment? = null
            // The detail is returned only once its view model holds the register, so callers can
            // read the register's id at once.
            AppSession.awaitMain {
                detail = host.childFragmentManager.primaryNavigationFragment as? DetailRegisterFragment
                detail?.viewModel?.register?.value != null
            }
            return detail!!
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun saleIsListedAndItsRowOpensItsInformation() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val sale = RegisterSaleTest.register(app)

            val (_, list) = registers(app)
            AppSession.awaitMain { listed(list).isNotEmpty() }
            // The one sale registered gets code "R-000001", so the list holds exactly that code.
            // openDetail then finds the row by that code, and the detail's id must equal the id
            // returned when registering.
            assertEquals(listOf("R-000001"), listed(list).map { it.code })
            assertEquals("Juana Pérez", listed(list)[0].client!!.name)
            assertEquals(sale.registerId, openDetail(app, "R-000001").viewModel.getRegisterId())
        } finally {
            // Stopping in finally frees the backend even when an assertion above fails.
            backend.stop()
        }
    }
}
