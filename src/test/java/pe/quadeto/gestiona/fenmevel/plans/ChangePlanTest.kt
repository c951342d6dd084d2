package pe.quadeto.gestiona.fenmevel.plans

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepOne.StepOneChangePlanFragment
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanFragment
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanFragment
import androidx.test.core.app.ApplicationProvider
import app.subscription.dialog.ChangePlanDialogFragment
import app.subscription.dialog.ConfirmChangePlanFreeDialogFragment
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.MenuSubscriptionIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailFragment
import pe.quadeto.gestiona.fenmevel.SubscriptionTest
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// Change plan from the subscription screen's plans: a company on a paid plan clicks the free plan's row, its
// detail opens, continue and the two confirmations register the free plan on the stand-in, which then
// answers it as the current plan; a priced plan goes through its three payment steps first.
@RunWith(RobolectricTestRunner::class)
class ChangePlanTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // The main screen's subscription row, its plans' row, then the row of the plan chosen: its detail, loaded.
        fun openPlanDetail(app: GestionaApplication, chosen: (Plan) -> Boolean): Pair<NavHostFragment, PlanDetailFragment> {
            val host = SubscriptionTest.openEntry(app, MenuSubscriptionIdEnum.ID_PLANS)
            AppSession.awaitMain { (host.childFragmentManager.primaryNavigationFragment as? PlansFragment)?.viewModel?.listPlanItems?.value != null }
            val plans = host.childFragmentManager.primaryNavigationFragment as PlansFragment
            AppSession.tapRow(plans.binding.rvPlans, plans.viewModel.listPlanItems.value!!.indexOfFirst { it is Plan && chosen(it) })

            assertEquals(R.id.planDetailFragment, host.navController.currentDestination!!.id)
            val detail = host.childFragmentManager.primaryNavigationFragment as PlanDetailFragment
            AppSession.awaitMain { detail.viewModel.listPlanBenefitData.value != null }
            return host to detail
        }

        // A priced monthly plan paid through the change-plan steps: step one (yes, paid), step two (the payment code of
        // a transfer the account received; [onStepTwo] first, with the step), step three (the voucher's row, the gallery
        // chosen in the photo dialog: the image comes back from the picker that the app starts), sent.
        fun payPlan(app: GestionaApplication, plan: String, code: String, onStepTwo: (NavHostFragment, StepTwoChangePlanFragment) -> Unit = { _, _ -> }) {
            val voucher = File(app.cacheDir, "voucher.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
            val (host, detail) = openPlanDetail(app) { it.name == plan && it.period == "Mensual" }
            AppSession.click(detail.binding.btnContinue)
            AppSession.click((host.childFragmentManager.findFragmentByTag(ChangePlanDialogFragment::class.simpleName) as ChangePlanDialogFragment).binding.button)

            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is StepOneChangePlanFragment }
            AppSession.click((host.childFragmentManager.primaryNavigationFragment as StepOneChangePlanFragment).binding.btnValidateYesChangePlan)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is StepTwoChangePlanFragment }
            val stepTwo = host.childFragmentManager.primaryNavigationFragment as StepTwoChangePlanFragment
            onStepTwo(host, stepTwo)
            AppSession.type(stepTwo.binding.txtInputOperationNumber, code)
            AppSession.click(stepTwo.binding.btnNext)

            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is StepThreeChangePlanFragment }
            val stepThree = host.childFragmentManager.primaryNavigationFragment as StepThreeChangePlanFragment
            AppSession.awaitMain { stepThree.viewModel.planChangeDataRegistration.value != null }
            shadowOf(app).grantPermissions(*stepThree.downloadPermissions)
            AppSession.pickFromGallery(stepThree, stepThree.binding.rowSecond, voucher)
            AppSession.awaitMain { stepThree.imagePath != null }
            AppSession.click(stepThree.binding.button)
            AppSession.awaitMain { stepThree.viewModel.isSuccessChangePlan.value == true }
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theFreePlanChosenInItsDetailIsRegistered() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            val (host, detail) = openPlanDetail(app) { it.name == "Plan Gratuito" }
            // Once the detail is loaded, the benefits list shows.
            AppSession.awaitMain { detail.binding.rvBenefits.visibility == View.VISIBLE }
            AppSession.click(detail.binding.btnContinue)
            val change = host.childFragmentManager.findFragmentByTag(ChangePlanDialogFragment::class.simpleName) as ChangePlanDialogFragment
            AppSession.click(change.binding.button)
            val confirm = host.childFragmentManager.findFragmentByTag(ConfirmChangePlanFreeDialogFragment::class.simpleName) as ConfirmChangePlanFreeDialogFragment
            AppSession.click(confirm.binding.button)
            AppSession.awaitMain { host.requireActivity().isFinishing }
            assertNull(detail.viewModel.onErrorMessage.value)

            val current = OkHttpClient().newCall(Request.Builder().url("https://portal.example/integrador/api/v1/mobile/subscription/current-plan")
                .header("Authorization", "Bearer " + app.preferenceManager.getServiceToken()).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
            assertEquals("Plan Gratuito", current.getAsJsonObject("data").getAsJsonObject("plan").get("name").asString)
        } finally {
            backend.stop()
        }
    }

    // A priced plan goes through the change-plan steps: step one (yes, paid), step two (the payment code of a
    // transfer the account received, validated by the stand-in), step three (the voucher uploaded): only then
    // does the stand-in hold the plan, its payment in review with that code.
    @Test
    fun aPricedPlanIsRegisteredOnlyAfterItsPaymentSteps() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.receiveTransfer(backend, "70451234", 4990.0)
            payPlan(app, "Plan Emprendedor", "70451234") { host, stepTwo ->
                assertEquals("Plan Gratuito", BackOffice.currentPlanName(backend, AppSession.EMAIL))
                AppSession.type(stepTwo.binding.txtInputOperationNumber, "99999999") // no transfer carries this code: refused
                AppSession.click(stepTwo.binding.btnNext)
                AppSession.awaitMain { stepTwo.binding.btnNext.isEnabled }
                assertTrue(host.childFragmentManager.primaryNavigationFragment is StepTwoChangePlanFragment)
            }
            assertEquals("Plan Emprendedor", BackOffice.currentPlanName(backend, AppSession.EMAIL))
            assertEquals("En revisión 70451234", BackOffice.lastPayState(backend, AppSession.EMAIL))
        } finally {
            backend.stop()
        }
    }
}
