package pe.quadeto.gestiona.invoicing_notifications

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.DashboardComponent
import brarara.InvoicingDocumentReportFragment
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
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getPermissionNotification
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsFragment
import pe.quadeto.gestiona.invoicing_reports.BraraRaFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The invoicing bell and notifications: the reports' download, which the invoicing backend announces by a
// notification, counted by the bell at once and by a dashboard opened after; the list that the bell opens shows it (its
// row opens the file's link), and one that the service sends while the list is open.
@RunWith(RobolectricTestRunner::class)
class InvoicingNotificationsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // The reports' download as the user asks for it: the drawer's REPORTS entry (a priced plan's feature), then the
        // toolbar's download entry once the vouchers page has its period, the permissions it asks granted. The invoicing
        // backend announces the sheet by a notification, which the dashboard's bell counts at once, over its socket,
        // without another resume ([count] then).
        fun downloadReport(dashboard: DashboardInvoicingActivity, count: Int) {
            val app = dashboard.application as GestionaApplication
            val socket = (app.generatedComponent() as DashboardComponent).invoicingSocketProvider.get() as Socket
            // Robolectric's spinner otherwise calls its listener at once on setSelection (see InvoicingReportsTest).
            System.setProperty("robolectric.useRealSpinnerSelection", "true")
            try {
                AppSession.tapEntry(dashboard.binding.rvGroupLeftNavigation, dashboard.listItemLeftNavigate.first { it.id == DashboardInvoicingLeftIdEnum.ID_REPORTS.value }.name)
                val reports = AppSession.screen<BraraRaFragment>(AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing))
                AppSession.awaitMain {
                    socket.connected() && reports.childFragmentManager.fragments.filterIsInstance<InvoicingDocumentReportFragment>().singleOrNull()?.let { it.isResumed && it.startDate != null } == true
                }
                shadowOf(app).grantPermissions(*dashboard.downloadPermissions, *getPermissionNotification())
                AppSession.tapMenu(dashboard.toolbar, R.id.action_invoicing_download_excel)
                AppSession.awaitMain { dashboard.dashboardViewModel.getNumberNotification() == count }
            } finally {
                System.clearProperty("robolectric.useRealSpinnerSelection")
            }
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun readyReportIsListed() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            downloadReport(AppSession.invoicingDashboard(app), 1)

            // Invoicing opened again: its resume counts the notification kept (the REST count); its bell.
            val dashboard = AppSession.invoicingDashboard(app)
            AppSession.awaitMain { dashboard.dashboardViewModel.getNumberNotification() == 1 }
            AppSession.click(dashboard.toolbar.menu.findItem(R.id.action_invoicing_notification).actionView!!)
            val bell = shadowOf(dashboard).nextStartedActivity
            assertEquals(InvoicingNotificationsActivity::class.java.name, bell.component!!.className)
            val activity = Robolectric.buildActivity(InvoicingNotificationsActivity::class.java, bell).setup().get()
            val list = AppSession.screen<ListInvoicingNotificationsFragment>(AppSession.navHost(activity, R.id.nav_host_fragment_invoicing_notifications))
            AppSession.awaitMain { list.viewModel.dataInvoicingNotification.value?.listInvoicingNotification != null }
            val notice = list.viewModel.dataInvoicingNotification.value!!.listInvoicingNotification!!.single()
            assertEquals("Reporte de comprobantes", notice.title)
            // Its row: the title over the description, the day, the point of a notice not yet seen.
            val row = AppSession.row(list.binding.recyclerView, 0)!!.itemView
            assertEquals(listOf("${notice.title}\n${notice.description}", AppSession.shownDay(notice.createdAt), View.VISIBLE),
                listOf(row.findViewById<TextView>(R.id.tvDescription).text.toString(), row.findViewById<TextView>(R.id.tvDate).text.toString(), row.findViewById<View>(R.id.vPoint).visibility))

            // Its row tapped: the notice is checked at the service (seen), then its file's link opens; the list, reloaded,
            // shows it seen, without its point.
            // The screens started so far (Robolectric keeps one list for the whole app) taken off that list first.
            while (shadowOf(activity).nextStartedActivity != null) Unit
            AppSession.click(AppSession.row(list.binding.recyclerView, 0)!!.itemView.findViewById(R.id.clContainer))
            var link: Intent? = null
            AppSession.awaitMain { link = shadowOf(activity).nextStartedActivity; link != null }
            assertEquals(Intent.ACTION_VIEW, link!!.action)
            assertEquals(notice.data!!.url, link!!.dataString)
            AppSession.awaitMain { list.viewModel.dataInvoicingNotification.value?.listInvoicingNotification?.singleOrNull()?.viewed == "SEEN" }
            AppSession.awaitMain { AppSession.row(list.binding.recyclerView, 0)?.itemView?.findViewById<View>(R.id.vPoint)?.visibility != View.VISIBLE }

            // One that the service sends while the list is open (the notifications screen covers the dashboard, so no
            // download of the user's can be asked then) comes over the socket: the list reloads with it.
            BackOffice.notify(backend, AppSession.EMAIL, "invoicing", "Aviso", "Nuevas funciones en el facturador.")
            AppSession.awaitMain { list.adapter!!.items.size == 2 }
        } finally {
            backend.stop()
        }
    }
}
