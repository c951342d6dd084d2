/*
 * Each test starts a backend with AppSession.startBackend, publishes a pop-up on it, stores a
 * session and opens the integrator dashboard, then waits on the main thread until the dialog
 * fragment is added under its tag and drives it. The pop-up id travels in the fragment's
 * arguments, so reading that bundle ties the shown dialog to what was published. The backend is
 * stopped in finally, so a failed assertion does not leave it running for the next test.
 */
package pe.quadeto.gestiona.dashboard

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.prediction.PredictionPopUpDialogFragment
import pe.quadeto.gestiona.common.dialog.NotificationPopUpDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The pop-up that the back office publishes shows over the dashboard when it resumes
// (BaseSupportActivity.onResume asks pop-up/last); a touch on its image takes its action.
@RunWith(RobolectricTestRunner::class)
class PopUpTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    /**
     * A getter rather than a stored value, so each read returns the application of the current
     * Robolectric run.
     */
    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun publishedPopUpShowsOnTheDashboard() {
        val backend = AppSession.startBackend()
        try {
            backend.publishPopUp("popup-1", "INFORMATIVE", "https://portal.example/popup-1.png")
            AppSession.storeSession(app)
            val dashboard = AppSession.openIntegrator(app)

            var popUp: Fragment? = null
            // Polls up to 200 rounds: idle() runs the work already posted to the main looper, and
            // the 50 ms sleep leaves time for off-main work to post more, so the wait is bounded
            // by 200 × 50 ms = 10 s. The ?: keeps the first fragment found, and after that no
            // round sleeps.
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                popUp = popUp ?: dashboard.supportFragmentManager.findFragmentByTag("NotificationPopUpDialogFragment")
                if (popUp == null) Thread.sleep(50)
            }
            // If no fragment appeared in the 200 rounds, popUp!! throws and fails the test here.
            assertEquals("popup-1", popUp!!.requireArguments().getString("BUNDLE_POPUP_NOTIFICATION_ID"))

            // Its image is its action: touched, the pop-up closes and is kept as seen (this one names no screen to open).
            val shown = popUp as NotificationPopUpDialogFragment
            // The test waits for the resumed state before touching the image, so the binding
            // exists and the click reaches a live dialog.
            AppSession.awaitMain { shown.isResumed }
            AppSession.click(shown.binding.ivPhoto)
            AppSession.awaitMain { !shown.isAdded }
            assertEquals("popup-1", app.preferenceManager.popUpIdSeen)
        } finally {
            backend.stop()
        }
    }

    // A prediction pop-up (an expiration and its form) shows the prediction dialog; the two scores typed
    // enable its send button, which gives the stand-in the user's answer.
    @Test
    fun predictionPopUpSendsTheScoresTyped() {
        val backend = AppSession.startBackend()
        try {
            // The extra map gives the prediction dialog its title, description, note and two
            // images; the fourth argument is the expiration, read back below from
            // BUNDLE_POPUP_EXPIRATION_AT.
            backend.publishPopUp("prediction-1", "PREDICTION", "https://portal.example/prediction-1.png", "2030-12-31T23:59:59",
                mapOf("title" to "Perú vs Chile", "description" to "Acierta el marcador", "note" to "Un mes gratis",
                    "image1" to "https://portal.example/pe.png", "image2" to "https://portal.example/cl.png"))
            AppSession.storeSession(app)
            val dashboard = AppSession.openIntegrator(app)

            var dialog: PredictionPopUpDialogFragment? = null
            // The lambda reassigns dialog on every round and returns true only once it is resumed;
            // the nullable cast gives null while the fragment is not there yet, rather than
            // throwing.
            AppSession.awaitMain {
                dialog = dashboard.supportFragmentManager.findFragmentByTag("PredictionPopUpDialogFragment") as PredictionPopUpDialogFragment?
                dialog?.isResumed == true
            }
            assertEquals("2030-12-31T23:59:59", dialog!!.requireArguments().getString("BUNDLE_POPUP_EXPIRATION_AT"))
            with(dialog!!.binding) {
                assertEquals("Perú vs Chile", tvTitle.text.toString())
                AppSession.type(cbgScore1, "2")
                AppSession.type(cbgScore2, "1")
                // Only after both scores are typed does the test expect the send button to be
                // enabled.
                assertTrue(btnSendResult.isEnabled)
                AppSession.click(btnSendResult)
            }
            AppSession.awaitMain { !dialog!!.isAdded }
            // The backend keeps the answer by pop-up id and user email; the expected JSON holds
            // the two typed scores as strings.
            assertEquals("""{"score1":"2","score2":"1"}""", BackOffice.popUpAnswer(backend, "prediction-1", AppSession.EMAIL))
        } finally {
            backend.stop()
        }
    }
}
