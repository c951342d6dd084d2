package pe.quadeto.gestiona.notebook_registers.info.detail

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.navigation.fragment.NavHostFragment
import app.adapter2.MultiTypeAdapter
import app.register.detail.FragmentAction
import options.CancelRegisterFragment
import options.OptionsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.notebook_registers.info.RegisterInfoActivity
import pe.quadeto.gestiona.notebook_registers.info.debt.InformationRegisterDebtsFragment
import notebook.registers.ViewIds
import stubs.keystore.AndroidKeyStoreStandIn

// A register's detail (RegisterInfoActivity as the registers list opens it): its options sheet cancels
// the register once the box is open, and the backend then holds it cancelled; a credit sale's debts
// screen lists its payments.
@RunWith(RobolectricTestRunner::class)
class RegisterDetailTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun registerIsCancelledFromItsOptions() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            ledger("POST", "v2/balance/open", """{"amount":{"precision":3,"value":5000}}""")
            val id = ledger("POST", "control-sheet/new", """{"paymentMethod":"Efectivo","client":{"name":"Juana Pérez"},
                "order":{"orderProducts":[{"name":"Pan francés","quantity":3,"salePrice":{"precision":3,"value":250},"total":{"precision":3,"value":750}}]}}""")
                .getAsJsonObject("data").get("id").asString

            val detail = openDetail(id)
            AppSession.click(detail.binding.tvOption)
            val options = await("options sheet") { detail.parentFragmentManager.findFragmentByTag("OptionsBottomSheet") as? OptionsBottomSheet }
            AppSession.click(options.binding.tvOptionCancelation)
            val confirm = await("cancel dialog") { detail.parentFragmentManager.findFragmentByTag("CancelRegisterFragment") as? CancelRegisterFragment }
            AppSession.click(confirm.binding.btnAccept)

            await("register cancelled") {
                ledger("GET", "control-sheet/detail/$id", null).getAsJsonObject("data").get("canceledAt")?.takeUnless { it.isJsonNull }
            }
            assertEquals(true, detail.viewModel.getIsUpdateListRegister())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun creditRegisterShowsItsPaymentsInItsDebts() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            ledger("POST", "v2/balance/open", """{"amount":{"precision":3,"value":5000}}""")
            val id = ledger("POST", "control-sheet/new", """{"paymentMethod":"Crédito","client":{"name":"Juana Pérez"},
                "pay":{"wayPay":"Crédito","wayPayName":"Efectivo","initPay":{"precision":0,"value":300}},
                "order":{"orderProducts":[{"name":"Pan francés","quantity":3,"salePrice":{"precision":3,"value":250},"total":{"precision":3,"value":750}}]}}""")
                .getAsJsonObject("data").get("id").asString

            // The detail's debts row (FragmentAction 0, the adapter's debts callback) opens the debts screen.
            val detail = openDetail(id)
            FragmentAction(detail, 0).invoke()
            val host = detail.parentFragment as NavHostFragment
            val debts = await("debts screen") { host.childFragmentManager.primaryNavigationFragment as? InformationRegisterDebtsFragment }
            val payments = await("payments listed") { debts.viewModel.listGroupRegisterPayment.value?.takeIf { it.isNotEmpty() } }
            assertEquals(payments.size, (debts.binding.rvDebts.adapter as MultiTypeAdapter).itemCount)
        } finally {
            backend.stop()
        }
    }

    // RegisterInfoActivity as a registers-list row opens it, on the register's detail once loaded.
    private fun openDetail(registerId: String): DetailRegisterFragment {
        val intent = Intent(app, RegisterInfoActivity::class.java).putExtra("BUNDLE_REGISTER_ID", registerId)
        val activity = Robolectric.buildActivity(RegisterInfoActivity::class.java, intent).setup().get()
        val host = AppSession.navHost(activity, ViewIds.nav_host_fragment_register_info)
        val detail = await("detail screen") { host.childFragmentManager.primaryNavigationFragment as? DetailRegisterFragment }
        assertNotNull(await("register loaded") { detail.viewModel.register.value })
        return detail
    }

    private fun ledger(method: String, path: String, body: String?) = AppSession.ledger(app, method, path, body)

    // Waits (the app's calls run on its IO threads; the screens' loads wait on the main clock) until
    // [value] gives a result.
    private fun <T> await(what: String, value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }
}
