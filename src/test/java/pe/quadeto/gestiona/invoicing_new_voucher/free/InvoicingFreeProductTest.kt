/*
 * Tests the free-product path of the new voucher cart under Robolectric, with a stored session and
 * the backend started for the test. It builds the invoicing dashboard, waits until the cart is its
 * current destination, taps the cart's free-product link and builds the form from the Intent that
 * the tap starts. It types a name, a price and a quantity into the form, confirms it and waits for
 * the form to finish. It then reads the stored cart back through the cart's view model use case
 * and checks its single line.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.free

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment
import stubs.keystore.AndroidKeyStoreStandIn

// Issuing a voucher: the new voucher's cart link "free product" opens the free product form on that
// cart; the product entered there (name, sale price, quantity) is a line of the stored cart.
@RunWith(RobolectricTestRunner::class)
class InvoicingFreeProductTest {

    companion object {
        /**
         * BeforeClass needs a static method, hence JvmStatic; the key store is installed once for
         * the class before any test runs.
         */
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    /**
     * A getter, so each use asks ApplicationProvider for the application of the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun freeProductEnteredFromTheCartIsALineOfTheCart() {
        val backend = AppSession.startBackend()
        // The finally block stops the backend even when an assertion or a wait fails.
        try {
            AppSession.storeSession(app)
            val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, Intent(app, DashboardInvoicingActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            // Waiting on the destination id first keeps the cast below from meeting another
            // fragment.
            AppSession.awaitMain { host.navController.currentDestination?.id == R.id.newVoucherCartFragment }
            val cart = host.childFragmentManager.primaryNavigationFragment as NewVoucherCartFragment
            // Draining activities that were already started leaves nextStartedActivity below as
            // the one the link starts.
            while (shadowOf(app).nextStartedActivity != null) Unit // the cart's own (its tutorial)

            AppSession.click(cart.binding.tvAddFreeProduct)
            val next = shadowOf(app).nextStartedActivity
            assertEquals(InvoicingFreeProductActivity::class.java.name, next.component!!.className)
            val form = Robolectric.buildActivity(InvoicingFreeProductActivity::class.java, next).setup().get()
            AppSession.awaitMain { true }
            assertFalse(form.isFinishing)
            // These three boxes take the name, a unit price of 12.5 and a quantity of 2, in that
            // order.
            AppSession.type(form.binding.boxDiscount, "Servicio de instalación")
            AppSession.type(form.binding.boxTax, "12.5")
            AppSession.type(form.binding.boxTotal, "2")
            AppSession.click(form.binding.confirmButton)

            AppSession.awaitMain { form.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
            // The adapter must show the line before the stored cart is read.
            AppSession.awaitMain { cart.adapter!!.getItems().isNotEmpty() }
            val stored = runBlocking { cart.viewModel.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(cart.viewModel.getSelmeToId(), cart.viewModel.getUserId()) }
            val line = stored!!.listOrderProductCart!!.single()
            assertEquals("Servicio de instalación", line.name)
            assertEquals(2.0, line.quantity!!, 0.001)
            // A price of 12.5 times a quantity of 2 gives 25.0, compared after
            // divideUnitPrecisionS2.
            assertEquals(25.0, stored.total.divideUnitPrecisionS2(), 0.001)
        } finally {
            backend.stop()
        }
    }
}
