/*
 * Registers one expense through the new-expense screens, then drives the expenses list, the
 * expense's detail activity and its delete dialog under Robolectric, and checks the backend's
 * record of the deletion. A paid plan is recorded and a session stored before any screen opens,
 * and the started backend is stopped in a finally block so a failed assertion does not leave it
 * running. Started activities are not launched by Robolectric: each one is rebuilt from the intent
 * the previous screen recorded.
 */
package pe.quadeto.gestiona.notebook_expenses

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.format.ExpenseViewHolder
import expense.delete.dialog.DeleteExpenseDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupByExpense
import pe.quadeto.gestiona.notebook_expenses.creation.NewExpenseTest
import pe.quadeto.gestiona.notebook_expenses.info.NotebookExpenseInfoActivity
import pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// An expense (registered through its screens) of the list (the drawer's EXPENSES entry, a priced plan's): its row opens its detail (reason, code), whose delete, once confirmed,
// takes it out of the ledger and returns to the list.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotebookExpensesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    /**
     * A getter, so each use fetches the application context current for the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun expenseRowOpensItsDetailWhichDeletesIt() {
        val backend = AppSession.startBackend()
        try {
            // Expenses are a feature of the paid plans (the rules the log-in stores).
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            // Stored after the plan is recorded, so the session carries the paid plan's rules that
            // unlock expenses.
            AppSession.storeSession(app)
            NewExpenseTest.expense(app, "35.50", "Pasajes")

            val dashboard = AppSession.notebookDashboard(app, DashboardNotebookLeftIdEnum.ID_EXPENSES)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            var list: NotebookExpenseFragment? = null
            // The list loads asynchronously, so this polls until the fragment exists and holds the
            // new expense; `== true` turns a still-null fragment or adapter into false.
            AppSession.awaitMain {
                list = host.childFragmentManager.primaryNavigationFragment as? NotebookExpenseFragment
                list?.rvExpenseAdapter?.items?.any { it is GroupByExpense && it.expense?.reason == "Pasajes" } == true
            }
            // Only GroupByExpense items carry an expense, so other item types in the adapter are
            // skipped when searching by reason.
            val position = list!!.rvExpenseAdapter.items.indexOfFirst { it is GroupByExpense && it.expense?.reason == "Pasajes" }
            val id = (list!!.rvExpenseAdapter.items[position] as GroupByExpense).expense!!.id
            assertEquals(AppSession.shownDay((list!!.rvExpenseAdapter.items[position] as GroupByExpense).expense!!.createdAt),
                (AppSession.row(list!!.binding.rvExpenses, position) as ExpenseViewHolder).binding.tvDate.text.toString())
            AppSession.click((AppSession.row(list!!.binding.rvExpenses, position) as ExpenseViewHolder).binding.clItemExpense)
            // Consumes the intent Robolectric recorded for the row's click; it is rebuilt as a
            // real activity below.
            val next = shadowOf(dashboard).nextStartedActivityForResult.intent
            assertEquals(NotebookExpenseInfoActivity::class.java.name, next.component!!.className)

            val info = Robolectric.buildActivity(NotebookExpenseInfoActivity::class.java, next).setup().get()
            val detail = AppSession.navHost(info, R.id.nav_host_fragment_notebook_expense_info)
                .childFragmentManager.primaryNavigationFragment as DetailNotebookExpenseFragment
            // The detail fills in asynchronously; "G-000001" is the code the backend gives the
            // first expense registered in this test.
            AppSession.awaitMain { detail.binding.tvCorrelativeCode.text.toString() == "G-000001" }
            assertEquals("Pasajes", detail.binding.tvReason.text.toString())

            AppSession.click(detail.binding.tvDelete)
            val confirm = detail.clientHelper as DeleteExpenseDialogFragment
            AppSession.click(confirm.binding.btnYes)
            AppSession.awaitMain { info.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(info).resultCode)
            // The delete cancels the expense: its detail is still served by id, with canceledAt
            // set instead of null.
            assertFalse(ledger("GET", "expense/detail/$id", null).getAsJsonObject("data").get("canceledAt").isJsonNull)
        } finally {
            backend.stop()
        }
    }

    private fun ledger(method: String, path: String, body: String?) = AppSession.ledger(app, method, path, body)
}
