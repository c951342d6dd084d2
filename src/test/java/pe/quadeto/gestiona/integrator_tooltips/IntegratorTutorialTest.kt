/*
 * Runs the integrator tutorial end to end under Robolectric. Opening the dashboard for a stored
 * session makes the app start IntegratorTooltipActivity, whose intent is caught and used to build
 * it. The test then clicks each step's own button. The current step is always read from the nav
 * host's primaryNavigationFragment, so every cast also checks that the expected step was reached.
 * The shown-tooltip preference stays false through step six and turns true only once its button is
 * tapped and the activity finishes.
 */
package pe.quadeto.gestiona.integrator_tooltips

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.integrator_tooltips.steps.stepFive.IntegratorTooltipStepFiveFragment
import pe.quadeto.gestiona.integrator_tooltips.steps.stepFour.IntegratorTooltipStepFourFragment
import pe.quadeto.gestiona.integrator_tooltips.steps.stepOne.IntegratorTooltipStepOneFragment
import pe.quadeto.gestiona.integrator_tooltips.steps.stepSix.IntegratorTooltipStepSixFragment
import pe.quadeto.gestiona.integrator_tooltips.steps.stepThree.IntegratorTooltipStepThreeFragment
import pe.quadeto.gestiona.integrator_tooltips.steps.stepTwo.IntegratorTooltipStepTwoFragment
import pe.quadeto.gestiona.integrator_tooltips.steps.stepZero.IntegratorTooltipStepZeroFragment
import stubs.keystore.AndroidKeyStoreStandIn

// The integrator's tutorial: the main screen (as the launcher opens it) of a user who has not seen it
// starts it; its first screen's next opens step one, whose continue opens step two, whose next goes on
// through steps three to six; the last step's end closes it as shown.
@RunWith(RobolectricTestRunner::class)
class IntegratorTutorialTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun tutorialRunsUntilItsEnd() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            AppSession.openIntegrator(app)
            var started: Intent? = null
            // Each nextStartedActivity call takes one started intent off Robolectric's queue, so
            // polling drains earlier starts until the tooltip activity's intent turns up. That
            // intent is kept in started.
            AppSession.awaitMain { started = shadowOf(app).nextStartedActivity; started?.component?.className == IntegratorTooltipActivity::class.java.name }

            // Building from the app's own intent passes along whatever extras the dashboard set.
            val tutorial = Robolectric.buildActivity(IntegratorTooltipActivity::class.java, started).setup().get()
            // The child fragment manager of the step nav host is re-read before each click,
            // because its primary fragment changes with every navigation.
            val steps = AppSession.navHost(tutorial, R.id.nav_host_integrator_tooltip).childFragmentManager
            AppSession.click((steps.primaryNavigationFragment as IntegratorTooltipStepZeroFragment).binding.btNext)
            AppSession.click((steps.primaryNavigationFragment as IntegratorTooltipStepOneFragment).binding.btnContinue)
            AppSession.click((steps.primaryNavigationFragment as IntegratorTooltipStepTwoFragment).binding.tooltipTwoNextBtn)
            // Step two's next goes on through steps three to six (6 de 6), whose end closes the tour.
            AppSession.click((steps.primaryNavigationFragment as IntegratorTooltipStepThreeFragment).binding.btnContinue)
            // A ClassCastException on any of these casts means navigation skipped or repeated a
            // step.
            AppSession.click((steps.primaryNavigationFragment as IntegratorTooltipStepFourFragment).binding.btnContinue)
            AppSession.click((steps.primaryNavigationFragment as IntegratorTooltipStepFiveFragment).binding.btnNextStep)
            val last = steps.primaryNavigationFragment as IntegratorTooltipStepSixFragment
            assertEquals("6 de 6", last.binding.stepCounter.text.toString())
            // Reaching the last step alone does not mark the tutorial as seen.
            assertFalse(app.preferenceManager.getIsShowedTooltipIntegrator())
            AppSession.click(last.binding.btnContinue)
            // The preference is checked only after the activity is finishing, so the write made by
            // the end button has happened.
            AppSession.awaitMain { tutorial.isFinishing }
            assertTrue(app.preferenceManager.getIsShowedTooltipIntegrator())
        } finally {
            // Stopping in finally keeps a failed run from leaving the backend up for the next
            // test.
            backend.stop()
        }
    }
}
