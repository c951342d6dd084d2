package pe.quadeto.gestiona.invoicing_quotes

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_box.InvoicingOpenBoxViewModel
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel
import stubs.keystore.AndroidKeyStoreStandIn

// Converting a quote to a voucher, from the quotes list's detail: the quote becomes a voucher cart
// (its client, lines and the quotation it comes from), and the voucher goes on only with the cash
// box open. The detail and convert steps are driven through their ViewModels, from the app's
// factory with the screens' arguments.
@RunWith(RobolectricTestRunner::class)
class ConvertInvoicingQuoteToVoucherTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // A quote as the quote screen sends it, straight to the stand-in (the quote flow has its own test).
    private fun storedQuote(): JSONObject {
        val body = """{"documentType":"DNI","documentNumber":"45678912","requestName":"Rosa Quispe","phone":"987654321",
            "observations":"","offerValidity":"15","typeOfPay":"Contado","deliveryTime":"1",
            "products":[{"name":"Servicio de instalación","quantity":2,"salePrice":5000,"tax":"GRAVADO"}]}"""
        val request = Request.Builder()
            .url("https://billing.example/${app.preferenceManager.invoiceCode}/api/v1/mobile/quotation/new")
            .header("Authorization", "Bearer ${app.preferenceManager.serviceToken}")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
    }

    // The screens' one-off events carry no value (null): what they were fired.
    private fun events(data: LiveData<Any>): MutableList<Any?> = mutableListOf<Any?>().also { data.observeForever { e -> it.add(e) } }

    @Test
    fun quoteBecomesAVoucherCartAndGoesOnOnlyWithTheBoxOpen() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val quote = storedQuote()
            val toList = Intent(app, DashboardInvoicingActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.QUOTES.value)
            val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, toList).setup().get()

            val detail: DetailInvoicingQuoteViewModel = AppSession.viewModel(dashboard, Bundle().apply { putString("BUNDLE_QUOTE_ID", quote.getString("id")) })
            detail.startConversionToVoucher()
            awaitMain { detail.startConversionToVoucher.value != null }
            val cart = detail.startConversionToVoucher.value!!
            assertEquals(quote.getString("id"), cart.quotation!!.id)
            assertEquals("Rosa Quispe", cart.client!!.name)
            assertEquals(2.0, cart.listOrderProductCart!!.single().quantity!!, 0.0)

            val convert: ConvertInvoicingQuoteToVoucherViewModel = AppSession.viewModel(dashboard, Bundle().apply {
                putParcelable("BUNDLE_USER_INVOICING_CART", UserSelmeTo(cart.cartType, cart.id))
                putString("BUNDLE_QUOTE_ID", quote.getString("id"))
            })
            // The box of the day is closed: the voucher does not go on.
            val closed = events(convert.closedBox)
            val open = events(convert.openBox)
            convert.getUserStatus()
            awaitMain { closed.size == 1 }
            assertEquals(0, open.size)

            // Opened with the app's open-box dialog's ViewModel, the same check lets it go on.
            val box: InvoicingOpenBoxViewModel = AppSession.viewModel(dashboard, Bundle())
            box.openBox(100.0)
            awaitMain { box.infoStatusBoxSuccess.value != null }
            convert.getUserStatus()
            awaitMain { open.size == 1 }
            assertEquals(1, closed.size)
        } finally {
            backend.stop()
        }
    }
}
