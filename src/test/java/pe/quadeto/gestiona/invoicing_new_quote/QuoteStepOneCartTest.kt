package pe.quadeto.gestiona.invoicing_new_quote

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_quote.CreateInvoicingQuoteTest.Companion.screen
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// Step one of a new invoicing quote (reached from the dashboard's bottom bar with a product in the
// cart) holds its continue while the client's phone is short of nine digits, naming the fault on the
// phone's box; the full number lets it go on. The phone is typed after its box was left blank once.
@RunWith(RobolectricTestRunner::class)
class QuoteStepOneCartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun aShortPhoneHoldsStepOne() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            val stepOne = screen(CreateInvoicingQuoteTest.toStepOne(app), InvoicingQuoteStepOneFragment::class.java)
            AppSession.awaitMain { stepOne.viewModel.isLoading.value == false }

            // The phone's box touched and left blank for another box: its title hides, and the box still takes the
            // phone by touch.
            AppSession.touch(stepOne.binding.boxPhone.edtBox!!)
            AppSession.touch(stepOne.binding.boxObservations.edtBox!!)
            assertFalse(stepOne.binding.boxPhone.tvTitle!!.isShown)
            AppSession.type(stepOne.binding.boxPhone, "98765432")
            assertFalse(stepOne.binding.btnContinue.isEnabled)
            assertEquals(listOf(app.getString(R.string.txt_number_phone_obligatory)), stepOne.errors.map { it.message })

            AppSession.type(stepOne.binding.boxPhone, "987654321")
            assertTrue(stepOne.binding.btnContinue.isEnabled)
            assertTrue(stepOne.errors.isEmpty())
        } finally {
            backend.stop()
        }
    }
}
