package pe.quadeto.gestiona.notebook_balance

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.dashboard.click.NavigationItemSelectedHandler
import app.hilt.fragments.SolnoZoObserver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.notebook_balance.info.SolnoZoInfoActivity
import pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeFragment
import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsFragment
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The balance's details: the balance opened from the drawer's BALANCES entry (a priced plan's feature), then
// its consolidated income, outflows and profits items, each opening its detail screen, which shows the sale of
// 2 x 15 (bought at 9), and the expense of 12, that the stand-in holds.
@RunWith(RobolectricTestRunner::class)
class SolnoZoInfoTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // Records made as the app's other screens send them, straight to the stand-in (they have their own tests).
    private fun post(path: String, body: String): JSONObject {
        val prefs = app.preferenceManager
        val request = Request.Builder().url("https://ledger.example/${prefs.getNotebookCode()}/api/v1/mobile/$path")
            .header("Authorization", "Bearer ${prefs.getServiceToken()}").post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    // The consolidated item [item] clicked on the balance opened from the drawer: the detail screen it opens.
    private fun openDetail(item: String, block: (SolnoZoInfoActivity) -> Unit) {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            post("v2/balance/open", """{"amount":{"precision":3,"value":0}}""")
            val product = post("inventory-product/register", """{"name":"Azúcar","buyPrice":{"precision":3,"value":900},"salePrice":{"precision":3,"value":1500},"stock":10}""").getJSONObject("data")
            post("control-sheet/new", """{"paymentMethod":"Efectivo","order":{"orderProducts":[{"inventoryProduct":{"id":"${product.getString("id")}"},"quantity":2}]}}""")
            post("expense/new", """{"reason":"Luz","amount":{"precision":3,"value":1200}}""")

            val open = Intent(app, DashboardNotebookActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.REGISTERS.value)
            val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, open).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            // The drawer's entries come from the plan's modules, loaded after the screen starts.
            AppSession.awaitMain { dashboard.listItemLeftNavigate.any { it.id == DashboardNotebookLeftIdEnum.ID_BALANCES.value } }
            val entries = dashboard.listItemLeftNavigate
            val balances = entries.indexOfFirst { it.id == DashboardNotebookLeftIdEnum.ID_BALANCES.value }
            assertTrue("the drawer has no BALANCES entry", balances >= 0)
            NavigationItemSelectedHandler(dashboard, 0).invoke(entries[balances], balances)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is SolnoZoFragment }
            val balance = host.childFragmentManager.primaryNavigationFragment as SolnoZoFragment
            AppSession.awaitMain { balance.dataViewModel.groupByBalanceStatisticList.value?.any { it.id == "ID_LIST_DETAIL_CONSOLIDATED" } == true }

            // The consolidated item's click (the adapter's item click).
            SolnoZoObserver(balance, 0).invoke(item)
            val detail = shadowOf(dashboard).nextStartedActivity
            assertEquals(SolnoZoInfoActivity::class.java.name, detail.component!!.className)
            block(Robolectric.buildActivity(SolnoZoInfoActivity::class.java, detail).setup().get())
        } finally {
            backend.stop()
        }
    }

    private fun screen(activity: SolnoZoInfoActivity) =
        AppSession.navHost(activity, R.id.nav_host_fragment_notebook_balance_info).childFragmentManager.primaryNavigationFragment

    @Test
    fun incomeShowsTheSale() = openDetail("ID_ITEM_INCOME") { activity ->
        val income = screen(activity) as SolnoZoIncomeFragment
        AppSession.awaitMain { income.viewModel.dataGroupBalanceDetail.value != null }
        // The box's opening (no code) and the register.
        val rows = income.viewModel.dataGroupBalanceDetail.value!!.listGroupBalanceDetail!!.mapNotNull { it.solnoZo }
        assertEquals(listOf(3000.0), rows.filter { it.code != null }.map { it.amount!!.value })
    }

    @Test
    fun outflowsShowTheExpense() = openDetail("ID_ITEM_OUTFLOWS") { activity ->
        val outflows = screen(activity) as SolnoZoOutflowsFragment
        AppSession.awaitMain { outflows.viewModel.dataGroupBalanceDetail.value != null }
        val rows = outflows.viewModel.dataGroupBalanceDetail.value!!.listGroupBalanceDetail!!.mapNotNull { it.solnoZo }
        assertEquals(listOf("Luz" to 1200.0), rows.map { it.reason to it.amount!!.value })
    }

    @Test
    fun profitsShowTheProductSold() = openDetail("ID_ITEM_PROFITS") { activity ->
        val profits = screen(activity) as SolnoZoProfitsFragment
        AppSession.awaitMain { profits.getViewModel.dataGroupBalanceProfit.value != null }
        val sold = profits.getViewModel.dataGroupBalanceProfit.value!!.listProductBalance.single()
        assertEquals("Azúcar", sold.name)
        assertEquals(1200.0, sold.totalProfit!!.value, 0.001)
    }
}
