package pe.quadeto.gestiona.fenmevel.plans

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.subscription.dialog.ChangePlanDialogFragment
import app.subscription.dialog.ConfirmChangePlanFreeDialogFragment
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.MenuSubscriptionIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.fenmevel.SubscriptionFragment
import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// Change plan from the subscription screen's plans: a company on a paid plan clicks the free plan's row, its
// detail opens, continue and the two confirmations register the free plan on the stand-in, which then
// answers it as the current plan.
@RunWith(RobolectricTestRunner::class)
class ChangePlanTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theFreePlanChosenInItsDetailIsRegistered() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            dashboard.navigateToSection(DashboardIntegratorIdEnum.ID_SUBSCRIPTION.value, null)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is SubscriptionFragment }
            (host.childFragmentManager.primaryNavigationFragment as SubscriptionFragment).navigateToSubscriptionItem(MenuSubscriptionIdEnum.ID_PLANS.value)
            AppSession.awaitMain { (host.childFragmentManager.primaryNavigationFragment as? PlansFragment)?.viewModel?.listPlanItems?.value != null }
            val plans = host.childFragmentManager.primaryNavigationFragment as PlansFragment
            val free = plans.viewModel.listPlanItems.value!!.indexOfFirst { it is Plan && it.name == "Plan Gratuito" }
            val rows = plans.binding.rvPlans
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 4000)
            val row = rows.findViewHolderForAdapterPosition(free)
                ?: throw AssertionError("row $free of ${rows.adapter?.itemCount}: ${rows.childCount} rows shown, ${plans.viewModel.listPlanItems.value}")
            AppSession.click(row.itemView)

            assertEquals(R.id.planDetailFragment, host.navController.currentDestination!!.id)
            val detail = host.childFragmentManager.primaryNavigationFragment as PlanDetailFragment
            AppSession.awaitMain { detail.viewModel.listPlanBenefitData.value != null }
            AppSession.click(detail.binding.btnContinue)
            val change = host.childFragmentManager.findFragmentByTag(ChangePlanDialogFragment::class.simpleName) as ChangePlanDialogFragment
            AppSession.click(change.binding.button)
            val confirm = host.childFragmentManager.findFragmentByTag(ConfirmChangePlanFreeDialogFragment::class.simpleName) as ConfirmChangePlanFreeDialogFragment
            AppSession.click(confirm.binding.button)
            AppSession.awaitMain { dashboard.isFinishing }
            assertNull(detail.viewModel.onErrorMessage.value)

            val current = OkHttpClient().newCall(Request.Builder().url("https://portal.example/integrador/api/v1/mobile/subscription/current-plan")
                .header("Authorization", "Bearer " + app.preferenceManager.getServiceToken()).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
            assertEquals("Plan Gratuito", current.getAsJsonObject("data").getAsJsonObject("plan").get("name").asString)
        } finally {
            backend.stop()
        }
    }
}
