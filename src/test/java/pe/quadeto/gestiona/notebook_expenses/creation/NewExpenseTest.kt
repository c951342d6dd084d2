package pe.quadeto.gestiona.notebook_expenses.creation

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.notebook.openbox.NotebookOpenBoxFragment
import java.time.Duration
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
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_expenses.creation.confirm.ConfirmNotebookExpenseFragment
import pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseFragment
import stubs.keystore.AndroidKeyStoreStandIn

// Registering an expense: the form asks for the cash box first; while it is closed the open-box
// dialog comes up, once opened the expense is sent and the confirmation shows its code.
@RunWith(RobolectricTestRunner::class)
class NewExpenseTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // Runs the main looper (its clock too: the screens wait with delay) until done, for at most 30 s.
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    // The screens drop a second tap within 2 s of device uptime (SafeClickListener).
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun expenseIsSentOnceTheBoxIsOpen() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val activity = Robolectric.buildActivity(NotebookNewExpenseActivity::class.java, Intent(app, NotebookNewExpenseActivity::class.java)).setup().get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_notebook_new_expense)
            val summary = host.childFragmentManager.primaryNavigationFragment as SummaryNotebookExpenseFragment
            summary.binding.amountId.setText("35.50")
            summary.binding.reasonId.setText("Pasajes")
            tap(summary.binding.btnRegisterExpenseId)

            // The box is closed: the open-box dialog asks for the opening amount.
            var openBox: NotebookOpenBoxFragment? = null
            idleUntil { openBox = summary.notebookOpenBox; openBox?.isResumed == true }
            openBox!!.binding.cbgAmount.setText("100")
            tap(openBox!!.binding.btnOpenBox)
            idleUntil { openBox!!.isRemoving || !openBox!!.isAdded }

            tap(summary.binding.btnRegisterExpenseId)
            idleUntil { host.childFragmentManager.primaryNavigationFragment is ConfirmNotebookExpenseFragment }
            val confirm = host.childFragmentManager.primaryNavigationFragment as ConfirmNotebookExpenseFragment
            assertEquals(R.id.confirmNotebookExpenseFragment, host.navController.currentDestination!!.id)
            // The code the stand-in gave the stored expense.
            assertTrue(confirm.binding.titleView.text.startsWith("G-"))
        } finally {
            backend.stop()
        }
    }
}
