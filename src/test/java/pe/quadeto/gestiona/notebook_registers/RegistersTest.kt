package pe.quadeto.gestiona.notebook_registers

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.notebook_registers.info.RegisterInfoActivity
import app.callbacks2.LambdaDispatcher
import pe.quadeto.gestiona.common.model.GroupByRegister
import stubs.keystore.AndroidKeyStoreStandIn

// The registers list: the notebook dashboard opened on Registers lists the sales the backend holds;
// a row opens the register's information screen.
@RunWith(RobolectricTestRunner::class)
class RegistersTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun saleIsListedAndItsRowOpensItsInformation() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            ledger("POST", "v2/balance/open", """{"amount":{"precision":3,"value":5000}}""")
            ledger("POST", "control-sheet/new", """{"paymentMethod":"Efectivo","client":{"name":"Juana Pérez"},
                "order":{"orderProducts":[{"name":"Pan francés","quantity":3,"salePrice":{"precision":3,"value":250},"total":{"precision":3,"value":750}}]}}""")

            val open = Intent(app, DashboardNotebookActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.REGISTERS.value)
            val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, open).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            val registers = await("registers screen") { host.childFragmentManager.primaryNavigationFragment as? RegistersFragment }
            val listed = await("listed sale") { registers.rvRegisterAdapter.items.filterIsInstance<GroupByRegister>().firstOrNull { it.register != null } }
            assertEquals("R-000001", listed.register!!.code)
            assertEquals("Juana Pérez", listed.register!!.client!!.name)

            // Its row opens the register's information screen (the row click's callback, LambdaDispatcher 9).
            LambdaDispatcher(registers, 9).invoke(listed.register, 0)
            val next = shadowOf(dashboard).nextStartedActivityForResult.intent
            assertEquals(RegisterInfoActivity::class.java.name, next.component!!.className)
            assertEquals(listed.register!!.id, next.getStringExtra("BUNDLE_REGISTER_ID"))
        } finally {
            backend.stop()
        }
    }

    private fun ledger(method: String, path: String, body: String?) = AppSession.ledger(app, method, path, body)

    // Waits (the app's calls run on its IO threads; the list's load waits on the main clock) until
    // [value] gives a result.
    private fun <T> await(what: String, value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }
}
