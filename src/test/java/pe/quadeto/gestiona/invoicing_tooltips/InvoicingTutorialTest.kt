package pe.quadeto.gestiona.invoicing_tooltips

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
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
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepTwo.InvoicingTooltipStepTwoViewModel
import stubs.keystore.AndroidKeyStoreStandIn

// The invoicing tutorial opens on the first use of the voucher cart and, once finished, no more.
// Its steps' fragments have no injector in the fragment component yet: the cart's and the step's
// ViewModels, from the app's factory.
@RunWith(RobolectricTestRunner::class)
class InvoicingTutorialTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun tutorialOpensUntilFinished() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val intent = Intent(app, DashboardInvoicingActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.DELIVERIES.value)
            val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, intent).setup().get()
            val cartArgs = Bundle().apply {
                putParcelable("BUNDLE_USER_INVOICING_CART", UserSelmeTo(OrderCartTypeEnum.TYPE_INVOICING_CREATE_VOUCHER.value, "cart-1"))
            }
            val cart: NewVoucherCartViewModel = AppSession.viewModel(dashboard, cartArgs)
            val opened = mutableListOf<Boolean?>()
            cart.starTooltip.observeForever { if (it == true) opened.add(it) }

            cart.initTooltip()
            assertEquals(1, opened.size)
            val step: InvoicingTooltipStepTwoViewModel = AppSession.viewModel(dashboard, Bundle())
            step.finishTooltip()
            awaitMain { step.isFinished.value == true }
            cart.initTooltip()
            assertEquals(1, opened.size)
        } finally {
            backend.stop()
        }
    }
}
