/*
 * Publishes update settings into FirebaseRemoteConfig, starts AuthActivity with the launcher
 * intent from AppSession.launch, runs the main looper's pending work and reads the dialog that
 * carries its class name as its tag. The finally block publishes an empty map, so these keys do
 * not carry over into later tests even when an assertion fails.
 */
package pe.quadeto.gestiona.integrator_authentication

import android.os.Looper
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.common.dialog.UpdateAppDialogFragment
import stubs.keystore.AndroidKeyStoreStandIn

// The update prompt: a newer version published in Remote Config is offered when the log-in opens (as the
// launcher opens it without a session); a required one can't be postponed.
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    @Test
    fun newerPublishedVersionIsOffered() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // isRequiredUpdate set to true is what the GONE postpone button checks below.
        remoteConfig.publish(mapOf("versionCode" to 52L, "isShowedDialog" to true, "isRequiredUpdate" to true,
            "titleText" to "Nueva versión", "messageText" to "Actualiza Gestiona"))
        try {
            val auth = Robolectric.buildActivity(AuthActivity::class.java, AppSession.launch(ApplicationProvider.getApplicationContext())).setup().get()
            // Running the main looper's queued work first lets the dialog's fragment transaction
            // commit before the lookup by tag.
            shadowOf(Looper.getMainLooper()).idle()

            // The unchecked cast throws if no fragment carries this tag, so a missing dialog fails
            // here.
            val dialog = auth.supportFragmentManager.findFragmentByTag("UpdateAppDialogFragment") as UpdateAppDialogFragment
            assertEquals("Nueva versión", dialog.binding.tvTitle.text.toString())
            assertEquals(View.GONE, dialog.binding.btnPostpone.visibility)
        } finally {
            remoteConfig.publish(emptyMap())
        }
    }
}
