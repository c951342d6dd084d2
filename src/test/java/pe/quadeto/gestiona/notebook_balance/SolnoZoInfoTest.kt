package pe.quadeto.gestiona.notebook_balance

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.CalendarPick
import pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoActivity
import pe.quadeto.gestiona.notebook_balance.info.SolnoZoInfoActivity
import pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeFragment
import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsFragment
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment
import pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The balance's details: the balance opened from the drawer's BALANCES entry (a priced plan's feature), then its
// income, outflows and profits cards, each tapped, open their detail screen, which shows the sale of 2.50 (bought
// at 1.50), and the expense of 12, that the stand-in holds.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SolnoZoInfoTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // The card [item] tapped on the balance opened from the drawer: the detail screen it starts.
    private fun openDetail(item: String, block: (SolnoZoInfoActivity) -> Unit) {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            SolnoZoBalanceTest.recordADay(app)
            val (dashboard, balance) = SolnoZoBalanceTest.openBalance(app)
            AppSession.click(SolnoZoBalanceTest.card(balance, item)!!.binding.headerView)
            val detail = shadowOf(dashboard).nextStartedActivityForResult.intent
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
        assertEquals(listOf(250.0), rows.filter { it.code != null }.map { it.amount!!.value })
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
        assertEquals("Pan francés", sold.name)
        assertEquals(100.0, sold.totalProfit!!.value, 0.001)
        // The totals above the list: profits, sales, purchases.
        AppSession.awaitMain { amounts(profits.binding.rvTotal) == listOf("1.00", "2.50", "1.50") }

        // The product's row opens its customers: the product's name as the title, its profit.
        AppSession.tapRow(profits.binding.rvItemsProfitBalance, 0)
        val customers = AppSession.screen<BalanceCustomersForProductSoldFragment>(
            AppSession.navHost(activity, R.id.nav_host_fragment_notebook_balance_info))
        AppSession.awaitMain { customers.binding.tvTitle.text.toString() == "Pan Francés" }
        assertEquals(listOf("1.00"), amounts(customers.binding.tvTotalProfit))
    }

    // The profits' filter icon: a day picked in the filter screen (the first of last month, before the sale) is the
    // one the profits then show, with its badge.
    @Test
    fun profitsOfADayPickedInTheFilter() = openDetail("ID_ITEM_PROFITS") { activity ->
        val profits = screen(activity) as SolnoZoProfitsFragment
        AppSession.awaitMain { profits.getViewModel.dataGroupBalanceProfit.value?.listProductBalance?.size == 1 }
        val (started, filter) = CalendarPick.openFilter<MelteNoActivity>(activity, profits.binding.imgFilter)
        CalendarPick.firstOfLastMonth(filter, filter.binding.dateRange)
        AppSession.click(filter.binding.applyButton)
        CalendarPick.returnResult(activity, started, filter)
        AppSession.awaitMain { profits.getViewModel.dataGroupBalanceProfit.value?.listProductBalance?.isEmpty() == true }
        assertEquals("1" to View.VISIBLE, profits.binding.tvCountFilter.text.toString() to profits.binding.tvCountFilter.visibility)
    }

    // The amounts (0.00) that the texts in [view] show, in order.
    private fun amounts(view: View): List<String> = when (view) {
        is RecyclerView -> (0 until (view.adapter?.itemCount ?: 0)).flatMap { AppSession.row(view, it)?.itemView?.let(::amounts).orEmpty() }
        is TextView -> Regex("\\d+\\.\\d{2}").findAll(view.text).map { it.value }.toList()
        is ViewGroup -> (0 until view.childCount).flatMap { amounts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
