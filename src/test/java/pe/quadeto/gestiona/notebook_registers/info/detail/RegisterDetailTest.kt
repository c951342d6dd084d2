package pe.quadeto.gestiona.notebook_registers.info.detail

import androidx.test.core.app.ApplicationProvider
import androidx.navigation.fragment.NavHostFragment
import app.adapter2.MultiTypeAdapter
import options.CancelRegisterFragment
import options.OptionsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.WhatsAppShare
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest.Companion.await
import pe.quadeto.gestiona.notebook_registers.RegistersTest
import pe.quadeto.gestiona.notebook_registers.info.debt.InformationRegisterDebtsFragment
import register2.ItemHolder
import stubs.keystore.AndroidKeyStoreStandIn

// A register's detail (RegisterInfoActivity from its row in the registers list; the sale registered through the new
// register's screens): its options sheet cancels the register, and the backend then holds it cancelled; a credit
// sale's debts screen, opened from the detail's debt status, lists its payments; its options' WhatsApp sends its PDF.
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
            val id = RegisterSaleTest.register(app).registerId

            val detail = RegistersTest.openDetail(app, "R-000001")
            AppSession.click(detail.binding.tvOption)
            val options = await("options sheet") { detail.parentFragmentManager.findFragmentByTag("OptionsBottomSheet") as? OptionsBottomSheet }
            AppSession.click(options.binding.tvOptionCancelation)
            val confirm = await("cancel dialog") { detail.parentFragmentManager.findFragmentByTag("CancelRegisterFragment") as? CancelRegisterFragment }
            AppSession.click(confirm.binding.btnAccept)

            await("register cancelled") {
                AppSession.ledger(app, "GET", "control-sheet/detail/$id", null).getAsJsonObject("data").get("canceledAt")?.takeUnless { it.isJsonNull }
            }
            assertEquals(true, detail.viewModel.getIsUpdateListRegister())
        } finally {
            backend.stop()
        }
    }

    // A sale to a client with a phone, a WhatsApp contact of the device: the detail's options' WhatsApp downloads the
    // register's PDF and sends it to WhatsApp for the client's phone.
    @Test
    fun registerIsSentByWhatsAppFromItsOptions() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            RegisterSaleTest.register(app, phone = "987654321")
            WhatsAppShare.prepare(app, "Juana Pérez", "987654321")

            val detail = RegistersTest.openDetail(app, "R-000001")
            AppSession.click(detail.binding.tvOption)
            val options = await("options sheet") { detail.parentFragmentManager.findFragmentByTag("OptionsBottomSheet") as? OptionsBottomSheet }
            AppSession.click(options.binding.tvOptionWazzap)
            assertTrue(WhatsAppShare.sent(app, "R-000001.pdf", "987654321").readText(Charsets.ISO_8859_1).contains("HOJA DE CONTROL R-000001"))
        } finally {
            backend.stop()
        }
    }

    // A sale on credit: the detail's credit section, opened by its header, shows its debt status, whose tap opens
    // the debts screen listing its payments.
    @Test
    fun creditRegisterShowsItsPaymentsInItsDebts() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            RegisterSaleTest.register(app, credit = true)

            val detail = RegistersTest.openDetail(app, "R-000001")
            val rows = detail.binding.recyclerView
            val position = detail.registerAdapter.items.indexOfFirst { it.id == "ITEM_CREDIT_PAYMENT" }
            fun section() = rows.findViewHolderForAdapterPosition(position) as? ItemHolder
            rows.scrollToPosition(position)
            AppSession.click(await("credit section") { section() }.binding.secondLayout)
            AppSession.click(await("debt status") { section()?.binding?.secondText?.takeIf { it.isShown } })
            val host = detail.parentFragment as NavHostFragment
            val debts = await("debts screen") { host.childFragmentManager.primaryNavigationFragment as? InformationRegisterDebtsFragment }
            val payments = await("payments listed") { debts.viewModel.listGroupRegisterPayment.value?.takeIf { it.isNotEmpty() } }
            assertEquals(payments.size, (debts.binding.rvDebts.adapter as MultiTypeAdapter).itemCount)
        } finally {
            backend.stop()
        }
    }
}
