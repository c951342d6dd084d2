package pe.quadeto.gestiona.dashboard

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.base.BaseSupportActivity
import app.di.DashboardComponent
import io.socket.client.Socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import stubs.backend.Backend
import stubs.keystore.AndroidKeyStoreStandIn

// A pop-up that the back office publishes while a dashboard is open comes over the domain's socket.io
// socket (BaseSupportActivity.onResume connects it and listens to popup-*-user; PopUpDomainObserver then
// asks pop-up/last again) and shows at once, without another resume.
@RunWith(RobolectricTestRunner::class)
class SocketPopUpTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()
    private val graph get() = app.generatedComponent() as DashboardComponent

    // The activity that the app starts next (waiting, bounded, for the app's IO threads), built as started.
    private fun <A : Activity> started(type: Class<A>): ActivityController<A> {
        var next: Intent? = null
        AppSession.awaitMain { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        assertEquals(type.name, next!!.component!!.className)
        return Robolectric.buildActivity(type, next).setup()
    }

    // The integrator dashboard as the launcher opens it with a stored session (its splash saves the user's flags).
    private fun integrator(): DashboardIntegratorActivity {
        AppSession.storeSession(app)
        return AppSession.openIntegrator(app)
    }

    // The dashboard that a row of the integrator's main screen opens.
    private fun <A : Activity> fromMain(entry: DashboardIntegratorIdEnum, type: Class<A>): ActivityController<A> {
        AppSession.tapMain(integrator(), entry)
        return started(type)
    }

    // Once the resume's pop-up check is over (nothing stored) and the socket has joined its namespace, the
    // back office publishes: the dialog shows the published pop-up.
    private fun assertShownLive(dashboard: BaseSupportActivity<*>, socket: Socket, publish: (String) -> Unit) {
        val tag = "NotificationPopUpDialogFragment"
        AppSession.awaitMain { dashboard.injectBaseSupportUseCases.popUpJob?.isCompleted == true && socket.connected() }
        assertNull(dashboard.supportFragmentManager.findFragmentByTag(tag))
        publish("popup-live")
        AppSession.awaitMain { dashboard.supportFragmentManager.findFragmentByTag(tag) != null }
        val shown = dashboard.supportFragmentManager.findFragmentByTag(tag)!!
        assertEquals("popup-live", shown.requireArguments().getString("BUNDLE_POPUP_NOTIFICATION_ID"))
    }

    private fun withBackend(block: (Backend) -> Unit) {
        val backend = AppSession.startBackend()
        try { block(backend) } finally { backend.stop() }
    }

    @Test
    fun integratorDashboardShowsAPopUpPublishedWhileOpen() = withBackend { backend ->
        val dashboard = integrator()
        assertShownLive(dashboard, graph.integratorSocketProvider.get() as Socket) {
            backend.publishPopUp(it, "INFORMATIVE", "https://portal.example/$it.png")
        }
    }

    @Test
    fun invoicingDashboardShowsAPopUpPublishedWhileOpen() = withBackend { backend ->
        val dashboard = fromMain(DashboardIntegratorIdEnum.ID_INVOICING, DashboardInvoicingActivity::class.java).get()
        assertShownLive(dashboard, graph.invoicingSocketProvider.get() as Socket) {
            backend.publishInvoicingPopUp(it, "INFORMATIVE", "https://billing.example/$it.png")
        }
    }

    @Test
    fun notebookDashboardShowsAPopUpPublishedWhileOpen() = withBackend { backend ->
        val dashboard = fromMain(DashboardIntegratorIdEnum.ID_NOTEBOOK, DashboardNotebookActivity::class.java).get()
        assertShownLive(dashboard, graph.notebookSocketProvider.get() as Socket) {
            backend.publishNotebookPopUp(it, "INFORMATIVE", "https://ledger.example/$it.png")
        }
    }

    // Paused (a screen over it), the dashboard disconnects its socket (onPause, through the socket's event
    // thread); resumed, it connects again and takes pop-ups live as before.
    @Test
    fun invoicingDashboardLeavesItsSocketWhilePausedAndRejoins() = withBackend { backend ->
        val controller = fromMain(DashboardIntegratorIdEnum.ID_INVOICING, DashboardInvoicingActivity::class.java)
        val socket = graph.invoicingSocketProvider.get() as Socket
        AppSession.awaitMain { socket.connected() }
        controller.pause()
        AppSession.awaitMain { !socket.connected() }
        controller.resume()
        assertShownLive(controller.get(), socket) {
            backend.publishInvoicingPopUp(it, "INFORMATIVE", "https://billing.example/$it.png")
        }
    }
}
