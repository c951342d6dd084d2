package pe.quadeto.gestiona.integrator_profiles

import android.os.Bundle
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

/**
 * Lists the company users grouped by role, refreshed by swipe. Dialogs and child screens report
 * back through string result keys that must match the ones their senders use.
 */
@AndroidEntryPoint
class ProfilesFragment : app.hilt.base.HiltFragment<FragmentProfilesBinding>(26), SwipeRefreshLayout.OnRefreshListener {

    private val menuViewModel: CommonIntegratorMenuViewModel by activityViewModels()
    val viewModel: ProfilesViewModel by viewModels()

    private var profileDialog: ProfileOptionsDialogFragment? = null
    private var temporaryProfileDialog: ProfileSelectRoleDialogFragment? = null

    var storeDialog: PersonalDataFragment? = null
    var confirmDialog: ProfileSelectSingleStoreFragment? = null
    private var permissionDialog: EditPersonalDataFragment? = null
    var roleDialog: SelectMultipleStoresFragment? = null
    private var storeUserDialog: UserPermissionsDialogFragment? = null
    var deleteProfileDialog: DeleteProfileDialogFragment? = null

    lateinit var rvProfilesByRoleAdapter: ProfileByRoleAdapter


    /**
     * The previous instance is dismissed first so only one role dialog is shown. A null profile
     * starts a new user from scratch.
     */
    private fun showTemporaryProfileDialog(temporaryProfile: TemporaryProfile?) {
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_TEMPORARY_PROFILE", temporaryProfile)
        temporaryProfileDialog?.dismiss()
        temporaryProfileDialog = ProfileSelectRoleDialogFragment().apply {
            arguments = bundle
        }
        temporaryProfileDialog?.show(
            parentFragmentManager,
            ProfileSelectRoleDialogFragment::class.simpleName.toString()
        )
    }

