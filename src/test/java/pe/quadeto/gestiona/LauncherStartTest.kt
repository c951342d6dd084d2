package pe.quadeto.gestiona

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.integrator_authentication.AuthActivity
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionFragment
import pe.quadeto.gestiona.integrator_authentication.login.LogInFragment
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsFragment
import pe.quadeto.gestiona.integrator_main.MainFragment
import pe.quadeto.gestiona.launcher.LauncherActivity
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The second half of the start as the device does it: the Application named by the manifest, then
// the activity the launcher intent names, which after its splash opens the log-in (no session) or
// the integrator dashboard (a stored session, checked against the backend stand-in).
@RunWith(RobolectricTestRunner::class)
class LauncherStartTest {

    companion object {
        // The graph opens EncryptedSharedPreferences, which needs "AndroidKeyStore": installed once,
        // before the runner creates the Application.
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // Starts LauncherActivity from the launcher intent and waits (splash 6 s, then the app's own
    // calls on its IO threads) until it starts the next screen.
    private fun launchAndAwaitNext(): Intent {
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LauncherActivity::class.java.name, launch.component!!.className)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        // The root check (GlobalBaseActivity.verifyIsRooted) finds no root signs and keeps it open.
        assertFalse(launcher.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        repeat(300) {
            shadowOf(app).peekNextStartedActivity()?.let { return shadowOf(app).nextStartedActivity }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("LauncherActivity started no screen")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun launcherOpensLogInWithoutSession() {
        val next = launchAndAwaitNext()
        assertEquals(AuthActivity::class.java.name, next.component!!.className)

        // A first sign-in on this device: the auth graph starts at its first screen (log in, demo
        // log in, sign up).
        val auth = Robolectric.buildActivity(AuthActivity::class.java, next).setup().get()
        val host = AppSession.navHost(auth, R.id.nav_host_fragment_auth)
        assertEquals(R.id.homeSessionFragment, host.navController.currentDestination!!.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeSessionFragment)

        // Its log-in button opens the log-in screen, which a phone shows readable: no two of its shown views lie one
        // over the other, and the log-in button shows its word.
        AppSession.click((host.childFragmentManager.primaryNavigationFragment as HomeSessionFragment).binding.btnSignIn)
        val logIn = AppSession.screen<LogInFragment>(host)
        AppSession.awaitMain { logIn.requireView().isLaidOut }
        fun shown(view: View): List<View> = when {
            !view.isShown -> emptyList()
            view is ViewGroup && view.childCount > 0 -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
            else -> listOf(view)
        }
        val places = shown(logIn.requireView()).map { it to Rect() }.filter { (view, place) -> view.getGlobalVisibleRect(place) }
        val overlapping = places.flatMap { (a, pa) -> places.filter { (b, pb) -> a !== b && Rect.intersects(pa, pb) }.map { a.id to it.first.id } }
        assertEquals(emptyList<Pair<Int, Int>>(), overlapping)
        assertEquals("Iniciar sesión", logIn.binding.submitButton.text.toString())
    }

    @Test
    fun launcherOpensDashboardWithStoredSession() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val next = launchAndAwaitNext()
            assertEquals(DashboardIntegratorActivity::class.java.name, next.component!!.className)

            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, next).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            assertEquals(R.id.mainFragment, host.navController.currentDestination!!.id)
            assertTrue(host.childFragmentManager.primaryNavigationFragment is MainFragment)
        } finally {
            backend.stop()
        }
    }

    // New terms published since the log-in: the launcher opens the auth screen on its terms step, whose accept the
    // stand-in keeps, and the integrator dashboard opens.
    @Test
    fun launcherAsksForNewTermsThenOpensDashboard() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.publishTerms(backend)
            val next = launchAndAwaitNext()
            assertEquals(AuthActivity::class.java.name, next.component!!.className)

            val auth = Robolectric.buildActivity(AuthActivity::class.java, next).setup().get()
            val host = AppSession.navHost(auth, R.id.nav_host_fragment_auth)
            assertEquals(R.id.termsAndConditionsFragment, host.navController.currentDestination!!.id)
            val terms = host.childFragmentManager.primaryNavigationFragment as TermsAndConditionsFragment
            AppSession.awaitMain { terms.adapter.itemCount > 0 && !terms.viewModel.getIsLoading() }
            AppSession.click(terms.binding.checkBox)
            AppSession.click(terms.binding.acceptButton)
            var dashboard: Intent? = null
            AppSession.awaitMain { shadowOf(app).nextStartedActivity.also { dashboard = it } != null }
            assertEquals(DashboardIntegratorActivity::class.java.name, dashboard!!.component!!.className)
            assertTrue(BackOffice.acceptedInvoicingTerms(backend, AppSession.EMAIL))
        } finally {
            backend.stop()
        }
    }
}
