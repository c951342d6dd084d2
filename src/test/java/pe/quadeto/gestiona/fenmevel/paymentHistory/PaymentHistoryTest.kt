package pe.quadeto.gestiona.fenmevel.paymentHistory

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import okhttp3.MultipartBody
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
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.MenuSubscriptionIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.fenmevel.SubscriptionFragment
import pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailFragment
import stubs.keystore.AndroidKeyStoreStandIn

// Payment history, opened from the subscription screen's row: a priced plan registered with its proof is
// listed (newest first, with its amount) above the free plan, whose row opens nothing; the priced one's row
// opens the payment's detail: the plan, the amount and the proof in review as the stand-in serves them.
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryTest {

    companion object {
        private const val API = "https://portal.example/integrador/api/v1/mobile/"

        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    private fun call(request: Request.Builder): JsonObject = OkHttpClient().newCall(
        request.header("Authorization", "Bearer " + app.preferenceManager.getServiceToken()).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    @Test
    fun aRegisteredPaymentIsListedAndOpensItsDetail() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val plan = call(Request.Builder().url(API + "subscription/list-plan")).getAsJsonArray("data")
                .map { it.asJsonObject }.first { it.get("period").asString == "Mensual" }.get("id").asString
            call(Request.Builder().url(API + "subscription/$plan/register").post(MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("code", "111").addFormDataPart("paymentDate", "2026-12-01").build()))

            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            dashboard.navigateToSection(DashboardIntegratorIdEnum.ID_SUBSCRIPTION.value, null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val subscription = host.childFragmentManager.primaryNavigationFragment as SubscriptionFragment
            AppSession.awaitMain { subscription.rvNavigationAdapter.itemCount == 2 }
            subscription.navigateToSubscriptionItem(MenuSubscriptionIdEnum.ID_PAYMENT_HISTORY.value)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            val history = host.childFragmentManager.primaryNavigationFragment as PaymentHistoryFragment
            AppSession.awaitMain { history.viewModel.groupBySubscriptionPaymentHistoryList.value != null && !history.viewModel.getIsFirstLoading() }
            val rows = history.viewModel.listGroupBySubscriptionPaymentHistory.mapNotNull { it.subscriptionPaymentHistory }
            assertEquals(listOf("En revisión" to 2990.0, "Gratuito" to 0.0), rows.map { it.state to it.amount?.value })
            val list = history.binding.recPayments.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            val row = list.findViewHolderForAdapterPosition(2)!!.itemView
            assertEquals("Plan Básico Mensual", row.findViewById<TextView>(R.id.tvPlanName).text.toString())

            // The free plan's row opens nothing; the paid one opens its detail.
            AppSession.click(list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.clItemPaymentHistory))
            assertEquals(history, host.childFragmentManager.primaryNavigationFragment)
            AppSession.click(row.findViewById(R.id.clItemPaymentHistory))
            val detail = host.childFragmentManager.primaryNavigationFragment as PaymentDetailFragment
            AppSession.awaitMain { !detail.viewModel.groupBySubscriptionPaymentList.value.isNullOrEmpty() && !detail.viewModel.getIsFirstLoading() }
            val (header, proof) = detail.viewModel.groupBySubscriptionPaymentList.value!!
            assertEquals(2990.0, header.subscriptionPaymentInformation!!.amount!!.value, 0.0)
            assertEquals("ITEM_PAYMENT_DETAIL_STATUS_IN_REVIEW" to "111", proof.id to proof.subscriptionPayDetail!!.code)
            assertEquals(2, detail.binding.rvPaymentDetails.adapter!!.itemCount)
        } finally {
            backend.stop()
        }
    }
}
