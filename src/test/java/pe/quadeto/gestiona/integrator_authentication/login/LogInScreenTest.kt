package pe.quadeto.gestiona.integrator_authentication.login

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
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
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionFragment
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsFragment
import stubs.keystore.AndroidKeyStoreStandIn

// Log in through the log-in screen: the launcher without a session opens the auth screen, whose log-in
// button opens the form; filled and sent (the reCAPTCHA stand-in's token, the backend stand-in's
// session), its terms accepted, the integrator dashboard opens; a wrong password gets the server's message.
@RunWith(RobolectricTestRunner::class)
class LogInScreenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // The log-in form, as the launcher without a session and the auth screen's log-in button open it.
        fun logInScreen(app: GestionaApplication): Pair<NavHostFragment, LogInFragment> {
            val auth = Robolectric.buildActivity(AuthActivity::class.java, AppSession.launch(app)).setup().get()
            val host = AppSession.navHost(auth, R.id.nav_host_fragment_auth)
            AppSession.click(AppSession.screen<HomeSessionFragment>(host).binding.btnSignIn)
            return host to AppSession.screen<LogInFragment>(host)
        }

        // A first log-in of the account through the form, its terms accepted: the screen the app opens next.
        fun logIn(app: GestionaApplication): Intent {
            val (host, screen) = logInScreen(app)
            AppSession.type(screen.binding.genericBox, AppSession.EMAIL)
            AppSession.type(screen.binding.passwordBox, AppSession.PASSWORD)
            AppSession.click(screen.binding.submitButton)
            AppSession.awaitMain { host.navController.currentDestination!!.id == R.id.termsAndConditionsFragment }
            val terms = AppSession.screen<TermsAndConditionsFragment>(host)
            AppSession.awaitMain { terms.adapter.itemCount > 0 && !terms.viewModel.getIsLoading() }
            AppSession.click(terms.binding.checkBox)
            AppSession.click(terms.binding.acceptButton)
            var next: Intent? = null
            AppSession.awaitMain { shadowOf(app).nextStartedActivity.also { next = it } != null }
            return next!!
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun logInFromTheFormOpensTheDashboard() {
        val backend = AppSession.startBackend()
        try {
            assertEquals(DashboardIntegratorActivity::class.java.name, logIn(app).component!!.className)
            assertEquals(true, app.preferenceManager.getServiceToken().orEmpty().isNotBlank())
            assertEquals(AppSession.EMAIL, app.preferenceManager.getUser()!!.email)
        } finally {
            backend.stop()
        }
    }

    // A wrong password: the screen shows the server's message and no session is stored.
    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val backend = AppSession.startBackend()
        try {
            val (_, screen) = logInScreen(app)
            AppSession.type(screen.binding.genericBox, AppSession.EMAIL)
            AppSession.type(screen.binding.passwordBox, "not-the-password")
            AppSession.click(screen.binding.submitButton)
            val shown = ArrayList<View>()
            AppSession.awaitMain {
                screen.requireActivity().window.decorView.findViewsWithText(shown, "El correo o la contraseña no son correctos. (400)", View.FIND_VIEWS_WITH_TEXT)
                shown.isNotEmpty()
            }
            assertEquals("", app.preferenceManager.getServiceToken().orEmpty())
        } finally {
            backend.stop()
        }
    }

    // Sign up from the log-in screen: its sign-up link opens the external sign-up form (its address as the code gives it) in a viewer.
    @Test
    fun signUpOpensTheForm() {
        val (_, screen) = logInScreen(app)
        AppSession.click(screen.binding.secondText)
        val form = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, form.action)
        assertTrue(form.dataString!!.startsWith("https://forms."))
    }
}
