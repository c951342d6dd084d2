/*
 * The one test sets its state up in order: backend started, session stored, a product registered
 * and added to the opened cart through RegisterSaleTest's helpers, then NewRegisterActivity built
 * from the Intent that generate returns. It moves between the client step and the payment step
 * with RegisterSaleTest.screen, which waits until the nav host's primary fragment is of the asked
 * type. The backend is stopped in finally, whether the steps pass or fail.
 */
package pe.quadeto.gestiona.notebook_new_register.generate.register

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.notebook_new_register.generate.NewRegisterActivity
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest
import pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectFragment
import stubs.keystore.AndroidKeyStoreStandIn

// Registering a sale, client step: the client typed there is written onto the stored cart with the step; back from
// the payment step, the client step shows it again from the stored cart.
@RunWith(RobolectricTestRunner::class)
class RegisterTypeStepTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    /**
     * A getter, so each use asks ApplicationProvider for the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun clientIsStoredAndShownAgainBackFromThePayment() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            RegisterSaleTest.product(app)
            val cart = RegisterSaleTest.openCart(app)
            RegisterSaleTest.addProduct(app, cart, "Pan francés")
            // generate opens a closed box first if it meets one, then returns the Intent for
            // NewRegisterActivity; setup() takes the activity through create, start and resume.
            val activity = Robolectric.buildActivity(NewRegisterActivity::class.java, RegisterSaleTest.generate(app, cart)).setup().get()
            val host = AppSession.navHost(activity, notebooknewregister.R.id.nav_host_fragment_notebook_create_new_register)

            val client = RegisterSaleTest.screen(host, RegisterTypeFragment::class.java)
            // The step writes the client onto the stored cart, so the cart must have loaded before
            // anything is typed.
            AppSession.awaitMain { client.viewModel.dbRegisterOrderCart.value != null }
            AppSession.type(client.binding.etClientName, "Ferretería Sol")
            AppSession.type(client.binding.txtNumberPhone, "999888777")
            AppSession.click(client.binding.btnSaveGoPayment)
            // Back from the payment step returns to the client step, which is asked for again
            // below.
            AppSession.click(RegisterSaleTest.screen(host, NotebookDirectFragment::class.java).binding.btnBack)

            val again = RegisterSaleTest.screen(host, RegisterTypeFragment::class.java)
            // The step fills the name back from the stored cart after it shows, so the test waits
            // on the text rather than reading it at once.
            AppSession.awaitMain { again.binding.etClientName.getText()?.toString() == "Ferretería Sol" }
            assertEquals("999888777", again.binding.txtNumberPhone.getText().toString())
        } finally {
            backend.stop()
        }
    }
}
