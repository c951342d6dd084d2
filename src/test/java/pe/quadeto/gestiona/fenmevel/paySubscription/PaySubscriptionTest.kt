package pe.quadeto.gestiona.fenmevel.paySubscription

import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.MenuSubscriptionIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.fenmevel.SubscriptionTest
import pe.quadeto.gestiona.fenmevel.plans.ChangePlanTest
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// Pay subscription, opened from the subscription screen's row (offered while the last payment is pending or
// refused), for a company whose priced plan's first proof the back office refused: the voucher image comes back
// from the gallery picker, the operation number is typed, and the save registers the payment on the stand-in
// (save-pay), the last payment shows it.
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
            BackOffice.receiveTransfer(backend, "111", 2990.0)
            ChangePlanTest.payPlan(app, "Plan Básico", "111")
            BackOffice.refusePayment(backend, "111")

            val host = SubscriptionTest.openEntry(app, MenuSubscriptionIdEnum.ID_PAY_SUBSCRIPTION)
            val screen = AppSession.screen<PaySubscriptionFragment>(host)
            fun waitFor(done: () -> Boolean) = AppSession.awaitMain { done() || screen.viewModel.onErrorMessage.value != null }
            waitFor { screen.viewModel.currentSubscription.value != null }
            assertEquals("Plan Básico", screen.binding.boxFourth.text?.toString())
            assertEquals("Plan Mensual: Plan Básico", screen.binding.textFourth.text.toString())
            assertEquals("S/. 29.90", screen.binding.boxFirst.text?.toString())

            // The voucher's row, the gallery chosen in the photo dialog: the image comes back from the picker that
            // the app starts (its permissions granted).
            shadowOf(app).grantPermissions(*screen.requiredPermissions)
            AppSession.pickFromGallery(screen, screen.binding.rowSecond, voucher)
            waitFor { screen.compressedPath != null }
            AppSession.type(screen.binding.boxSecond, "222333")
            AppSession.click(screen.binding.button)
            waitFor { screen.viewModel.isSuccessPay.value != null }
            assertNull(screen.viewModel.onErrorMessage.value)

            val details = call(Request.Builder().url(API + "subscription/last-pay")).getAsJsonObject("data").getAsJsonArray("payDetails")
            assertEquals(listOf("111", "222333"), details.map { it.asJsonObject.get("code").asString })

            // The confirmation's "Ir al historial de pagos": the payment history, over the subscription screen.
            AppSession.click(screen.pendingRequest!!.binding.button)
            AppSession.awaitMain { host.navController.currentDestination!!.id == R.id.paymentHistoryFragment }
            assertEquals(R.id.subscriptionFragment, host.navController.previousBackStackEntry!!.destination.id)
        } finally {
            backend.stop()
        }
    }
}
