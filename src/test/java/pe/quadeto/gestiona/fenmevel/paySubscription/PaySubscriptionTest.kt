package pe.quadeto.gestiona.fenmevel.paySubscription

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.test.core.app.ApplicationProvider
import app.subscription.pay.PaySubscriptionResultHandler
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import stubs.keystore.AndroidKeyStoreStandIn

// Pay subscription, opened from the subscription screen as its row does, for a company whose priced plan
// has a first proof in review: the voucher image comes back from the gallery picker, the operation number
// is typed, and the save registers the payment on the stand-in (save-pay), the last payment shows it.
@RunWith(RobolectricTestRunner::class)
class PaySubscriptionTest {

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
    fun aPaymentIsRegisteredWithItsVoucher() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val voucher = File(app.cacheDir, "voucher.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
            val plan = call(Request.Builder().url(API + "subscription/list-plan")).getAsJsonArray("data")
                .map { it.asJsonObject }.first { it.get("period").asString == "Mensual" }.get("id").asString
            call(Request.Builder().url(API + "subscription/$plan/register").post(MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", "first.png", voucher.asRequestBody("image/png".toMediaType()))
                .addFormDataPart("code", "111").addFormDataPart("paymentDate", "2026-12-01").build()))

            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            dashboard.navigateToSection(DashboardIntegratorIdEnum.ID_SUBSCRIPTION.value, null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            (host.childFragmentManager.primaryNavigationFragment as SubscriptionFragment)
                .navigateToSubscriptionItem(MenuSubscriptionIdEnum.ID_PAY_SUBSCRIPTION.value)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val screen = host.childFragmentManager.primaryNavigationFragment as PaySubscriptionFragment
            fun waitFor(done: () -> Boolean) = repeat(300) {
                if (!done() && screen.viewModel.onErrorMessage.value == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
            }
            waitFor { screen.viewModel.currentSubscription.value != null }
            assertEquals("Plan Básico", screen.binding.boxFourth.text?.toString())

            PaySubscriptionResultHandler(screen, 3).onResult(ActivityResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(voucher))))
            waitFor { screen.compressedPath != null }
            screen.binding.boxSecond.setText("222333")
            screen.binding.button.performClick()
            waitFor { screen.viewModel.isSuccessPay.value != null }
            assertNull(screen.viewModel.onErrorMessage.value)

            val details = call(Request.Builder().url(API + "subscription/last-pay")).getAsJsonObject("data").getAsJsonArray("payDetails")
            assertEquals(listOf("111", "222333"), details.map { it.asJsonObject.get("code").asString })
        } finally {
            backend.stop()
        }
    }
}
