package pe.quadeto.gestiona.integrator_settings

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.MyAccountIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.integrator_main.MainFragment
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataFragment
import pe.quadeto.gestiona.integrator_settings.user.UserDataFragment
import stubs.keystore.AndroidKeyStoreStandIn

// My account from the main screen's button: the user's data and the company's data, edited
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

    // My account as the main screen's button opens it (the dashboard as the launcher opens it).
    private fun openSettings(): NavHostFragment {
        AppSession.storeSession(app)
        val host = AppSession.navHost(AppSession.openIntegrator(app), R.id.nav_host_fragment_dashboard_integrator)
        AppSession.click(AppSession.screen<MainFragment>(host).binding.btnMyAccount)
        AppSession.screen<MyAccountFragment>(host)
        return host
    }

    // An entry of My account's list, tapped.
    private fun open(host: NavHostFragment, entry: MyAccountIdEnum) =
        AppSession.tapEntry(AppSession.screen<MyAccountFragment>(host).binding.itemsList, entry.value)

    @Test
    fun editedUserDataIsSavedAndShown() {
        val host = openSettings()
        open(host, MyAccountIdEnum.ID_USER_DATA)
        val screen = AppSession.screen<UserDataFragment>(host)
        AppSession.awaitMain { screen.binding.sixthBox.text.toString().isNotBlank() }

        AppSession.type(screen.binding.sixthBox, "Rosa María")
        AppSession.click(screen.binding.actionButton)
        // The saved edit reloads the profile from the stand-in, which now holds the new name.
        AppSession.awaitMain { screen.viewModel.dataUserSuccess.value?.user?.firstName == "Rosa María" }
        assertEquals("Rosa María", screen.binding.sixthBox.text.toString())
        assertEquals(AppSession.EMAIL, screen.binding.fifthBox.text.toString())
    }

    @Test
    fun editedCompanyDataIsSavedAndShown() {
        val host = openSettings()
        open(host, MyAccountIdEnum.ID_COMPANY_DATA)
        val screen = AppSession.screen<CompanyDataFragment>(host)
        val regimes: RecyclerView = screen.binding.recyclerView
        AppSession.awaitMain { (regimes.adapter?.itemCount ?: 0) > 0 && screen.binding.rucBox.text.toString().isNotBlank() }

        AppSession.type(screen.binding.addressBox, "Av. Grau 123, Lima")
        AppSession.tapRow(regimes, 0)
        AppSession.click(screen.binding.saveButton)
        AppSession.awaitMain { screen.viewModel.isEditCompanySuccess.value == true }

        // Opened again, the screen loads the profile from the stand-in: the store's billing data has the new
        // address, which is then locked.
        AppSession.click(screen.binding.submitButton)
        open(host, MyAccountIdEnum.ID_COMPANY_DATA)
        val again = AppSession.screen<CompanyDataFragment>(host)
        AppSession.awaitMain { again.binding.addressBox.text.toString() == "Av. Grau 123, Lima" }
        assertEquals(false, again.binding.addressBox.edtBox!!.isEnabled)
    }
}
