package pe.quadeto.gestiona.integrator_learn

import app.click.ItemViewHolder
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.LearnIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.integrator_learn.learn.listTutorials.TutorialsFragment
import pe.quadeto.gestiona.integrator_learn.learn.settings.PriveLiaFragment
import stubs.keystore.AndroidKeyStoreStandIn

// Learn from the main screen's menu: the fast guide's settings turn the integrator's tooltips on and
// off for this device.
@RunWith(RobolectricTestRunner::class)
class LearnTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // Learn as the main screen's row opens it (the dashboard as the launcher opens it).
    private fun learn(): NavHostFragment {
        // Stored first, so the dashboard opens on a logged-in session.
        AppSession.storeSession(app)
        val dashboard = AppSession.openIntegrator(app)
        // The learn row is tapped by its DashboardIntegratorIdEnum id, not by its position on the
        // screen.
        AppSession.tapMain(dashboard, DashboardIntegratorIdEnum.ID_LEARN)
        return AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
    }

    @Test
    fun theFastGuideTurnsTheTooltipsOff() {
        val backend = AppSession.startBackend()
        try {
            val host = learn()
            AppSession.tapEntry(AppSession.screen<LearnFragment>(host).binding.list, LearnIdEnum.ID_FAST_GUIDE.value)
            val guide = AppSession.screen<PriveLiaFragment>(host)
            // The switch starts checked, so the click below turns it off.
            assertEquals(true, guide.binding.firstSwitch.isChecked)
            AppSession.click(guide.binding.firstSwitch)
            // After the click turns the switch off, the preference reads true.
            assertEquals(true, app.preferenceManager.getIsShowedTooltipIntegrator())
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
            // Published before learn() opens the screen, so the tutorials list can show it when it
            // loads.
            backend.publishTutorial("T01", "abc123XYZ", "Cómo emitir una boleta", "Paso a paso")
            val host = learn()
            AppSession.tapEntry(AppSession.screen<LearnFragment>(host).binding.list, LearnIdEnum.ID_TUTORIALS.value)
            val tutorials = AppSession.screen<TutorialsFragment>(host)
            // The list loads its items asynchronously, so the test waits for a non-empty adapter
            // before reading it.
            AppSession.awaitMain { tutorials.rvTutorialAdapter.items.isNotEmpty() }
            // single() throws unless there is exactly one item, so this also checks that only the
            // published tutorial is listed.
            assertEquals("Cómo emitir una boleta", tutorials.rvTutorialAdapter.items.single().detail?.snippet?.title)
            val list = tutorials.binding.list
            list.scrollToPosition(0)
            // clickSettled takes a lambda, so the header view is looked up again through the row's
            // ItemViewHolder; the cast fails if row 0 uses another holder type.
            AppSession.clickSettled { (list.findViewHolderForAdapterPosition(0) as ItemViewHolder).binding.headerView }
            // The intent's data is the vnd.youtube scheme followed by the published video id,
            // "abc123XYZ".
            assertEquals("vnd.youtube:abc123XYZ", shadowOf(app).nextStartedActivity.data.toString())
        } finally {
            backend.stop()
        }
    }
}