    /**
     * Does nothing when storeUserInformation is null. A missing store or user only leaves that
     * bundle entry null.
     */
    private fun showStoreUserDialog(
        domain: String?,
        storeUserInformation: StoreUserInformation?
    ) {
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
     * Called before moving to the confirmation screen so no dialog stays on top of it.
     */
    private fun dismissDialogs() {
        temporaryProfileDialog?.dismiss()
        storeDialog?.dismiss()
        confirmDialog?.dismiss()
        permissionDialog?.dismiss()
    }


    /**
     * Ignored while a load is running, to avoid a second request. The list is emptied first, and
     * isRefresh skips startLoading because the swipe gesture already shows the spinner.
     */
    override fun onRefresh() {
        if (!viewModel.getIsLoading()) {
            rvProfilesByRoleAdapter.update(ArrayList())
            viewModel.getUsers(true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefresh.setOnRefreshListener(this)
        // Back only closes visible dialogs and never leaves this screen. The temporary profile and
        // role dialogs are only checked when profileDialog is non-null.
        backNavigation {
            profileDialog?.let { dialog ->
                if (dialog.isVisible) {
                    dialog.dismiss()
                }
                temporaryProfileDialog?.let { if (it.isVisible) it.dismiss() }
                roleDialog?.let { if (it.isVisible) it.dismiss() }
            }
        }

        binding.drawerToggle.setSafeOnClickListener { menuViewModel.setDrawerState(true) }


        // The add dialog is not opened here. It opens from the userCanBeCreated observer once the
        // subscription rules allow creating users.
        binding.btnAddProfile.setSafeOnClickListener {
            viewModel.getListSubscriptionRule()
        }


        // Read once when the view is created from the locally stored permissions. A later
        // permission change shows only after the view is recreated.
        binding.btnAddProfile.visibility = viewModel.isHasAccessAddProfile().toVisibility()

        // Closes the options dialog before opening the role dialog, which receives the profile
        // passed back in the result.
        setFragmentResultListener("BUNDLE_ADD_PROFILE") { _, bundle ->
            profileDialog?.let {
                if (it.isVisible)
                    it.dismiss()
            }
            showTemporaryProfileDialog(bundle.getParcelable("BUNDLE_TEMPORARY_PROFILE"))
        }

        // In this and the following navigation results, a result without a TemporaryProfile is
        // ignored.
        setFragmentResultListener("BUNDLE_GO_TO_SELECT_ROLE") { _, bundle ->
            bundle.getParcelable<TemporaryProfile>("BUNDLE_TEMPORARY_PROFILE")?.let { temporaryProfile ->
                findNavController().navigate(
                    ProfilesFragmentDirections.actionProfilesFragmentToProfileSelectRoleFragment(
                        selectedTemporaryProfile = temporaryProfile,
                    )
                )
            }
        }

        setFragmentResultListener("BUNDLE_GO_TO_SELECT_SINGLE_STORE") { _, bundle ->
            bundle.getParcelable<TemporaryProfile>("BUNDLE_TEMPORARY_PROFILE")?.let {
                findNavController().navigate(
                    ProfilesFragmentDirections.actionProfilesFragmentToProfileSelectSingleStoreFragment(
                        temporaryProfile = it
                    )
                )
            }
        }

        setFragmentResultListener("BUNDLE_GO_TO_SELECT_MULTIPLE_STORES") { _, bundle ->
            bundle.getParcelable<TemporaryProfile>("BUNDLE_TEMPORARY_PROFILE")?.let { temporaryProfile ->
                findNavController().navigate(
                    ProfilesFragmentDirections.actionProfilesFragmentToProfileSelectStoreFragment(
                        selectedTemporaryProfile = temporaryProfile
                    )
                )
            }
        }

        setFragmentResultListener("BUNDLE_GO_TO_PERSONAL_DATA") { _, bundle ->
            bundle.getParcelable<TemporaryProfile>("BUNDLE_TEMPORARY_PROFILE")?.let { temporaryProfile ->
                findNavController().navigate(
                    ProfilesFragmentDirections.actionProfilesFragmentToCreateProfileFragment(
                        temporaryProfile = temporaryProfile
                    )
                )
            }
        }

        // dismissDialogs runs before the profile check, so dialogs close even when the bundle has
        // no profile.
        setFragmentResultListener("BUNDLE_GO_TO_CONFIRMATION_PROFILE") { _, bundle ->
            dismissDialogs()
            bundle.getParcelable<TemporaryProfile>("BUNDLE_TEMPORARY_PROFILE")?.let {
                findNavController().navigate(
                    ProfilesFragmentDirections.actionProfilesFragmentToProfileConfirmationFragment(
                        temporaryProfile = it
                    )
                )
            }
        }

        setFragmentResultListener("BUNDLE_EDIT_PROFILE_OK") { _, bundle ->
            bundle.getString("BUNDLE_USER_ID")?.let {
                findNavController().navigate(
                    ProfilesFragmentDirections.actionProfilesFragmentToEditProfileFragment(
                        userInformationId = it
                    )
                )
            }
        }

        // The view model reloads the list after a successful delete.
        setFragmentResultListener("BUNDLE_DELETE_PROFILE_OK") { _, bundle ->
            bundle.getString("BUNDLE_USER_ID")?.let { viewModel.deleteProfile(it) }
        }

        setFragmentResultListener("BUNDLE_UPDATE_PERMISSIONS_OK") { _, _ ->
            storeUserDialog?.let {
                if (it.isVisible) it.dismiss()
            }
        }


        // The permission flags are read once here. Later permission changes do not reach the
        // adapter until the view is rebuilt.
        rvProfilesByRoleAdapter = ProfileByRoleAdapter(
            ArrayList(),
            viewModel.isHasAccessEditProfile(),
            viewModel.isHasAccessEditPermission(),
            viewModel.isHasAccessDeleteProfile(),
            onclickEdit = { userInformationId, _ ->
                userInformationId?.let {
                    findNavController().navigate(
                        ProfilesFragmentDirections.actionProfilesFragmentToEditProfileFragment(
                            userInformationId = it
                        )
                    )
                }
            },
            onClickAddRole = { temporaryProfile, _ ->
                temporaryProfile?.let {
                    findNavController().navigate(
                        ProfilesFragmentDirections.actionProfilesFragmentToProfileSelectRoleFragment(
                            selectedTemporaryProfile = it
                        )
                    )
                }
            },
            onClickEditRole = { storeUserInformation, domain ->
                showStoreUserDialog(domain, storeUserInformation)
            },
            onClickDeleteRole = { temporaryProfile ->
                temporaryProfile?.let {
                    findNavController().navigate(
                        ProfilesFragmentDirections.actionProfilesFragmentToDeleteRoleDialog(
                            it
                        )
                    )
                }
            })


        binding.rvProfilesByRole.adapter = rvProfilesByRoleAdapter
        // With no item animator, whole-list replacements from update are drawn without change
        // animations.
        binding.rvProfilesByRole.itemAnimator = null
        binding.rvProfilesByRole.layoutManager = LinearLayoutManager(requireContext())


        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // The swipe spinner follows isLoading, which is how a refresh started without startLoading
        // still stops spinning when the load finishes.
        viewModel.isLoading.observe(viewLifecycleOwner) { result -> binding.swipeRefresh.isRefreshing = result }

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { result ->
            Toast.makeText(requireContext(), result, Toast.LENGTH_LONG).show()
        }


        viewModel.listDataStoreUserInformation.observe(viewLifecycleOwner) { result ->
            rvProfilesByRoleAdapter.update(result)
        }

        viewModel.profileDeleted.observe(viewLifecycleOwner, Observer {
            deleteProfileDialog?.dismiss()
        })

        // Only true opens the dialog; false shows nothing.
        viewModel.userCanBeCreated.observe(viewLifecycleOwner) { result ->
            if (result == true)
                showTemporaryProfileDialog(null)
        }

        // The delivered Boolean is ignored; any result reloads the list with the loading state
        // shown.
        getNavigationResultV2<Boolean>("BUNDLE_IS_DATA_UPDATED") {
            viewModel.getUsers()
        }


    }
}
