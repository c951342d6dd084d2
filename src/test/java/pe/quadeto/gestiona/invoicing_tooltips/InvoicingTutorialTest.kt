package pe.quadeto.gestiona.invoicing_tooltips

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepFive.InvoicingTooltipStepFiveFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepFour.InvoicingTooltipStepFourFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepSix.InvoicingTooltipStepSixFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepThree.InvoicingTooltipStepThreeFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepTwo.InvoicingTooltipStepTwoFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepZero.InvoicingTooltipStepZeroFragment
import stubs.keystore.AndroidKeyStoreStandIn

// The invoicing tutorial opens on the first use of the voucher cart: its first screen's start opens
// step two, whose next leads through the steps to step six, whose finish ends it; the cart then no longer opens it.
@RunWith(RobolectricTestRunner::class)
class InvoicingTutorialTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // The invoicing dashboard with the stored session, on its first screen: the new voucher's cart.
    private fun openCart() {
        val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, Intent(app, DashboardInvoicingActivity::class.java)).setup().get()
        val host = AppSession.navHost(dashboard, pe.quadeto.gestiona.common.R.id.nav_host_fragment_dashboard_invoicing)
        awaitMain { (host.childFragmentManager.primaryNavigationFragment as? NewVoucherCartFragment)?.isResumed == true }
    }

    // The cart's first use starts the tutorial: it is built from that Intent, with its steps' fragment manager.
    private fun openTutorial(): Pair<InvoicingTooltipMainActivity, FragmentManager> {
        AppSession.storeSession(app)
        openCart()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(InvoicingTooltipMainActivity::class.java.name, started.component!!.className)
        val tutorial = Robolectric.buildActivity(InvoicingTooltipMainActivity::class.java, started).setup().get()
        return tutorial to AppSession.navHost(tutorial, R.id.nav_host_invoicing_tooltip_main).childFragmentManager
    }

    @Test
    fun tutorialOpensUntilFinished() {
        val backend = AppSession.startBackend()
        try {
            val (tutorial, steps) = openTutorial()
            AppSession.click((steps.primaryNavigationFragment as InvoicingTooltipStepZeroFragment).binding.btnStart)
            // Each step's next opens the following one up to step six, whose back returns to step five.
            AppSession.click((steps.primaryNavigationFragment as InvoicingTooltipStepTwoFragment).binding.nextStep)
            val three = steps.primaryNavigationFragment as InvoicingTooltipStepThreeFragment
            assertEquals(app.getString(pe.quadeto.gestiona.common.R.string.txt_all_your_operations), three.binding.title.text.toString())
            AppSession.click(three.binding.next)
            AppSession.click((steps.primaryNavigationFragment as InvoicingTooltipStepFourFragment).binding.actionButton)
            AppSession.click((steps.primaryNavigationFragment as InvoicingTooltipStepFiveFragment).binding.actionButton)
            AppSession.click((steps.primaryNavigationFragment as InvoicingTooltipStepSixFragment).binding.btnBack)
            assertTrue(steps.primaryNavigationFragment is InvoicingTooltipStepFiveFragment)
            AppSession.click((steps.primaryNavigationFragment as InvoicingTooltipStepFiveFragment).binding.actionButton)
            // Step six's finish ends the tutorial as shown.
            AppSession.click((steps.primaryNavigationFragment as InvoicingTooltipStepSixFragment).binding.btnFinish)
            awaitMain { tutorial.isFinishing }
            assertTrue(app.preferenceManager.getIsShowedTooltipInvoicing())

            // The cart opened again (the dashboard's first screen) opens no tutorial.
            openCart()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(shadowOf(app).nextStartedActivity)
        } finally {
            backend.stop()
        }
    }

    // Step zero's skip ends the tutorial as shown too.
    @Test
    fun skipEndsTutorialAsShown() {
        val backend = AppSession.startBackend()
        try {
            val (tutorial, steps) = openTutorial()
            AppSession.click((steps.primaryNavigationFragment as InvoicingTooltipStepZeroFragment).binding.ignoreTooltip)
            awaitMain { tutorial.isFinishing }
            assertTrue(app.preferenceManager.getIsShowedTooltipInvoicing())
        } finally {
            backend.stop()
        }
    }
}
