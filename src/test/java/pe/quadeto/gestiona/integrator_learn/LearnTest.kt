package pe.quadeto.gestiona.integrator_learn

import android.content.Intent
import app.click.ItemViewHolder
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.LearnIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.integrator_learn.learn.listTutorials.TutorialsFragment
import pe.quadeto.gestiona.integrator_learn.learn.settings.PriveLiaFragment
import stubs.keystore.AndroidKeyStoreStandIn

// Learn from the dashboard's menu (LEARN): the fast guide's settings turn the integrator's
// tooltips on and off for this device.
@RunWith(RobolectricTestRunner::class)
class LearnTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theFastGuideTurnsTheTooltipsOn() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            app.preferenceManager.saveIsShowedTooltipIntegrator(true)
            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            dashboard.navigateToSection(DashboardIntegratorIdEnum.ID_LEARN.value, null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            (host.childFragmentManager.primaryNavigationFragment as LearnFragment).navigateToLearnItem(LearnIdEnum.ID_FAST_GUIDE.value)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            val guide = host.childFragmentManager.primaryNavigationFragment as PriveLiaFragment
            assertEquals(false, guide.binding.firstSwitch.isChecked)
            guide.binding.firstSwitch.isChecked = true
            assertEquals(false, app.preferenceManager.getIsShowedTooltipIntegrator())
        } finally {
            backend.stop()
        }
    }

    // Learn's tutorials: the videos the back office published are listed; a tap opens the video
    // on YouTube.
    @Test
    fun aPublishedTutorialOpensItsVideo() {
        val backend = AppSession.startBackend()
        try {
            backend.publishTutorial("T01", "abc123XYZ", "Cómo emitir una boleta", "Paso a paso")
            AppSession.storeSession(app)
            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            dashboard.navigateToSection(DashboardIntegratorIdEnum.ID_LEARN.value, null)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is LearnFragment }
            (host.childFragmentManager.primaryNavigationFragment as LearnFragment).navigateToLearnItem(LearnIdEnum.ID_TUTORIALS.value)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is TutorialsFragment }

            val tutorials = host.childFragmentManager.primaryNavigationFragment as TutorialsFragment
            AppSession.awaitMain { tutorials.rvTutorialAdapter.items.isNotEmpty() }
            assertEquals("Cómo emitir una boleta", tutorials.rvTutorialAdapter.items.single().detail?.snippet?.title)
            val list = tutorials.binding.list
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            AppSession.click((list.findViewHolderForAdapterPosition(0) as ItemViewHolder).binding.headerView)
            assertEquals("vnd.youtube:abc123XYZ", shadowOf(dashboard).nextStartedActivity.data.toString())
        } finally {
            backend.stop()
        }
    }
}
