package pe.quadeto.gestiona.notebook_balance

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet
import app.adapter.BalanceStatisticAdapter
import app.adapter2.BalanceHolder
import app.adapter2.ConsolidatedHolder
import app.adapter2.GroupSalesDocumentHolder
import app.adapter2.PieChartHolder
import app.adapter2.ProductRotationHolder
import app.adapter2.SalesDocumentHolder
import app.adapter2.SalesDocumentHolder2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.model.DetailConsolidated
import pe.quadeto.gestiona.dashboard.CalendarPick
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoActivity
import pe.quadeto.gestiona.notebook_expenses.creation.NewExpenseTest
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The cash book's balance, opened from the drawer's BALANCES entry (a priced plan's) at a phone's size: a day with a
// sale of 2.50 (bought at 1.50) and an expense of 12 lays out its rows (the products' chart, the documents' groups too)
// and its cards show the income, outflows and profits, its pie the sale's slice; the toolbar's filter picks a day.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SolnoZoBalanceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // A day's records made through the app's screens: a sale of one "Pan francés" at S/ 2.50 (bought at 1.50; the
        // box opened from the cart's prompt) and an expense of S/ 12 for "Luz".
        fun recordADay(app: GestionaApplication) {
            RegisterSaleTest.register(app)
            NewExpenseTest.expense(app, "12", "Luz")
        }

        // The balance opened from the dashboard's drawer, once its list shows the consolidated cards.
        fun openBalance(app: GestionaApplication): Pair<DashboardNotebookActivity, SolnoZoFragment> {
            val dashboard = AppSession.notebookDashboard(app, DashboardNotebookLeftIdEnum.ID_BALANCES)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            AppSession.awaitMain { (host.childFragmentManager.primaryNavigationFragment as? SolnoZoFragment)?.let { card(it, "ID_ITEM_INCOME") } != null }
            return dashboard to host.childFragmentManager.primaryNavigationFragment as SolnoZoFragment
        }

        // The consolidated card [id] of the balance's list (laid out at a phone's size), its carousel swiped to it.
        fun card(balance: SolnoZoFragment, id: String): ConsolidatedHolder? {
            val list = balance.binding.itemList
            AppSession.layOut(list)
            val cards = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<BalanceHolder>()
                .firstOrNull()?.binding?.rvItemIcon ?: return null
            val position = (cards.adapter as BalanceStatisticAdapter).items.indexOfFirst { (it as DetailConsolidated).id == id }
            if (position < 0) return null
            // Swiped to the card: the carousel (a pager) shows it from its start.
            (cards.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            AppSession.layOut(list)
            return cards.findViewHolderForAdapterPosition(position) as? ConsolidatedHolder
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    private fun amounts(balance: SolnoZoFragment) = listOf("ID_ITEM_INCOME", "ID_ITEM_OUTFLOWS", "ID_ITEM_PROFITS")
        .associateWith { id -> card(balance, id)?.let { (it.binding.footerView as android.widget.TextView).text.toString() } }

    @Test
    fun aDayOfSalesShowsItsIncomeOutflowsAndProfits() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            recordADay(app)
            val (_, balance) = openBalance(app)
            AppSession.awaitMain { amounts(balance)["ID_ITEM_INCOME"] == app.formatSolesPositive(2.5) }
            assertEquals(mapOf("ID_ITEM_INCOME" to app.formatSolesPositive(2.5), "ID_ITEM_OUTFLOWS" to app.formatSolesPositive(12.0),
                "ID_ITEM_PROFITS" to app.formatSolesPositive(1.0)), amounts(balance))
            // Scrolled down to the products' chart, whose bars carry their quantities in circles (layout_circle_number).
            balance.binding.itemList.scrollToPosition(1)
            assertTrue(AppSession.row(balance.binding.itemList, 1) is ProductRotationHolder)
            // On down through every card to the documents' card: its groups list the day's documents by type, the sale
            // (a register) in the control sheet's.
            val list = balance.binding.itemList
            val cards = (0 until list.adapter!!.itemCount).map { list.scrollToPosition(it); AppSession.row(list, it) }
            // The sales distribution's pie: the sale's slice (its register) is its total.
            val pie = cards.filterIsInstance<PieChartHolder>().single().binding.firstView as PieChart
            assertEquals(listOf(2.5f), (pie.data.getDataSetByIndex(0) as PieDataSet).values.map { it.value }.filter { it != 0f })
            val documents = cards.filterIsInstance<SalesDocumentHolder>().single().binding.contentView as RecyclerView
            fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            assertEquals(mapOf("Comprobantes electrónicos" to listOf("Boletas 0", "Facturas 0"), "Hoja de control" to listOf("Registros 1")),
                rows(documents).map { it as GroupSalesDocumentHolder }.associate { group ->
                    (group.binding.secondView as TextView).text.toString() to rows(group.binding.firstView as RecyclerView)
                        .map { (it as SalesDocumentHolder2).binding.let { d -> "${d.textFirst.text} ${d.textSecond.text}" } }
                })
        } finally {
            backend.stop()
        }
    }

    // The toolbar's filter: a sale made after the balance opened is its income once today is picked in the filter
    // screen's calendar.
    @Test
    fun balanceOfADayPickedInTheFilter() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            val (dashboard, balance) = openBalance(app)
            AppSession.awaitMain { amounts(balance)["ID_ITEM_INCOME"] == app.formatSolesPositive(0.0) }
            RegisterSaleTest.register(app)

            val (started, filter) = CalendarPick.openFilter<MelteNoActivity>(dashboard, dashboard.toolbar.menu.findItem(R.id.action_notebook_filter).actionView!!)
            CalendarPick.today(filter, filter.binding.dateRange)
            AppSession.click(filter.binding.applyButton)
            CalendarPick.returnResult(dashboard, started, filter)
            AppSession.awaitMain { amounts(balance)["ID_ITEM_INCOME"] == app.formatSolesPositive(2.5) }
            assertEquals(1, dashboard.filterViewModel.badgeFilterValue)

            // "Limpiar" empties the range picked and stays; "Limpiar filtros" returns no range: the badge goes.
            val (again, clear) = CalendarPick.openFilter<MelteNoActivity>(dashboard, dashboard.toolbar.menu.findItem(R.id.action_notebook_filter).actionView!!)
            CalendarPick.today(clear, clear.binding.dateRange)
            AppSession.click(clear.binding.cleanButton)
            assertEquals("" to false, clear.binding.dateRange.edtBox!!.text.toString() to clear.isFinishing)
            AppSession.click(clear.binding.cleanFiltersText)
            CalendarPick.returnResult(dashboard, again, clear)
            AppSession.awaitMain { dashboard.filterViewModel.badgeFilterValue == 0 }
        } finally {
            backend.stop()
        }
    }
}
