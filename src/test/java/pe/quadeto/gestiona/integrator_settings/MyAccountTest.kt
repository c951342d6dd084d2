package pe.quadeto.gestiona.integrator_settings

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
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
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataFragment
import pe.quadeto.gestiona.integrator_settings.user.UserDataFragment
import stubs.keystore.AndroidKeyStoreStandIn

// My account from the dashboard's menu (SETTINGS): the user's data and the company's data, edited
// and saved on the backend stand-in, come back in the forms reloaded from it.
@RunWith(RobolectricTestRunner::class)
class MyAccountTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()
    private val backend = AppSession.startBackend()

    @After
    fun stop() = backend.stop()

    // Runs the main looper while the app's IO threads work, until done() holds (15 s at most).
    private fun await(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun openSettings(): NavHostFragment {
        AppSession.storeSession(app)
        val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
        val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
        dashboard.navigateToSection(DashboardIntegratorIdEnum.ID_SETTINGS.value, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(R.id.myAccountFragment, host.navController.currentDestination!!.id)
        return host
    }

    @Test
    fun editedUserDataIsSavedAndShown() {
        val host = openSettings()
        host.navController.navigate(R.id.action_myAccountFragment_to_userDataFragment2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val screen = host.childFragmentManager.primaryNavigationFragment as UserDataFragment
        await { screen.binding.sixthBox.text.toString().isNotBlank() }

        screen.binding.sixthBox.setText("Rosa María")
        screen.binding.actionButton.performClick()
        // The saved edit reloads the profile from the stand-in, which now holds the new name.
        await { screen.viewModel.dataUserSuccess.value?.user?.firstName == "Rosa María" }
        assertEquals("Rosa María", screen.binding.sixthBox.text.toString())
        assertEquals(AppSession.EMAIL, screen.binding.fifthBox.text.toString())
    }

    @Test
    fun editedCompanyDataIsSavedAndShown() {
        val host = openSettings()
        host.navController.navigate(R.id.action_myAccountFragment_to_companyDataFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val screen = host.childFragmentManager.primaryNavigationFragment as CompanyDataFragment
        val regimes: RecyclerView = screen.binding.recyclerView
        await { (regimes.adapter?.itemCount ?: 0) > 0 && screen.binding.rucBox.text.toString().isNotBlank() }

        screen.binding.addressBox.setText("Av. Grau 123, Lima")
        regimes.measure(0, 0)
        regimes.layout(0, 0, 4000, 400)
        regimes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.binding.saveButton.performClick()
        await { screen.viewModel.isEditCompanySuccess.value == true }

        // The profile reloaded from the stand-in gives the store's billing data the new address,
        // which is then locked.
        screen.binding.addressBox.setText("")
        screen.viewModel.getDataUserAndListRegimes(true)
        await { screen.binding.addressBox.text.toString() == "Av. Grau 123, Lima" }
        assertEquals(false, screen.binding.addressBox.edtBox!!.isEnabled)
    }
}
