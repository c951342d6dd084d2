package pe.quadeto.gestiona.synotro

import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import app.di.DashboardComponent
import io.socket.client.Socket
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsFragment
import stubs.keystore.AndroidKeyStoreStandIn

// The notebook's notifications, opened from the dashboard's bell: a ready product download that the notebook
// backend announced is listed, and one announced while the list is open.
@RunWith(RobolectricTestRunner::class)
class NotebookNotificationsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun bellListsTheReadyDownload() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            // The products screen's download, as it asks for it (announced by a notification).
            AppSession.ledger(app, "GET", "inventory-product/pagination-download", null)

            val open = Intent(app, DashboardNotebookActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.REGISTERS.value)
            val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, open).setup().get()
            // The bell of the dashboard's toolbar menu.
            shadowOf(Looper.getMainLooper()).idle()
            val menu = dashboard.findViewById<Toolbar>(R.id.toolbar).menu
            AppSession.click(menu.findItem(R.id.action_notebook_notification).actionView!!)
            val bell = shadowOf(dashboard).nextStartedActivity
            assertEquals(NotebookNotificationsActivity::class.java.name, bell.component!!.className)

            val activity = Robolectric.buildActivity(NotebookNotificationsActivity::class.java, bell).setup().get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_synotro)
            val list = host.childFragmentManager.primaryNavigationFragment as ListNotebookNotificationsFragment
            AppSession.awaitMain { list.viewModel.dataNotebookNotification.value != null }
            assertEquals(listOf("Descarga lista"), list.viewModel.dataNotebookNotification.value!!.listNotebookNotification!!.map { it.title })

            // One kept while the list is open (its socket joined) comes over the socket: the list reloads with it.
            val socket = (app.generatedComponent() as DashboardComponent).notebookSocketProvider.get() as Socket
            AppSession.awaitMain { socket.connected() }
            AppSession.ledger(app, "GET", "inventory-product/pagination-download", null)
            AppSession.awaitMain { list.rvNotebookNotificationAdapter.items.size == 2 }
        } finally {
            backend.stop()
        }
    }
}
