package pe.quadeto.gestiona.notebook_balance

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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
import app.dashboard.click.NavigationItemSelectedHandler
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.dashboard.CalendarPick
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoActivity
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The cash book's balance, opened on the notebook dashboard where its BALANCES entry leads: a register and an
// expense stored in the period show as its income and outflow.
@RunWith(RobolectricTestRunner::class)
class SolnoZoBalanceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    private fun send(method: String, path: String, json: String) {
        val prefs = app.preferenceManager
        val url = "https://ledger.example/${prefs.getNotebookCode()}/api/v1/mobile/$path"
        val request = Request.Builder().url(url).header("Authorization", "Bearer ${prefs.getServiceToken()}")
            .method(method, json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().close()
    }

    @Test
    fun balanceShowsTheRegisterAsIncomeAndTheExpenseAsOutflow() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            send("POST", "v2/balance/open", """{"amount":{"precision":3,"value":0}}""")
            send("POST", "control-sheet/new",
                """{"paymentMethod":"Efectivo","order":{"orderProducts":[{"name":"Azúcar","quantity":2,"salePrice":{"precision":3,"value":1500}}]}}""")
            send("POST", "expense/new", """{"reason":"Luz","amount":{"precision":3,"value":1200}}""")

            val open = Intent(app, DashboardNotebookActivity::class.java)
                .putExtra("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.REGISTERS.value)
            val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, open).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            // The destination the BALANCES entry opens.
            host.navController.navigate(R.id.nav_notebook_my_balance)
            shadowOf(Looper.getMainLooper()).idle()
            val screen = host.childFragmentManager.primaryNavigationFragment as SolnoZoFragment

            var consolidated: Map<String, Double?> = emptyMap()
            for (i in 0 until 300) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                screen.dataViewModel.groupByBalanceStatisticList.value
                    ?.firstOrNull { it.id == "ID_LIST_DETAIL_CONSOLIDATED" }
                    ?.let { group -> consolidated = group.listDetailConsolidated!!.associate { it.id to it.amount?.value } }
                if (consolidated.isNotEmpty()) break
                Thread.sleep(20)
            }
            assertEquals(3000.0, consolidated["ID_ITEM_INCOME"]!!, 0.001)
            assertEquals(1200.0, consolidated["ID_ITEM_OUTFLOWS"]!!, 0.001)
        } finally {
            backend.stop()
        }
    }

    // The toolbar's filter (the drawer's BALANCES entry, a priced plan's): a sale made after the balance
    // opened is its income once today is picked in the filter screen's calendar.
    @Test
    fun balanceOfADayPickedInTheFilter() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            send("POST", "v2/balance/open", """{"amount":{"precision":3,"value":0}}""")
            val open = Intent(app, DashboardNotebookActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.REGISTERS.value)
            val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, open).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            AppSession.awaitMain { dashboard.listItemLeftNavigate.any { it.id == DashboardNotebookLeftIdEnum.ID_BALANCES.value } }
            val entries = dashboard.listItemLeftNavigate
            val balances = entries.indexOfFirst { it.id == DashboardNotebookLeftIdEnum.ID_BALANCES.value }
            NavigationItemSelectedHandler(dashboard, 0).invoke(entries[balances], balances)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is SolnoZoFragment }
            val screen = host.childFragmentManager.primaryNavigationFragment as SolnoZoFragment
            fun income() = screen.dataViewModel.groupByBalanceStatisticList.value?.firstOrNull { it.id == "ID_LIST_DETAIL_CONSOLIDATED" }
                ?.listDetailConsolidated?.firstOrNull { it.id == "ID_ITEM_INCOME" }?.amount?.value
            AppSession.awaitMain { income() != null }
            assertEquals(0.0, income()!!, 0.001)
            send("POST", "control-sheet/new",
                """{"paymentMethod":"Efectivo","order":{"orderProducts":[{"name":"Azúcar","quantity":2,"salePrice":{"precision":3,"value":1500}}]}}""")

            AppSession.click(dashboard.toolbar.menu.findItem(R.id.action_notebook_filter).actionView!!)
            val started = shadowOf(dashboard).nextStartedActivityForResult.intent
            val filter = Robolectric.buildActivity(MelteNoActivity::class.java, started).setup().get()
            CalendarPick.today(filter, filter.binding.dateRange)
            AppSession.click(filter.binding.applyButton)
            shadowOf(dashboard).receiveResult(started, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
            AppSession.awaitMain { income() == 3000.0 }
        } finally {
            backend.stop()
        }
    }
}
