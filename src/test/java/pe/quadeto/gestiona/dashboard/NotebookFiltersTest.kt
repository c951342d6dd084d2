package pe.quadeto.gestiona.dashboard

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupByRegister
import pe.quadeto.gestiona.common.model.GroupByExpense
import pe.quadeto.gestiona.common.model.GroupByPurchase
import pe.quadeto.gestiona.common.model.GroupByTelneRel
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.jalrovo.PurchasesFragment
import pe.quadeto.gestiona.jalrovo.creation.NewPurchaseTest
import pe.quadeto.gestiona.jalrovo.filter.GarvoNexFilterActivity
import pe.quadeto.gestiona.messaging.FirebaseMessagingServiceManager
import pe.quadeto.gestiona.notebook_new_quote.quote.NotebookQuoteTest
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseFragment
import pe.quadeto.gestiona.notebook_expenses.creation.NewExpenseTest
import pe.quadeto.gestiona.notebook_expenses.filter.NotebookExpenseFilterActivity
import pe.quadeto.gestiona.notebook_quotes.JalvaZaFragment
import pe.quadeto.gestiona.notebook_quotes.filter.TelneRelFilterActivity
import pe.quadeto.gestiona.notebook_registers.RegistersTest
import pe.quadeto.gestiona.notebook_registers.filter.RegisterFilterActivity
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The notebook lists' filters, each list opened from the notebook dashboard's drawer: the dashboard's filter icon
// opens the section's filter screen; the range picked there in the calendar comes back to the dashboard, which
// hands it to the list, and the list asks the backend again for that range (and the purchases list as the
// dashboard's first screen). Registers and purchases are made through their own screens; the quote, expense and
// delivery are posted to the stand-in as their screens send them (their own tests).
@RunWith(RobolectricTestRunner::class)
class NotebookFiltersTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // The filter icon tapped and the filter screen that it starts (what the dashboard started before, a sale's
    // screens, taken off the started list first).
    private inline fun <reified A : Activity> openFilter(dashboard: DashboardNotebookActivity): Pair<Intent, A> {
        while (shadowOf(dashboard).nextStartedActivityForResult != null) Unit
        return CalendarPick.openFilter(dashboard, dashboard.toolbar.menu.findItem(R.id.action_notebook_filter).actionView!!)
    }

    // Registers: the list, empty at first; a sale made meanwhile is listed once today's range is applied.
    @Test
    fun registersFilterByDate() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (dashboard, list) = RegistersTest.registers(app)
            fun listed() = list.rvRegisterAdapter.items.filterIsInstance<GroupByRegister>()
            AppSession.awaitMain { listed().any { it.id == "ITEM_MESSAGE_ERROR" } }
            RegisterSaleTest.register(app)

            val (started, filter) = openFilter<RegisterFilterActivity>(dashboard)
            CalendarPick.today(filter, filter.findViewById(R.id.cbgDate))
            AppSession.click(filter.findViewById(R.id.btnApply))
            CalendarPick.returnResult(dashboard, started, filter)

            AppSession.awaitMain { listed().any { it.register != null } }
            assertEquals(listOf("R-000001"), listed().mapNotNull { it.register?.code })
            assertEquals(1, dashboard.filterViewModel.badgeFilterValue)
        } finally {
            backend.stop()
        }
    }

    // Registers: the toolbar's search, a client's name submitted; the list keeps that client's sale only.
    @Test
    fun registersSearchByClient() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            RegisterSaleTest.register(app, "Juana Pérez")
            RegisterSaleTest.register(app, "Pedro Díaz", newProduct = false)
            val (dashboard, list) = RegistersTest.registers(app)
            fun listed() = RegistersTest.listed(list).map { it.client?.name }
            AppSession.awaitMain { listed().size == 2 }

            AppSession.search(dashboard.toolbar, R.id.action_notebook_search, "Pedro")
            AppSession.awaitMain { listed() == listOf("Pedro Díaz") }
        } finally {
            backend.stop()
        }
    }

    // Quotes: the list, empty at first; a quote made meanwhile is listed once today's range is applied.
    @Test
    fun quotesFilterByDate() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val dashboard = AppSession.notebookDashboard(app, DashboardNotebookLeftIdEnum.ID_QUOTES)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            var list: JalvaZaFragment? = null
            fun listed() = list!!.rvTelneRelAdapter.items.filterIsInstance<GroupByTelneRel>()
            AppSession.awaitMain {
                list = host.childFragmentManager.primaryNavigationFragment as? JalvaZaFragment
                list != null && listed().any { it.id == "ITEM_MESSAGE_ERROR" }
            }
            NotebookQuoteTest.quote(app)

            val (started, filter) = openFilter<TelneRelFilterActivity>(dashboard)
            CalendarPick.today(filter, filter.binding.cbgDate)
            AppSession.click(filter.binding.btnApply)
            CalendarPick.returnResult(dashboard, started, filter)
            AppSession.awaitMain { listed().any { it.telneRel != null } }
            assertEquals(listOf("C-000001"), listed().mapNotNull { it.telneRel?.code })
        } finally {
            backend.stop()
        }
    }

    // Expenses (a paid plan's feature): today's expense is listed; the filter's "previous month" leaves it out.
    @Test
    fun expensesFilterPreviousMonth() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            NewExpenseTest.expense(app, "35.50", "Pasajes")
            val dashboard = AppSession.notebookDashboard(app, DashboardNotebookLeftIdEnum.ID_EXPENSES)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            var list: NotebookExpenseFragment? = null
            fun listed() = list!!.rvExpenseAdapter.items.filterIsInstance<GroupByExpense>()
            AppSession.awaitMain {
                list = host.childFragmentManager.primaryNavigationFragment as? NotebookExpenseFragment
                list != null && listed().any { it.expense != null }
            }

            val (started, filter) = openFilter<NotebookExpenseFilterActivity>(dashboard)
            AppSession.click(filter.binding.secondFilterButton)
            CalendarPick.returnResult(dashboard, started, filter)
            AppSession.awaitMain { listed().any { it.id == "ITEM_MESSAGE_ERROR" } }
            assertEquals(emptyList<Any>(), listed().mapNotNull { it.expense })

            // Today picked in the date box's calendar and applied: the expense is listed again.
            val (again, range) = openFilter<NotebookExpenseFilterActivity>(dashboard)
            CalendarPick.today(range, range.binding.dateBox)
            AppSession.click(range.binding.applyButton)
            CalendarPick.returnResult(dashboard, again, range)
            AppSession.awaitMain { listed().any { it.expense != null } }
            assertEquals(1, dashboard.filterViewModel.badgeFilterValue)
            // "Limpiar filtros" returns no range: the badge goes.
            val (third, clear) = openFilter<NotebookExpenseFilterActivity>(dashboard)
            AppSession.click(clear.binding.cleanFiltersText)
            CalendarPick.returnResult(dashboard, third, clear)
            AppSession.awaitMain { dashboard.filterViewModel.badgeFilterValue == 0 }
        } finally {
            backend.stop()
        }
    }

    // Purchases (a paid plan's feature) as the dashboard's first screen, as a push message for the shopping list
    // opens it (the notification's Intent): the list shows a purchase registered through the purchase's screens.
    @Test
    fun purchasesOpenAsTheFirstScreen() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            NewPurchaseTest.purchase(app)
            val session = app.preferenceManager
            Robolectric.buildService(FirebaseMessagingServiceManager::class.java).create().get().onMessageReceived(RemoteMessage(
                mapOf("type" to "2", "domain" to "Cuaderno", "section" to "SHOPPING_LIST", "companyId" to session.getCompanyId().orEmpty(),
                    "storeId" to session.getStoreId().orEmpty()), RemoteMessage.Notification("Compras", "Revisa tus compras")))
            val manager = app.getSystemService(NotificationManager::class.java)
            val open = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
            assertEquals(DashboardNotebookActivity::class.java.name, open.component!!.className)
            purchases(Robolectric.buildActivity(DashboardNotebookActivity::class.java, open).setup().get())
        } finally {
            backend.stop()
        }
    }

    // Purchases opened from the drawer: today's purchase (registered through the purchase's screens) is listed; the
    // first of last month picked in the filter screen's calendar leaves it out.
    @Test
    fun purchasesFilterByDay() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            NewPurchaseTest.purchase(app)
            val list = purchases(NewPurchaseTest.purchases(app).first)
            val dashboard = list.requireActivity() as DashboardNotebookActivity

            val (started, filter) = openFilter<GarvoNexFilterActivity>(dashboard)
            CalendarPick.firstOfLastMonth(filter, filter.binding.dateInput)
            AppSession.click(filter.binding.btnOption2)
            CalendarPick.returnResult(dashboard, started, filter)
            AppSession.awaitMain { list.rvPurchaseAdapter.items.filterIsInstance<GroupByPurchase>().any { it.id == "ITEM_MESSAGE_ERROR" } }
            assertEquals(1, dashboard.filterViewModel.badgeFilterValue)
        } finally {
            backend.stop()
        }
    }

    // The purchases list, once it shows the stored purchase.
    private fun purchases(dashboard: DashboardNotebookActivity): PurchasesFragment {
        val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
        var list: PurchasesFragment? = null
        AppSession.awaitMain {
            list = host.childFragmentManager.primaryNavigationFragment as? PurchasesFragment
            list?.rvPurchaseAdapter?.items?.any { (it as? GroupByPurchase)?.purchase?.companyName == "Distribuidora Lima" } == true
        }
        return list!!
    }

}
