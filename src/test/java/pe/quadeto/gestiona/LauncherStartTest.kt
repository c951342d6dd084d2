package pe.quadeto.gestiona

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.FileInputStream
import java.security.KeyStore
import java.time.Duration
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.data.network.response.user.DataUserResponse
import pe.quadeto.gestiona.integrator_authentication.AuthActivity
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionFragment
import pe.quadeto.gestiona.integrator_main.MainFragment
import pe.quadeto.gestiona.launcher.LauncherActivity
import stubs.backend.Backend
import stubs.keystore.AndroidKeyStoreStandIn

// The second half of the start as the device does it: the Application named by the manifest, then
// the activity the launcher intent names, which after its splash opens the log-in (no session) or
// the integrator dashboard (a stored session, checked against the backend stand-in).
@RunWith(RobolectricTestRunner::class)
class LauncherStartTest {

    companion object {
        private const val EMAIL = "owner@shop.example"
        private const val PASSWORD = "Gestiona-Prueba-2024!"
        private const val PORTAL = "https://portal.example/integrador/api/v1/mobile/"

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

    private fun navHost(activity: androidx.fragment.app.FragmentActivity, hostId: Int): NavHostFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment
    }

    @Test
    fun launcherOpensLogInWithoutSession() {
        val next = launchAndAwaitNext()
        assertEquals(AuthActivity::class.java.name, next.component!!.className)

        // A first sign-in on this device: the auth graph starts at its first screen (log in, demo
        // log in, sign up).
        val auth = Robolectric.buildActivity(AuthActivity::class.java, next).setup().get()
        val host = navHost(auth, R.id.nav_host_fragment_auth)
        assertEquals(R.id.homeSessionFragment, host.navController.currentDestination!!.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeSessionFragment)
    }

    @Test
    fun launcherOpensDashboardWithStoredSession() {
        val backend = Backend.start(443, tls(), mapOf(EMAIL to PASSWORD))
        try {
            storeSession()
            val next = launchAndAwaitNext()
            assertEquals(DashboardIntegratorActivity::class.java.name, next.component!!.className)

            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, next).setup().get()
            val host = navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            assertEquals(R.id.mainFragment, host.navController.currentDestination!!.id)
            assertTrue(host.childFragmentManager.primaryNavigationFragment is MainFragment)
        } finally {
            backend.stop()
        }
    }

    // The backend stand-in's HTTPS key (made by the build, named by surefire's argLine).
    private fun tls(): SSLContext {
        val keyStore = KeyStore.getInstance("PKCS12")
        FileInputStream(System.getProperty("stubs.backend.keystore")).use { keyStore.load(it, "changeit".toCharArray()) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore, "changeit".toCharArray())
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }

    // What a log-in leaves stored (LogInViewModel: token, device token, then the profile's user,
    // ids and codes), from the stand-in's log-in and profile answers.
    private fun storeSession() {
        val client = OkHttpClient()
        fun call(request: Request): JsonObject = client.newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
        val body = """{"email":"$EMAIL","password":"$PASSWORD","captcha":"captcha-token","ipClient":"127.0.0.1","flg":"1"}"""
        val auth = call(Request.Builder().url(PORTAL + "login").post(body.toRequestBody("application/json".toMediaType())).build())
        val token = auth.get("token").asString
        val profile = call(Request.Builder().url(PORTAL + "profile").header("Authorization", "Bearer $token").build())
        val user = DataUserResponse.toDataUser(Gson().fromJson(profile, DataUserResponse::class.java)).user
        assertNotNull(user)
        val store = user!!.storeUserInformation!!.store!!
        val company = store.company!!

        with(app.preferenceManager) {
            saveServiceToken(token)
            saveForceSubscription(auth.get("forceSubscription").asBoolean)
            saveDeviceToken("device-token")
            saveCopyOfDeviceToken("device-token")
            saveUser(user)
            saveUserId(user.id)
            saveCompanyId(company.id)
            saveStoreId(store.id)
            saveInvoiceCode(company.invoiceCode)
            saveNotebookCode(company.notebookCode)
            saveStoreDetail(store.storeDetail)
            saveIsFirstSigIn(false)
        }
    }
}
