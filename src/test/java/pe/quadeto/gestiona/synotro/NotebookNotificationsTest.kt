package pe.quadeto.gestiona.synotro

import android.content.Intent
import android.view.View
import android.widget.TextView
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
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getPermissionNotification
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment
import pe.quadeto.gestiona.notebook_products.register.AddProductTest
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The notebook's bell and notifications: the products list's download, which the notebook backend announces by a
// notification, counted by the bell at once and by a dashboard opened after; the list that the bell opens shows it (its
// row opens the file's link), and one that the service sends while the list is open.
@RunWith(RobolectricTestRunner::class)
class NotebookNotificationsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // The products list's download as the user asks for it, on a dashboard that shows the products list: the
        // toolbar's download entry, the permissions it asks granted. The notebook backend announces the file by a
        // notification ("Descarga lista"), which the dashboard's bell counts at once, over its socket, without
        // another resume ([count] then).
        fun downloadProducts(dashboard: DashboardNotebookActivity, count: Int) {
            val app = dashboard.application as GestionaApplication
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            val socket = (app.generatedComponent() as DashboardComponent).notebookSocketProvider.get() as Socket
            AppSession.awaitMain { (host.childFragmentManager.primaryNavigationFragment as? GalleRoFragment)?.isResumed == true && socket.connected() }
            shadowOf(app).grantPermissions(*dashboard.downloadPermissions, *getPermissionNotification())
            AppSession.tapMenu(dashboard.toolbar, R.id.action_notebook_download_excel)
            AppSession.awaitMain { dashboard.dashboardViewModel.getNumberNotification() == count }
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun bellListsTheReadyDownload() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (products, _) = AddProductTest.addProduct(app, "Arroz Costeño", "4.50")
            downloadProducts(products.requireActivity() as DashboardNotebookActivity, 1)

            // The notebook opened again: its resume counts the notification kept (the REST count); its bell.
            val dashboard = AppSession.notebookDashboard(app)
            AppSession.awaitMain { dashboard.dashboardViewModel.getNumberNotification() == 1 }
            // The toolbar shows the bell once its menu is laid out and the loading spinner has gone.
            AppSession.awaitMain { dashboard.window.decorView.findViewWithTag<View>("ACTIVITY_PROGRESS_BAR") == null &&
                dashboard.toolbar.menu.findItem(R.id.action_notebook_notification).actionView?.isShown == true }
            AppSession.click(dashboard.toolbar.menu.findItem(R.id.action_notebook_notification).actionView!!)
            val bell = shadowOf(dashboard).nextStartedActivity
            assertEquals(NotebookNotificationsActivity::class.java.name, bell.component!!.className)
            val activity = Robolectric.buildActivity(NotebookNotificationsActivity::class.java, bell).setup().get()
            val list = AppSession.screen<ListNotebookNotificationsFragment>(AppSession.navHost(activity, R.id.nav_host_fragment_synotro))
            AppSession.awaitMain { list.viewModel.dataNotebookNotification.value != null }
            val notice = list.viewModel.dataNotebookNotification.value!!.listNotebookNotification!!.single()
            assertEquals("Descarga lista", notice.title)
            // Its row: the title over the description, the day, the point of a notice not yet seen.
            val row = AppSession.row(list.binding.list, 0)!!.itemView
            assertEquals(listOf("${notice.title}\n${notice.description}", AppSession.shownDay(notice.createdAt), View.VISIBLE),
                listOf(row.findViewById<TextView>(R.id.tvDescription).text.toString(), row.findViewById<TextView>(R.id.tvDate).text.toString(), row.findViewById<View>(R.id.vPoint).visibility))

            // Its row tapped opens the file's link (once the service has it seen).
            // The screens started so far (Robolectric keeps one list for the whole app) taken off that list first.
            while (shadowOf(activity).nextStartedActivity != null) Unit
            AppSession.click(AppSession.row(list.binding.list, 0)!!.itemView.findViewById(R.id.clContainer))
            var link: Intent? = null
            AppSession.awaitMain { link = shadowOf(activity).nextStartedActivity; link != null }
            assertEquals(Intent.ACTION_VIEW, link!!.action)
            assertEquals(notice.data!!.url, link!!.dataString)

            // One that the service sends while the list is open (the notifications screen covers the dashboard, so no
            // download of the user's can be asked then) comes over the socket: the list reloads with it.
            BackOffice.notify(backend, AppSession.EMAIL, "notebook", "Aviso", "Nuevas funciones en el cuaderno.")
            AppSession.awaitMain { list.rvNotebookNotificationAdapter.items.size == 2 && list.viewModel.totalNotification.value == 1 }

            // "Marcar todo como leído": the service marks both seen, the rows lose their point, the button greys out.
            AppSession.click(list.binding.tvReviewAll)
            AppSession.awaitMain { list.viewModel.totalNotification.value == 0 }
            assertEquals(listOf(false, View.GONE, View.GONE), listOf(list.binding.tvReviewAll.isEnabled) +
                (0 until 2).map { AppSession.row(list.binding.list, it)!!.itemView.findViewById<View>(R.id.vPoint).visibility })
        } finally {
            backend.stop()
        }
    }
}
