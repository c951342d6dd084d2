package pe.quadeto.gestiona.integrator_authentication.login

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
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.integrator_authentication.AuthActivity
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsFragment
import stubs.keystore.AndroidKeyStoreStandIn

// Log in through the log-in screen: AuthActivity's graph, the form filled and sent, the reCAPTCHA
// stand-in's token, the backend stand-in's session, then the integrator dashboard.
@RunWith(RobolectricTestRunner::class)
class LogInScreenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // Runs the main looper while the app's IO threads work, until done() holds (15 s at most).
    private fun await(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun logInFromTheFormOpensTheDashboard() {
        val backend = AppSession.startBackend()
        try {
            val auth = Robolectric.buildActivity(AuthActivity::class.java, Intent(app, AuthActivity::class.java)).setup().get()
            val host = AppSession.navHost(auth, R.id.nav_host_fragment_auth)
            host.navController.navigate(R.id.logInFragment)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val screen = host.childFragmentManager.primaryNavigationFragment as LogInFragment

            screen.binding.genericBox.setText(AppSession.EMAIL)
            screen.binding.passwordBox.setText(AppSession.PASSWORD)
            screen.binding.submitButton.performClick()

            // A first log-in on this account: the terms screen opens, and accepting them opens the dashboard.
            await { host.navController.currentDestination!!.id == R.id.termsAndConditionsFragment }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val terms = host.childFragmentManager.primaryNavigationFragment as TermsAndConditionsFragment
            terms.binding.checkBox.isChecked = true
            terms.binding.acceptButton.performClick()
            var next: Intent? = null
            await { shadowOf(app).nextStartedActivity.also { next = it } != null }
            assertEquals(DashboardIntegratorActivity::class.java.name, next!!.component!!.className)
            assertEquals(true, app.preferenceManager.getServiceToken().orEmpty().isNotBlank())
            assertEquals(AppSession.EMAIL, app.preferenceManager.getUser()!!.email)
        } finally {
            backend.stop()
        }
    }

    // Sign up from the log-in screen: its sign-up link opens the external sign-up form (its address as the code gives it) in a viewer.
    @Test
    fun signUpOpensTheForm() {
        val auth = Robolectric.buildActivity(AuthActivity::class.java, Intent(app, AuthActivity::class.java)).setup().get()
        val host = AppSession.navHost(auth, R.id.nav_host_fragment_auth)
        host.navController.navigate(R.id.logInFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val screen = host.childFragmentManager.primaryNavigationFragment as LogInFragment

        AppSession.click(screen.binding.secondText)
        val form = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, form.action)
        assertTrue(form.dataString!!.startsWith("https://forms."))
    }
}
