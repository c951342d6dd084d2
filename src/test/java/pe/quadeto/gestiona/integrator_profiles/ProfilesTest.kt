package pe.quadeto.gestiona.integrator_profiles

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.storeselect.SelectMultipleStoresFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.ExceededPlanDialogFragment
import pe.quadeto.gestiona.integrator_main.MainFragment
import profiles.selectrole.ProfileSelectRoleDialogFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// Profiles from the main screen's menu: the company's users, grouped by role, as the
// backend stand-in keeps them; each user's row shows their data; the add button on the free plan and on a paid
// one (the role picker); its menu button goes back to the menu.
@RunWith(RobolectricTestRunner::class)
class ProfilesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theOwnerIsListedUnderTheirRole() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val dashboard = AppSession.openIntegrator(app)
            AppSession.tapMain(dashboard, DashboardIntegratorIdEnum.ID_PROFILES)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            val profiles = AppSession.screen<ProfilesFragment>(host)
            AppSession.awaitMain { !profiles.viewModel.listDataStoreUserInformation.value.isNullOrEmpty() }
            val root = profiles.requireView()
            AppSession.layOut(root)
            shadowOf(Looper.getMainLooper()).idle()
            val shown = texts(root)
            assertTrue(shown.toString(), shown.any { it.contains(AppSession.EMAIL) })

            // On the free plan (no CREATE_USER), "Agregar perfil" shows the exceeded-plan notice; its X closes it.
            AppSession.click(profiles.binding.btnAddProfile)
            AppSession.awaitMain { host.childFragmentManager.fragments.any { it is ExceededPlanDialogFragment && it.view != null } }
            val notice = host.childFragmentManager.fragments.last { it is ExceededPlanDialogFragment } as ExceededPlanDialogFragment
            assertEquals("No tienes usuarios", notice.binding.tvTitle.text.toString())
            AppSession.click(notice.binding.ivClose)
            AppSession.awaitMain { !notice.isAdded }

            // Once the plan is paid, the button opens the role picker: a role touched by its name (Admin), the button
            // that says what it does goes on to the picker of several stores, which shows one set of controls; its X closes it.
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.click(profiles.binding.btnAddProfile)
            AppSession.awaitMain { host.childFragmentManager.fragments.any { it is ProfileSelectRoleDialogFragment && it.view != null } }
            val role = host.childFragmentManager.fragments.last { it is ProfileSelectRoleDialogFragment } as ProfileSelectRoleDialogFragment
            AppSession.tapEntry(role.binding.rvRoles, "Admin")
            assertEquals("Continuar", role.binding.btnContinue.text.toString())
            AppSession.click(role.binding.btnContinue)
            AppSession.awaitMain { host.childFragmentManager.fragments.any { it is SelectMultipleStoresFragment && it.view != null } }
            val stores = host.childFragmentManager.fragments.last { it is SelectMultipleStoresFragment } as SelectMultipleStoresFragment
            // Its X is touched once the stores show (the picker ignores a close while they load).
            AppSession.awaitMain { stores.rvSelectMultipleStoresAdapter.itemCount > 0 }
            assertEquals(listOf("Atrás", "Continuar"), AppSession.shownButtons(stores.requireView()))
            AppSession.click(stores.binding.iconImage)
            AppSession.awaitMain { !stores.isAdded }

            // Its menu button leads back to the main screen's menu.
            AppSession.click(profiles.binding.drawerToggle)
            AppSession.screen<MainFragment>(host)
        } finally {
            backend.stop()
        }
    }
}
