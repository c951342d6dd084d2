/*
 * Lists users grouped by role, and lets the user add, edit and delete profiles and change store
 * permissions through a chain of dialogs. The fragment keeps a reference to each dialog it opens,
 * so it can dismiss it before opening a replacement or when a result comes back. Dialogs report
 * back through fragment result keys, and most of them are handed to ProfilesFragmentDialogActions.
 * Buttons and results call ProfilesViewModel, whose LiveData (user list, loading, delete done,
 * create check) drive the adapter, the swipe spinner and further dialogs.
 */
package pe.quadeto.gestiona.integrator_profiles

import android.os.Bundle
import app.invoicing.convertquote.CartQuantityUpdater
import app.profiles.ProfileUpdatedHandler
import app.profiles.ProfilesPlanCheckHandler
import app.profiles.ProfilesFragmentActions
import app.profiles.ProfilesFragmentDialogActions
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.profile.edit.EditPersonalDataFragment
import app.storeselect.SelectMultipleStoresFragment
import pe.quadeto.gestiona.common.dialog.DeleteProfileDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getNavigationResultV2
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.share.CommonIntegratorMenuViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.permissions.update.UserPermissionsDialogFragment
import profile.create.PersonalDataFragment
import profile.options.ProfileOptionsDialogFragment
import app.holders.ProfileByRoleAdapter
import app.ui.bindings.FragmentProfilesBinding
import profiles.selectrole.ProfileSelectRoleDialogFragment
import app.profiles.singlestore.ProfileSelectSingleStoreFragment

