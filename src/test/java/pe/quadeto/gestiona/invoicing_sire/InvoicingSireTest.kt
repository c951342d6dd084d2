package pe.quadeto.gestiona.invoicing_sire

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import stubs.keystore.AndroidKeyStoreStandIn
import java.time.LocalDate

// The SIRE section (left SIRE): the sales register of a month as a TXT file, built by the stand-in
// from the vouchers it holds; the screen sends the month (yyyyMM) as both ends of the range.
@RunWith(RobolectricTestRunner::class)
class InvoicingSireTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    private fun post(path: String, body: String) = AppSession.invoicingPost(app, path, body)

    @Test
    fun sireTxtListsTheMonthsVouchers() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            post("balance/book/open", """{"amount":5000}""")
            val voucher = post("voucher/register", """{"type":"BOLETA","client":{"documentType":"DNI","documentNumber":"45678912","name":"Rosa Quispe"},
                "pay":{"wayPay":"Efectivo"},"products":[{"name":"Servicio de instalación","quantity":1,"salePrice":8000}]}""").getJSONObject("data")
            val toVouchers = Intent(app, DashboardInvoicingActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.VOUCHERS.value)
            val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, toVouchers).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            host.navController.navigate(R.id.nav_invoicing_sire)
            awaitMain { host.childFragmentManager.primaryNavigationFragment is InvoicingSireFragment }
            val viewModel = (host.childFragmentManager.primaryNavigationFragment as InvoicingSireFragment).viewModel

            // The period as the download button builds it: this month.
            val period = LocalDate.now(java.time.ZoneId.of("America/Lima")).let { String.format("%04d%02d", it.year, it.monthValue) }
            viewModel.downloadSireTxt(period, period)
            awaitMain { viewModel.downloadTxt.value != null || viewModel.onTotalErrorMessage.value != null }
            assertEquals(null, viewModel.onTotalErrorMessage.value)
            val file = viewModel.downloadTxt.value!!
            assertEquals(".txt", file.extension)
            val text = OkHttpClient().newCall(Request.Builder().url(file.url).build()).execute().use { it.body!!.string() }
            assertTrue(text, text.contains(voucher.getString("code")))

            // A month without sales gives only the header line.
            viewModel.downloadSireTxt("200001", "200001")
            awaitMain { viewModel.downloadTxt.value != file }
            val empty = OkHttpClient().newCall(Request.Builder().url(viewModel.downloadTxt.value!!.url).build()).execute().use { it.body!!.string() }
            assertEquals(1, empty.trim().lines().size)
        } finally {
            backend.stop()
        }
    }
}
