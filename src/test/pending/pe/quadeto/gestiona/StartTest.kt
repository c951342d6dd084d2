package pe.quadeto.gestiona

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.integrator_authentication.AuthActivity
import pe.quadeto.gestiona.launcher.LauncherActivity
import stubs.keystore.AndroidKeyStoreStandIn

// The start as the device does it: the Application named by the manifest, then the activity the
// launcher intent names. No session is stored, so the splash ends in the log in.
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        // The graph opens EncryptedSharedPreferences, which needs "AndroidKeyStore": installed once,
        // before the runner creates the Application.
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    @Test
    fun launcherOpensLogInWithoutSession() {
        val app = ApplicationProvider.getApplicationContext<GestionaApplication>()
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LauncherActivity::class.java.name, launch.component!!.className)

        Robolectric.buildActivity(LauncherActivity::class.java, launch).setup()
        // The splash waits six seconds before it picks the route.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))

        val next = shadowOf(app).nextStartedActivity
        assertTrue(next != null)
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
    }
}
