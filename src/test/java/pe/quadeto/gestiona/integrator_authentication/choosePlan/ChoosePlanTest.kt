package pe.quadeto.gestiona.integrator_authentication.choosePlan

import android.content.Intent
import android.view.InputEvent
import android.view.KeyEvent
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowViewRootImpl
import org.robolectric.util.ReflectionHelpers
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanFragment
import pe.quadeto.gestiona.integrator_authentication.choosePlan.plans.ListPlansFragment
import pe.quadeto.gestiona.integrator_authentication.choosePlan.terms.SubscriptionTermsAndConditionsFragment
import pe.quadeto.gestiona.integrator_authentication.login.LogInScreenTest
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// A log-in of an account whose company has no plan: the subscription terms, the plans list, the free
// plan chosen and activated, its confirmation, the general terms, then the integrator dashboard.
@RunWith(RobolectricTestRunner::class)
class ChoosePlanTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    /**
     * A getter, so the application context is fetched on each access rather than kept from an
     * earlier test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun logInWithoutPlanActivatesTheFreePlanAndOpensTheDashboard() {
        val backend = AppSession.startBackend()
        try {
            // This has to run before reachPlans: the log-in only takes the subscription route when
            // the company has no plan.
            BackOffice.removePlan(backend, AppSession.EMAIL)
            val (host, plans) = reachPlans()
            val list = plans.binding.rvBalance
            // A null price is not counted as free. If no item costs 0.0, indexOfFirst gives -1,
            // findViewHolderForAdapterPosition(-1) gives null and the !! below throws.
            val free = plans.rvPlansV2Adapter.items.indexOfFirst { (it as Plan).currentPrice?.value == 0.0 }
            AppSession.click(list.findViewHolderForAdapterPosition(free)!!.itemView)
            AppSession.click(plans.binding.btnActivate)

            AppSession.awaitMain { host.navController.currentDestination!!.id == R.id.confirmPlanFragment }
            val confirm = host.childFragmentManager.primaryNavigationFragment as ConfirmPlanFragment
            // The expected subtitle is a fixed greeting followed by the plan's name as the list
            // gives it, "Plan gratuito".
            assertEquals("Bienvenido al plan Plan gratuito", confirm.binding.tvSubTitle.text.toString())
            AppSession.click(confirm.binding.btnConfirm)
            // A first log-in on this account: the general terms come next, and accepting them opens the dashboard.
            AppSession.awaitMain { host.navController.currentDestination!!.id == R.id.termsAndConditionsFragment }
            val generalTerms = host.childFragmentManager.primaryNavigationFragment as TermsAndConditionsFragment
            AppSession.click(generalTerms.binding.checkBox)
            AppSession.click(generalTerms.binding.acceptButton)
            // nextStartedActivity takes the intent off the queue, so the lambda keeps it in next
            // before the null check; reading it a second time would give null.
            var next: Intent? = null
            AppSession.awaitMain { shadowOf(app).nextStartedActivity.also { next = it } != null }
            assertEquals(DashboardIntegratorActivity::class.java.name, next!!.component!!.className)
            assertEquals("Plan Gratuito", BackOffice.currentPlanName(backend, AppSession.EMAIL))
            // false: once a plan is active, the session no longer has to subscribe. The priced
            // case below expects true.
            assertEquals(false, app.preferenceManager.getForceSubscription())
        } finally {
            backend.stop()
        }
    }

    // A priced plan chosen at log-in is not activated without its payment: the stand-in refuses it
    // (402), the activation screen shows the refusal and stays; the company keeps no plan and the
    // session still has to subscribe.
    @Test
    fun pricedPlanChosenAtLogInIsRefusedWithoutPayment() {
        val backend = AppSession.startBackend()
        try {
            // Set before reachPlans starts the activity, so the activity is created with
            // back-invoked callbacks enabled for the back key sent at the end.
            ShadowApplication.setEnableOnBackInvokedCallback(true)
            BackOffice.removePlan(backend, AppSession.EMAIL)
            val (host, plans) = reachPlans()
            val list = plans.binding.rvBalance
            // A null price counts as 0.0 and is skipped, so the first item priced above zero is
            // chosen; if none is, priced is -1.
            val priced = plans.rvPlansV2Adapter.items.indexOfFirst { ((it as Plan).currentPrice?.value ?: 0.0) > 0.0 }
            // The priced row may lie outside the laid-out rows; scrolling and then waiting for its
            // view holder makes sure there is a view to click.
            list.scrollToPosition(priced)
            AppSession.awaitMain { list.findViewHolderForAdapterPosition(priced) != null }
            AppSession.click(list.findViewHolderForAdapterPosition(priced)!!.itemView)
            AppSession.click(plans.binding.btnActivate)

            // Waits for any toast at all; its exact text is checked on the next line.
            AppSession.awaitMain { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("El plan requiere un pago. (402)", ShadowToast.getTextOfLatestToast())
            assertEquals(R.id.activatePlanFragment, host.navController.currentDestination!!.id)
            // null means the company still has no plan after the refusal.
            assertEquals(null, BackOffice.currentPlanName(backend, AppSession.EMAIL))
            assertEquals(true, app.preferenceManager.getForceSubscription())

            // Back, pressed once the refusal is shown, leaves the activation screen.
            val window = ReflectionHelpers.callInstanceMethod<Any>(host.requireActivity().window.decorView, "getViewRootImpl")
            // The window is given focus first, so the root view accepts the key events.
            Shadow.extract<ShadowViewRootImpl>(window).callWindowFocusChanged(true)
            // A complete press: ACTION_DOWN, then ACTION_UP.
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
                ReflectionHelpers.callInstanceMethod<Any>(window, "dispatchInputEvent",
                    ReflectionHelpers.ClassParameter.from(InputEvent::class.java, KeyEvent(action, KeyEvent.KEYCODE_BACK)))
            // Only checks that the activation screen was left, not which destination follows.
            AppSession.awaitMain { host.navController.currentDestination!!.id != R.id.activatePlanFragment }
        } finally {
            backend.stop()
        }
    }

    // A log-in of the account without a plan, through its subscription terms, to the plans list.
    private fun reachPlans(): Pair<NavHostFragment, ListPlansFragment> {
        val (host, login) = LogInScreenTest.logInScreen(app)
        AppSession.type(login.binding.genericBox, AppSession.EMAIL)
        AppSession.type(login.binding.passwordBox, AppSession.PASSWORD)
        AppSession.click(login.binding.submitButton)

        AppSession.awaitMain { host.navController.currentDestination!!.id == R.id.subscriptionTermsAndConditionsFragment }
        val terms = host.childFragmentManager.primaryNavigationFragment as SubscriptionTermsAndConditionsFragment
        // Waits until loading is over, so the adapter's item count used for the scroll below is
        // final.
        AppSession.awaitMain { terms.viewModel.getIsLoading() == false }
        // Read to the end, the terms can be accepted.
        terms.binding.rvTermsAndConditions.scrollToPosition(terms.binding.rvTermsAndConditions.adapter!!.itemCount - 1)
        // The list is laid out after the scroll, so its new position takes effect before the wait
        // on the checkbox.
        AppSession.layOut(terms.binding.rvTermsAndConditions)
        AppSession.awaitMain { terms.binding.chkAcceptTermsAndConditions.isEnabled }
        AppSession.click(terms.binding.chkAcceptTermsAndConditions)
        AppSession.click(terms.binding.btnContinue)

        AppSession.awaitMain { host.navController.currentDestination!!.id == R.id.listPlansFragment }
        val plans = host.childFragmentManager.primaryNavigationFragment as ListPlansFragment
        // Waits for both adapter items and laid-out child views, so the tests can look up row view
        // holders by position.
        AppSession.awaitMain { plans.binding.rvBalance.adapter!!.itemCount > 0 && plans.binding.rvBalance.childCount > 0 }
        return host to plans
    }
}
