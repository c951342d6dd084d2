package pe.quadeto.gestiona.notebook_tooltips

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepOne.GalbeTraStepOneFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepZero.GalbeTraStepZeroFragment
import stubs.keystore.AndroidKeyStoreStandIn

// The notebook's tutorial: the dashboard's first screen, a new register's cart, starts it while it has not been
// shown; its first screen's next opens step one, whose button ends it; the cart then no longer starts it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotebookTutorialTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // The dashboard on its first screen, once the register cart is up: the activities it started meanwhile.
    private fun openCart(): List<Intent> {
        val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, Intent(app, DashboardNotebookActivity::class.java)).setup().get()
        val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
        AppSession.awaitMain { (host.childFragmentManager.primaryNavigationFragment as? NewRegisterCartFragment)?.viewModel?.let { !it.isDBLoading() && !it.getIsLoading() } == true }
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    @Test
    fun tutorialRunsUntilFinished() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val started = openCart().first { it.component?.className == GalbeTraActivity::class.java.name }

            val tutorial = Robolectric.buildActivity(GalbeTraActivity::class.java, started).setup().get()
            val host = AppSession.navHost(tutorial, R.id.nav_host_notebook_tooltip_main)
            AppSession.click((host.childFragmentManager.primaryNavigationFragment as GalbeTraStepZeroFragment).binding.btnNext)
            val stepOne = host.childFragmentManager.primaryNavigationFragment as GalbeTraStepOneFragment
            AppSession.click(stepOne.binding.actionButton)
            AppSession.awaitMain { tutorial.isFinishing }
            // The first cart may start the tutorial again before it was marked shown (its setupView runs on each cart
            // refresh): those starts are the first dashboard's, not the next one's.
            while (shadowOf(app).nextStartedActivity != null) Unit

            assertEquals(emptyList<String>(), openCart().mapNotNull { it.component?.className }.filter { it == GalbeTraActivity::class.java.name })
        } finally {
            backend.stop()
        }
    }
}
