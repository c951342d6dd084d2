/*
 * Dialog that shows the view model's roles in a list, marks the one matching the stored selection,
 * and enables Continue only while a non-blank role id is selected. Pull-to-refresh empties the
 * list and asks the view model to reload, and refresh and close are both ignored while a load
 * runs. Continue builds a TemporaryProfile and sends it as a fragment result. The key is chosen by
 * whether the role name matches the ADMIN alias. Loading and error LiveData drive the overlay and
 * stop the refresh spinner.
 */
package profiles.selectrole

import app.adapter.BalanceStatisticAdapter
import app.callbacks2.LambdaDispatcher
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.injection.InjectedDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import results.FragmentResults
import pe.quadeto.gestiona.common.RoleEnum
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.DataStoreUserInformation
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.model.TemporaryRole
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.integrator_profiles.create.selectRole.ProfileSelectRoleViewModel
import pe.quadeto.gestiona.integrator_profiles.databinding.FragmentProfileSelectRoleDialogBinding
import app.support2.CommonHelpers

@AndroidEntryPoint
class ProfileSelectRoleDialogFragment :
    InjectedDialogFragment<FragmentProfileSelectRoleDialogBinding>(FragmentProfileSelectRoleDialogBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in initView; onRefresh and the list observer both use it, so neither may run before
     * initView.
     */
    private lateinit var rvListRolesAdapter: BalanceStatisticAdapter
    val viewModel by viewModels<ProfileSelectRoleViewModel>()
    override fun onRefresh() {
        // Skipped while loading, so a second request never starts on top of a running one.
        if (!viewModel.getIsLoading()) {
            // Replace the adapter's items with an empty list before reloading
            val emptyItems = ArrayList<Any>()
            (rvListRolesAdapter.items as ArrayList<*>).clear()
            rvListRolesAdapter.items = emptyItems
            // The whole list was replaced, so a full rebind is needed.
            rvListRolesAdapter.notifyDataSetChanged()
            viewModel.getRolesRefresh()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            srlRoles.setOnRefreshListener(this@ProfileSelectRoleDialogFragment)
            ivClose.setSafeOnClickListener {
                // Close is ignored while loading, so the dialog stays open until the request ends.
                if (!viewModel.getIsLoading()) {
                    dismiss()
                }
            }
            btnContinue.setSafeOnClickListener {
                // With no selected role id, nothing is sent.
                if(isRoleIdBlank()) return@setSafeOnClickListener
                val itemSelected = viewModel.getTemporaryRoleSelected()
                val currentProfile = viewModel.getTemporaryProfile()
                // Missing id or name become empty strings.
                val role = TemporaryRole(itemSelected?.id.orEmpty(), itemSelected?.name.orEmpty())
                // Keep the current profile data only when the same role is still selected
                val temporaryProfile =
                    if (itemSelected?.id == currentProfile?.role?.id &&
                        itemSelected?.name == currentProfile?.role?.name
                    ) {
                        (currentProfile ?: TemporaryProfile()).copy(role = role)
                    } else {
                        // A different role starts a fresh profile and drops what the current one
                        // held. For example, current role id "1" and selected "2" gives a profile
                        // with only the new role.
                        TemporaryProfile(role = role)
                    }
                val roleName = temporaryProfile.role?.name.orEmpty().formatV1()
                val navigateBudleData = Bundle()
                navigateBudleData.putParcelable("BUNDLE_TEMPORARY_PROFILE", temporaryProfile)
                // Both sides go through formatV1 and are compared ignoring case. Any other name,
                // including an empty one, routes to single-store selection.
                if (roleName.equals(RoleEnum.ADMIN.alias.formatV1(), ignoreCase = true)) {
                    FragmentResults.sendResult(navigateBudleData, this@ProfileSelectRoleDialogFragment, "BUNDLE_GO_TO_SELECT_MULTIPLE_STORES")
                } else {
                    FragmentResults.sendResult(navigateBudleData, this@ProfileSelectRoleDialogFragment, "BUNDLE_GO_TO_SELECT_SINGLE_STORE")
                }
            }
        }

        binding.apply {
            // A tapped role becomes the selection and enables Continue (LambdaDispatcher 27).
            rvListRolesAdapter = BalanceStatisticAdapter(arrayListOf(), LambdaDispatcher(this@ProfileSelectRoleDialogFragment, 27) as (Any?, Any?) -> Unit, 17)
            rvRoles.adapter = rvListRolesAdapter
            rvRoles.apply {
                setHasFixedSize(true)
                // No change animations play when the list is swapped wholesale.
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext())
            }
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // The loading flag drives the visibility of clLoading.
            CommonHelpers.setVisibilityFromBoolean(it, false, 1, null, binding.clLoading)
        }
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            // An error ends the swipe spinner, since no list update will arrive to end it.
            binding.srlRoles.isRefreshing = false
        }
        viewModel.listDataStoreUserInformation.observe(viewLifecycleOwner) { data ->
            binding.srlRoles.isRefreshing = false
            // The cast assumes every element is DataStoreUserInformation. toMutableList copies
            // only the list, so isSelected is written on the same objects the LiveData holds.
            var itemsProvider = (data as List<DataStoreUserInformation>).toMutableList()
            itemsProvider.forEach {
                // Only sets true, so a flag set earlier on another item is never cleared here.
                if (it.id == viewModel.getTemporaryRoleSelected()?.id) {
                    it.isSelected = true
                }
            }
            (rvListRolesAdapter.items as ArrayList<*>).clear()
            rvListRolesAdapter.items = ArrayList<Any>(itemsProvider)
            rvListRolesAdapter.notifyDataSetChanged()
            // Recomputed after each load so Continue tracks the stored selection.
            binding.btnContinue.isEnabled = !isRoleIdBlank()
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {}

    override fun onRestoreView(savedInstanceState: Bundle) {}

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume.
        applyCustomBackground(isFullScreen = false)
    }

    /**
     * A null selection, null id or blank id all count as blank.
     */
    fun isRoleIdBlank() = viewModel.getTemporaryRoleSelected()?.id.isNullOrBlank()
}
