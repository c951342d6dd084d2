package pe.quadeto.gestiona.integrator_profiles

import stubs.backend.Backend
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.dialog.DeleteProfileDialogFragment
import app.profile.edit.EditPersonalDataFragment
import app.holders.ProfileAdapter
import app.holders.ListItemHolder
import app.holders.ActionItemHolder
import app.holders.ProfileByRoleAdapter
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.permissions.update.UserPermissionsDialogFragment
import app.profiles.singlestore.ProfileSelectSingleStoreFragment
import app.storeselect.SelectMultipleStoresFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import pe.quadeto.gestiona.integrator_profiles.create.confirmation.ProfileConfirmationFragment
import profile.create.PersonalDataFragment
import profiles.selectrole.ProfileSelectRoleDialogFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// A new profile from PROFILES' add button: role, store and personal data in the app's three dialogs;
// the backend stand-in keeps the user, who is listed under the role chosen, and their permissions;
// their invoicing permissions, the user's data edited and the user deleted from the row's options.
@RunWith(RobolectricTestRunner::class)
class CreateProfileTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    private inline fun <reified T> FragmentManager.dialog(): T {
        AppSession.awaitMain { fragments.any { it is T && it.view != null } }
        return fragments.last { it is T } as T
    }

    // The personal data step: the person's names, document and email typed and saved, on to the confirmation.
    private fun personalData(host: NavHostFragment, firstName: String, lastName: String, document: String, email: String) {
        val data = host.childFragmentManager.dialog<PersonalDataFragment>()
        AppSession.type(data.binding.cbgFirstName, firstName)
        AppSession.type(data.binding.cbgLastName, lastName)
        AppSession.type(data.binding.cbgDocumentNumber, document)
        AppSession.type(data.binding.cbgEmail, email)
        AppSession.click(data.binding.btnSave)
        AppSession.awaitMain { host.navController.currentDestination!!.id == R.id.profilesConfirmationFragment }
    }

    // PROFILES on a paid plan (creating users is a priced plan's feature, the subscription rule CREATE_USERS),
    // as the main screen's row opens it.
    private fun openProfiles(backend: Backend): NavHostFragment {
        AppSession.storeSession(app)
        BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
        val dashboard = AppSession.openIntegrator(app)
        AppSession.tapMain(dashboard, DashboardIntegratorIdEnum.ID_PROFILES)
        return AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
    }

    // The seller's row in the list, if listed.
    private fun seller(profiles: ProfilesFragment): StoreUserInformation? =
        profiles.viewModel.listDataStoreUserInformation.value.orEmpty().flatMap { it.listStoreUserInformation.orEmpty() }
            .firstOrNull { it.userInformation?.email == "luis@shop.example" }

    // A seller created through the add button's three dialogs and the confirmation; the list it is back on.
    private fun createSeller(host: NavHostFragment): ProfilesFragment {
        val profiles = AppSession.screen<ProfilesFragment>(host)
        AppSession.awaitMain { !profiles.viewModel.listDataStoreUserInformation.value.isNullOrEmpty() }
        AppSession.click(profiles.binding.btnAddProfile)

        val role = host.childFragmentManager.dialog<ProfileSelectRoleDialogFragment>()
        // The role touched by its name; the button says what it does.
        AppSession.tapEntry(role.binding.rvRoles, "Vendedor")
        assertEquals("Continuar", role.binding.btnContinue.text.toString())
        AppSession.click(role.binding.btnContinue)

        val store = host.childFragmentManager.dialog<ProfileSelectSingleStoreFragment>()
        AppSession.awaitMain { store.rvSelectSingleStoreAdapter.itemCount > 0 }
        // One set of controls: close, back and next; no "no stores" message beside the listed store.
        assertEquals(listOf("Cerrar", "Atrás", "Siguiente"), AppSession.shownButtons(store.requireView()))
        assertFalse(store.binding.txtMessage.isShown)
        AppSession.tapRow(store.binding.rvStores, 0)
        AppSession.click(store.binding.btnNext)

        personalData(host, "Luis", "Mamani", "40123456", "luis@shop.example")

        // The confirmation's accept goes back to the list, which loads again from the stand-in.
        AppSession.click((host.childFragmentManager.primaryNavigationFragment as ProfileConfirmationFragment).binding.btnAcceptTerms)
        val listed = host.childFragmentManager.primaryNavigationFragment as ProfilesFragment
        AppSession.awaitMain { seller(listed) != null }
        return listed
    }

    // The seller's row (in its role's list) as the lists show it; its options icon opens the
    // popup, whose option is tapped.
    private fun sellerOption(profiles: ProfilesFragment, option: Int) {
        val roles = profiles.binding.rvProfilesByRole
        val roleRows = roles.adapter as ProfileByRoleAdapter
        val rolePosition = roleRows.items.indexOfFirst { r -> r.listStoreUserInformation.orEmpty().any { it.userInformation?.email == "luis@shop.example" } }
        roles.scrollToPosition(rolePosition)
        AppSession.clickSettled {
            val users = (roles.findViewHolderForAdapterPosition(rolePosition) as ListItemHolder).binding.contentView as RecyclerView
            val userRows = users.adapter as ProfileAdapter
            val position = userRows.items.indexOfFirst { (it as StoreUserInformation).userInformation?.email == "luis@shop.example" }
            (users.findViewHolderForAdapterPosition(position) as ActionItemHolder).binding.headerView
        }
        AppSession.click(shadowOf(app).latestPopupWindow.contentView.findViewById(option))
    }

    @Test
    fun aSellerIsCreatedAndListed() {
        val backend = AppSession.startBackend()
        try {
            val host = openProfiles(backend)
            val listed = createSeller(host)
            val seller = listed.viewModel.listDataStoreUserInformation.value!!.first { r -> r.listStoreUserInformation.orEmpty().any { it.userInformation?.email == "luis@shop.example" } }
            assertEquals("Vendedor", seller.name)

            // Its invoicing permissions for the store (the row's options, invoicing permissions): one switched off and
            // saved is read back off from the stand-in.
            sellerOption(listed, R.id.clInvoicePermissions)
            val permissions = host.childFragmentManager.dialog<UserPermissionsDialogFragment>()
            AppSession.awaitMain { permissions.permissionsAdapter.getItems().isNotEmpty() }
            val switched = permissions.permissionsAdapter.getItems().first().summaryPermissions.first()
            assertTrue(switched.isEnabled)
            val groups = permissions.binding.rvGroupPermissions.also { it.scrollToPosition(0) }
            AppSession.clickSettled {
                val firstGroup = groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvPermissions)
                firstGroup.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ivSwitch)
            }
            assertFalse(switched.isEnabled)
            AppSession.click(permissions.binding.btnSave)
            AppSession.awaitMain { permissions.permissionsViewModel.isFinished.value == true }
            sellerOption(listed, R.id.clInvoicePermissions)
            AppSession.awaitMain { host.childFragmentManager.fragments.any { it is UserPermissionsDialogFragment && it !== permissions && it.view != null } }
            val again = host.childFragmentManager.fragments.last { it is UserPermissionsDialogFragment && it !== permissions } as UserPermissionsDialogFragment
            AppSession.awaitMain { again.permissionsAdapter.getItems().isNotEmpty() }
            val stored = again.permissionsAdapter.getItems().flatMap { it.summaryPermissions }
            assertFalse(stored.first { it.permissionGroupPermission.id == switched.permissionGroupPermission.id }.isEnabled)
            assertTrue(stored.any { it.isEnabled })
        } finally {
            backend.stop()
        }
    }

    // The seller's row options: edit data saves a new first name, read back from the stand-in;
    // delete, confirmed in its dialog, removes the seller.
    @Test
    fun aSellerIsEditedThenDeleted() {
        val backend = AppSession.startBackend()
        try {
            val host = openProfiles(backend)
            val listed = createSeller(host)
            sellerOption(listed, R.id.clEditData)
            val edit = host.childFragmentManager.dialog<EditPersonalDataFragment>()
            AppSession.awaitMain { edit.binding.boxFour.text.toString() == "Luis" }
            AppSession.type(edit.binding.boxFour, "Luis Alberto")
            AppSession.click(edit.binding.button)
            AppSession.awaitMain { seller(listed)?.userInformation?.firstName == "Luis Alberto" }

            sellerOption(listed, R.id.clDeleteProfile)
            AppSession.click(host.childFragmentManager.dialog<DeleteProfileDialogFragment>().binding.btnAccept)
            AppSession.awaitMain { seller(listed) == null && listed.viewModel.listDataStoreUserInformation.value.orEmpty().isNotEmpty() }
        } finally {
            backend.stop()
        }
    }

    // An admin for both stores (the company's second one recorded on the web platform): both ticked in the picker of
    // several stores, the personal data saved; the confirmation shows with no stores picker left over it.
    @Test
    fun theStoresPickerClosesOnTheConfirmation() {
        val backend = AppSession.startBackend()
        try {
            val host = openProfiles(backend)
            BackOffice.addStore(backend, AppSession.EMAIL, "Tienda norte")
            val profiles = AppSession.screen<ProfilesFragment>(host)
            AppSession.awaitMain { !profiles.viewModel.listDataStoreUserInformation.value.isNullOrEmpty() }
            AppSession.click(profiles.binding.btnAddProfile)
            val role = host.childFragmentManager.dialog<ProfileSelectRoleDialogFragment>()
            AppSession.tapEntry(role.binding.rvRoles, "Admin")
            AppSession.click(role.binding.btnContinue)

            val stores = host.childFragmentManager.dialog<SelectMultipleStoresFragment>()
            // Touched once the stores show (the picker ignores touches while they load).
            AppSession.awaitMain { stores.rvSelectMultipleStoresAdapter.itemCount > 1 }
            // Both stores ticked: each row not shown ticked yet is touched (the first store comes ticked).
            val rows = stores.rvSelectMultipleStoresAdapter.items.map { it as StoreUserInformation }
            rows.indices.filter { !rows[it].isSelected }.forEach { AppSession.tapRow(stores.binding.recyclerView, it) }
            assertTrue(rows.all { it.isSelected })
            AppSession.click(stores.binding.secondaryButton)

            personalData(host, "Ana", "Quispe", "40654321", "ana@shop.example")
            assertFalse("stores picker still over the confirmation",
                host.childFragmentManager.fragments.any { it is SelectMultipleStoresFragment && it.isAdded })
        } finally {
            backend.stop()
        }
    }
}
