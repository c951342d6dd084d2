package pe.quadeto.gestiona.notebook_expenses.creation

import androidx.test.core.app.ApplicationProvider
import app.notebook.openbox.NotebookOpenBoxFragment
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
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun expenseIsSentOnceTheBoxIsOpen() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            val dashboard = AppSession.notebookDashboard(app, DashboardNotebookLeftIdEnum.ID_EXPENSES)
            val list = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            AppSession.awaitMain { list.childFragmentManager.primaryNavigationFragment is NotebookExpenseFragment }
            AppSession.click((list.childFragmentManager.primaryNavigationFragment as NotebookExpenseFragment).binding.clItemNewExpense)
            val started = shadowOf(dashboard).nextStartedActivityForResult.intent
            assertEquals(NotebookNewExpenseActivity::class.java.name, started.component!!.className)

            val activity = Robolectric.buildActivity(NotebookNewExpenseActivity::class.java, started).setup().get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_notebook_new_expense)
            val summary = host.childFragmentManager.primaryNavigationFragment as SummaryNotebookExpenseFragment
            summary.binding.amountId.setText("35.50")
            summary.binding.reasonId.setText("Pasajes")
            AppSession.click(summary.binding.btnRegisterExpenseId)

            // The box is closed: the open-box dialog asks for the opening amount.
            var openBox: NotebookOpenBoxFragment? = null
            AppSession.awaitMain { openBox = summary.notebookOpenBox; openBox?.isResumed == true }
            openBox!!.binding.cbgAmount.setText("100")
            AppSession.click(openBox!!.binding.btnOpenBox)
            AppSession.awaitMain { openBox!!.isRemoving || !openBox!!.isAdded }

            AppSession.click(summary.binding.btnRegisterExpenseId)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is ConfirmNotebookExpenseFragment }
            val confirm = host.childFragmentManager.primaryNavigationFragment as ConfirmNotebookExpenseFragment
            // The code the stand-in gave the stored expense.
            assertTrue(confirm.binding.titleView.text.startsWith("G-"))
        } finally {
            backend.stop()
        }
    }
}