@AndroidEntryPoint
class ProfilesFragment : app.hilt.base.HiltFragment<FragmentProfilesBinding>(26), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shared with the activity, so other fragments of the same activity get the same instance.
     */
    val menuViewModel: CommonIntegratorMenuViewModel by activityViewModels()
    /**
     * Scoped to this fragment; its init starts loading the users as soon as it is created.
     */
    val viewModel: ProfilesViewModel by viewModels()

    /**
     * These dialog references stay null until a dialog is opened, and every use goes through a
     * null check, so an unopened dialog is skipped.
     */
    var profileDialog: ProfileOptionsDialogFragment? = null
    private var temporaryProfileDialog: ProfileSelectRoleDialogFragment? = null

    var storeDialog: PersonalDataFragment? = null
    var confirmDialog: ProfileSelectSingleStoreFragment? = null
    var permissionDialog: EditPersonalDataFragment? = null
    var roleDialog: SelectMultipleStoresFragment? = null
    private var storeUserDialog: UserPermissionsDialogFragment? = null
    var deleteProfileDialog: DeleteProfileDialogFragment? = null

    /**
     * Set in initView, which must run before onRefresh or the list observer touches it.
     */
    lateinit var rvProfilesByRoleAdapter: ProfileByRoleAdapter


    fun showTemporaryProfileDialog(temporaryProfile: TemporaryProfile?) {
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_TEMPORARY_PROFILE", temporaryProfile)
        temporaryProfileDialog?.dismiss()
        // Any previous instance is dismissed first, so the field tracks the one shown. A null
        // profile is still put in the bundle.
        temporaryProfileDialog = ProfileSelectRoleDialogFragment().apply {
            arguments = bundle
        }
        temporaryProfileDialog?.show(
            parentFragmentManager,
            ProfileSelectRoleDialogFragment::class.simpleName.toString()
        )
    }

    fun showStoreUserDialog(
        domain: String?,
        storeUserInformation: StoreUserInformation?
    ) {
        // Null information shows nothing, while a missing store or user inside it puts null
        // strings in the bundle.
        if (storeUserInformation != null) {
            val bundle = Bundle().apply {
                putString("BUNDLE_STORE_NICKNAME", storeUserInformation.store?.nickname)
                putString("BUNDLE_PERMISSION_DOMAIN", domain)
                putString("BUNDLE_STORE_ID", storeUserInformation.store?.id)
                putString("BUNDLE_USER_ID", storeUserInformation.userInformation?.id)
            }
            storeUserDialog?.dismiss()
            storeUserDialog = UserPermissionsDialogFragment().apply {
                arguments = bundle
            }
            storeUserDialog?.show(
                parentFragmentManager,
                UserPermissionsDialogFragment::class.simpleName.toString()
            )
        }
    }


    /**
     * Closes the temporary profile, store, confirm, permission and role dialogs when they are set.
     * The options, store user and delete dialogs are left as they are.
     */
    fun dismissDialogs() {
        temporaryProfileDialog?.dismiss()
        storeDialog?.dismiss()
        confirmDialog?.dismiss()
        permissionDialog?.dismiss()
        roleDialog?.dismiss()
    }


    override fun onRefresh() {
        // Ignored while a load runs, so repeated pulls don't start overlapping requests. Otherwise
        // it empties the list and reloads with isRefresh true, which skips startLoading in the
        // view model.
        if (!viewModel.getIsLoading()) {
            rvProfilesByRoleAdapter.update(ArrayList())
            viewModel.getUsers(true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefresh.setOnRefreshListener(this)
        backNavigation {
            // Acts only when profileDialog has been created. It then closes whichever of the
            // options, temporary profile and role dialogs are visible; with no profileDialog, back
            // does nothing here.
            profileDialog?.let { dialog ->
                if (dialog.isVisible) {
                    dialog.dismiss()
                }
                temporaryProfileDialog?.let { if (it.isVisible) it.dismiss() }
                roleDialog?.let { if (it.isVisible) it.dismiss() }
            }
        }

        binding.drawerToggle.setSafeOnClickListener { ProfilesFragmentActions(this, 4).invoke(it) }


        binding.btnAddProfile.setSafeOnClickListener {
            // Add first checks the subscription rules, and the answer comes back through the
            // userCanBeCreated observer below.
            viewModel.getListSubscriptionRule()
        }


        // Set once per initView from the stored permissions.
        binding.btnAddProfile.visibility = viewModel.isHasAccessAddProfile().toVisibility()

        // Closes the options dialog and opens ProfileSelectRoleDialogFragment with the temporary
        // profile the result carries.
        setFragmentResultListener("BUNDLE_ADD_PROFILE") { _, bundle ->
            profileDialog?.let {
                if (it.isVisible)
                    it.dismiss()
            }
            showTemporaryProfileDialog(bundle.getParcelable("BUNDLE_TEMPORARY_PROFILE"))
        }

        // Each step's result key is routed to its own ProfilesFragmentDialogActions case, which
        // receives the key and the bundle.
        setFragmentResultListener("BUNDLE_GO_TO_SELECT_ROLE") { key, bundle ->
            ProfilesFragmentDialogActions(this, 5).invoke(key, bundle)
        }

        setFragmentResultListener("BUNDLE_GO_TO_SELECT_SINGLE_STORE") { key, bundle ->
            ProfilesFragmentDialogActions(this, 6).invoke(key, bundle)
        }

        setFragmentResultListener("BUNDLE_GO_TO_SELECT_MULTIPLE_STORES") { key, bundle ->
            ProfilesFragmentDialogActions(this, 7).invoke(key, bundle)
        }

        setFragmentResultListener("BUNDLE_GO_TO_PERSONAL_DATA") { key, bundle ->
            ProfilesFragmentDialogActions(this, 8).invoke(key, bundle)
        }

        setFragmentResultListener("BUNDLE_GO_TO_CONFIRMATION_PROFILE") { key, bundle ->
            ProfilesFragmentDialogActions(this, 9).invoke(key, bundle)
        }

        setFragmentResultListener("BUNDLE_EDIT_PROFILE_OK") { key, bundle ->
            ProfileUpdatedHandler(this).invoke(key, bundle)
        }

        // Only a bundle that holds a user information id triggers a delete.
        setFragmentResultListener("BUNDLE_DELETE_PROFILE_OK") { _, bundle ->
            bundle.getString("BUNDLE_USER_INFORMATION_ID")?.let { viewModel.deleteProfile(it) }
        }

        // A successful permission update only closes that dialog; the list is not reloaded here.
        setFragmentResultListener("BUNDLE_UPDATE_PERMISSIONS_OK") { _, _ ->
            storeUserDialog?.let {
                if (it.isVisible) it.dismiss()
            }
        }


        // Starts empty. The permission flags are read once here, so a later permission change is
        // not reflected until the view is rebuilt.
        rvProfilesByRoleAdapter = ProfileByRoleAdapter(
            ArrayList(),
            viewModel.isHasAccessEditProfile(),
            viewModel.isHasAccessEditPermission(),
            viewModel.isHasAccessDeleteProfile(),
            // A row's edit opens the personal data dialog; the role rows open the invoicing and
            // notebook permission dialogs; delete opens the delete dialog.
            ProfilesFragmentDialogActions(this, 0),
            ProfilesFragmentDialogActions(this, 1),
            ProfilesFragmentDialogActions(this, 2),
            CartQuantityUpdater(7, this)
        )


        binding.rvProfilesByRole.adapter = rvProfilesByRoleAdapter
        // With no item animator, replacing the whole list in update doesn't animate the rows.
        binding.rvProfilesByRole.itemAnimator = null
        binding.rvProfilesByRole.layoutManager = LinearLayoutManager(requireContext())


        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // The swipe spinner follows the view model's loading state for every request, not only for
        // pulls.
        viewModel.isLoading.observe(viewLifecycleOwner) { result -> binding.swipeRefresh.isRefreshing = result }

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { result ->
            Toast.makeText(requireContext(), result, Toast.LENGTH_LONG).show()
        }


        // Each emission replaces the adapter's whole list.
        viewModel.listDataStoreUserInformation.observe(viewLifecycleOwner) { result ->
            rvProfilesByRoleAdapter.update(result)
        }

        // Fires after a delete, and only the delete dialog is closed here.
        viewModel.profileDeleted.observe(viewLifecycleOwner, Observer {
            deleteProfileDialog?.dismiss()
        })

        // True opens the dialog; false (the plan's user limit reached) shows the exceeded-plan notice.
        viewModel.userCanBeCreated.observe(viewLifecycleOwner) { result ->
            if (result == true)
                // Only an exact true reaches here, and null goes to the plan handler just like
                // false. No profile is passed, so the dialog's bundle holds null.
                showTemporaryProfileDialog(null)
            else ProfilesPlanCheckHandler(this)(false)
        }

        // The Boolean itself is ignored; any result reloads the users with the normal loading
        // state.
        getNavigationResultV2<Boolean>("BUNDLE_IS_DATA_UPDATED") {
            viewModel.getUsers()
        }


    }
}
