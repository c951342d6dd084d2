package pe.quadeto.gestiona.notebook_expenses.creation

import android.app.Activity
import android.content.Intent
import android.view.InputEvent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowViewRootImpl
import org.robolectric.util.ReflectionHelpers
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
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
            val host = AppSession.navHost(send(app, amount, reason).third, R.id.nav_host_fragment_notebook_new_expense)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is ConfirmNotebookExpenseFragment }
            return host.childFragmentManager.primaryNavigationFragment as ConfirmNotebookExpenseFragment
        }

        // The form filled and registered as above (the box opened from its prompt): the dashboard, the intent that
        // started the new-expense screen, and that screen.
        fun send(app: GestionaApplication, amount: String, reason: String): Triple<DashboardNotebookActivity, Intent, FragmentActivity> {
            val dashboard = AppSession.notebookDashboard(app, DashboardNotebookLeftIdEnum.ID_EXPENSES)
            val list = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            AppSession.awaitMain { list.childFragmentManager.primaryNavigationFragment is NotebookExpenseFragment }
            AppSession.click((list.childFragmentManager.primaryNavigationFragment as NotebookExpenseFragment).binding.clItemNewExpense)
            val started = shadowOf(dashboard).nextStartedActivityForResult.intent
            assertEquals(NotebookNewExpenseActivity::class.java.name, started.component!!.className)

            val activity = Robolectric.buildActivity(NotebookNewExpenseActivity::class.java, started).setup().get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_notebook_new_expense)
            val summary = host.childFragmentManager.primaryNavigationFragment as SummaryNotebookExpenseFragment
            AppSession.type(summary.binding.amountId, amount)
            AppSession.type(summary.binding.reasonId, reason)
            AppSession.click(summary.binding.btnRegisterExpenseId)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is ConfirmNotebookExpenseFragment || summary.notebookOpenBox?.isResumed == true || activity.isFinishing }
            if (summary.notebookOpenBox?.isResumed == true) {
                AppSession.openBox(summary.notebookOpenBox!!)
                AppSession.click(summary.binding.btnRegisterExpenseId)
            }
            return Triple(dashboard, started, activity)
        }

        // A text shown in [view]'s tree (a message's snackbar among them).
        fun shows(view: View, text: String): Boolean = (view as? TextView)?.text?.toString() == text ||
            view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // The confirmation's system back, as the device sends it: the back key's down and up into the shown window's input
    // (its ViewRootImpl, whose first stage hands it to the window's top OnBackInvokedCallback, as the manifest's
    // android:enableOnBackInvokedCallback asks: Robolectric leaves that flag off unless told) finishes the screen.
    @Test
    fun expenseIsSentOnceTheBoxIsOpen() {
        val backend = AppSession.startBackend()
        try {
            ShadowApplication.setEnableOnBackInvokedCallback(true)
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            val confirm = expense(app, "35.50", "Pasajes")
            // The code the stand-in gave the stored expense; the box that its prompt opened.
            assertTrue(confirm.binding.titleView.text.startsWith("G-"))
            assertEquals("OPEN", AppSession.ledger(app, "GET", "v2/balance/status", null).getAsJsonObject("data").get("status").asString)

            val screen = confirm.requireActivity()
            val window = ReflectionHelpers.callInstanceMethod<Any>(screen.window.decorView, "getViewRootImpl")
            Shadow.extract<ShadowViewRootImpl>(window).callWindowFocusChanged(true) // the shown screen's window has the focus
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
                ReflectionHelpers.callInstanceMethod<Any>(window, "dispatchInputEvent",
                    ReflectionHelpers.ClassParameter.from(InputEvent::class.java, KeyEvent(action, KeyEvent.KEYCODE_BACK)))
            AppSession.awaitMain { screen.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        } finally {
            backend.stop()
        }
    }

    // A reason of spaces only passes the form, and the service refuses the expense (the trimmed reason is blank): the
    // screen closes and the expenses list says where to check the expense.
    @Test
    fun aRefusedExpenseClosesWithAMessageInTheList() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            val (dashboard, started, screen) = send(app, "10", "   ")
            AppSession.awaitMain { screen.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            shadowOf(dashboard).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            AppSession.awaitMain { shows(dashboard.window.decorView, "Revisa el gasto en la lista de gastos") }
        } finally {
            backend.stop()
        }
    }
}
