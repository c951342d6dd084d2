package pe.quadeto.gestiona.invoicing_notifications

import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import app.di.DashboardComponent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.socket.client.Socket
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsFragment
import stubs.keystore.AndroidKeyStoreStandIn

// The invoicing notifications, opened from the dashboard's bell: the list shows what the invoicing backend
// notified this user, here that a requested report is ready, and one notified while it is open.
@RunWith(RobolectricTestRunner::class)
class InvoicingNotificationsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun readyReportIsListed() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            billing("reports/download/vouchers")

            val open = Intent(app, DashboardInvoicingActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.VOUCHERS.value)
            val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, open).setup().get()
            // The bell of the dashboard's toolbar menu.
            shadowOf(Looper.getMainLooper()).idle()
            AppSession.click(dashboard.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_invoicing_notification).actionView!!)
            val bell = shadowOf(dashboard).nextStartedActivity
            assertEquals(InvoicingNotificationsActivity::class.java.name, bell.component!!.className)
            val activity = Robolectric.buildActivity(InvoicingNotificationsActivity::class.java, bell).setup().get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_invoicing_notifications)
            val list = await("notifications list") { host.childFragmentManager.primaryNavigationFragment as? ListInvoicingNotificationsFragment }
            val shown = await("notifications loaded") { list.viewModel.dataInvoicingNotification.value?.listInvoicingNotification }
            assertEquals(listOf("Reporte de comprobantes"), shown.map { it.title })

            // One kept while the list is open (its socket joined) comes over the socket: the list reloads with it.
            val socket = (app.generatedComponent() as DashboardComponent).invoicingSocketProvider.get() as Socket
            AppSession.awaitMain { socket.connected() }
            billing("reports/download/vouchers")
            AppSession.awaitMain { list.adapter!!.items.size == 2 }
        } finally {
            backend.stop()
        }
    }

    // A call to the invoicing backend stand-in with the stored session's token.
    private fun billing(path: String): JsonObject {
        val session = app.preferenceManager
        val request = Request.Builder().url("https://billing.example/${session.invoiceCode}/api/v1/mobile/$path")
            .header("Authorization", "Bearer ${session.serviceToken}").build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    // Waits (the app's calls run on its IO threads) until [value] gives a result.
    private fun <T> await(what: String, value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }
}
