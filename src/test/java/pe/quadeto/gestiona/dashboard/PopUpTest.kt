package pe.quadeto.gestiona.dashboard

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import stubs.keystore.AndroidKeyStoreStandIn

// The pop-up that the back office publishes shows over the dashboard when it resumes
// (BaseSupportActivity.onResume asks pop-up/last).
@RunWith(RobolectricTestRunner::class)
class PopUpTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun publishedPopUpShowsOnTheDashboard() {
        val backend = AppSession.startBackend()
        try {
            backend.publishPopUp("popup-1", "INFORMATIVE", "https://portal.example/popup-1.png")
            AppSession.storeSession(app)
            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java,
                Intent(app, DashboardIntegratorActivity::class.java)).setup().get()

            var popUp: Fragment? = null
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                popUp = popUp ?: dashboard.supportFragmentManager.findFragmentByTag("NotificationPopUpDialogFragment")
                if (popUp == null) Thread.sleep(50)
            }
            assertEquals("popup-1", popUp!!.requireArguments().getString("BUNDLE_POPUP_NOTIFICATION_ID"))
        } finally {
            backend.stop()
        }
    }
}
