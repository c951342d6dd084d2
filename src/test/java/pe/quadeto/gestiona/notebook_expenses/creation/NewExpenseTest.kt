package pe.quadeto.gestiona.notebook_expenses.creation

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseFragment
import pe.quadeto.gestiona.notebook_expenses.creation.confirm.ConfirmNotebookExpenseFragment
import pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// Registering an expense from the expenses list's new-expense button (the drawer's EXPENSES entry, a priced plan's):
// the form asks for the cash box first; while it is closed the open-box dialog comes up, once opened the expense is
// sent and the confirmation shows its code.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NewExpenseTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // An expense registered as the user registers it: the expenses list (the drawer's EXPENSES entry, a priced
        // plan's), its new-expense button, the form's amount and reason, its register (while the box is closed, the
        // open-box prompt comes up: opened there, register is tapped again): the confirmation.
        fun expense(app: GestionaApplication, amount: String, reason: String): ConfirmNotebookExpenseFragment {
            val dashboard = AppSession.notebookDashboard(app, DashboardNotebookLeftIdEnum.ID_EXPENSES)
            val list = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            AppSession.awaitMain { list.childFragmentManager.primaryNavigationFragment is NotebookExpenseFragment }
            AppSession.click((list.childFragmentManager.primaryNavigationFragment as NotebookExpenseFragment).binding.clItemNewExpense)
            val started = shadowOf(dashboard).nextStartedActivityForResult.intent
            assertEquals(NotebookNewExpenseActivity::class.java.name, started.component!!.className)

            val activity = Robolectric.buildActivity(NotebookNewExpenseActivity::class.java, started).setup().get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_notebook_new_expense)
            val summary = host.childFragmentManager.primaryNavigationFragment as SummaryNotebookExpenseFragment
            summary.binding.amountId.setText(amount)
            summary.binding.reasonId.setText(reason)
            AppSession.click(summary.binding.btnRegisterExpenseId)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is ConfirmNotebookExpenseFragment || summary.notebookOpenBox?.isResumed == true }
            if (summary.notebookOpenBox?.isResumed == true) {
                AppSession.openBox(summary.notebookOpenBox!!)
                AppSession.click(summary.binding.btnRegisterExpenseId)
            }
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is ConfirmNotebookExpenseFragment }
            return host.childFragmentManager.primaryNavigationFragment as ConfirmNotebookExpenseFragment
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun expenseIsSentOnceTheBoxIsOpen() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            val confirm = expense(app, "35.50", "Pasajes")
            // The code the stand-in gave the stored expense; the box that its prompt opened.
            assertTrue(confirm.binding.titleView.text.startsWith("G-"))
            assertEquals("OPEN", AppSession.ledger(app, "GET", "v2/balance/status", null).getAsJsonObject("data").get("status").asString)
        } finally {
            backend.stop()
        }
    }
}
