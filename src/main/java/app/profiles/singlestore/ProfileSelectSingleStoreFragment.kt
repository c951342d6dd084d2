package app.profiles.singlestore

import app.storeselect.ProfileSelectStoreHandler
import pe.quadeto.gestiona.common.platform.Result
import app.adapter.BalanceStatisticAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.InjectedDialogFragment
import app.ui.bindings.ProfileSelectSingleStoreDialogBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.integrator_profiles.create.selectStore.singleStore.ProfileSelectSingleStoreViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Store picker step of profile creation. It implements SwipeRefreshLayout.OnRefreshListener so pull-to-refresh
 * reloads the store list.
 */
class ProfileSelectSingleStoreFragment : InjectedDialogFragment<ProfileSelectSingleStoreDialogBinding>(
    ProfileSelectSingleStoreDialogBinding::inflate
), SwipeRefreshLayout.OnRefreshListener {

    val viewModel: ProfileSelectSingleStoreViewModel by viewModels()
    lateinit var rvSelectSingleStoreAdapter: BalanceStatisticAdapter

    override fun initView(savedInstanceState: Bundle?) = binding.run {
        swipeRefresh.setOnRefreshListener(this@ProfileSelectSingleStoreFragment)
        // Back returns the profile to the role step.
        btnCancel.setSafeOnClickListener {
            ProfileSelectSingleStoreDialogClickHandler(this@ProfileSelectSingleStoreFragment, 5).invoke(it)
        }
        // Closing is ignored while loading.
        btnAdd.setSafeOnClickListener {
            ProfileSelectSingleStoreDialogClickHandler(this@ProfileSelectSingleStoreFragment, 3).invoke(it)
        }
        // Continue sends the chosen store on to the personal data step.
        btnNext.setSafeOnClickListener {
            ProfileSelectSingleStoreDialogClickHandler(this@ProfileSelectSingleStoreFragment, 4).invoke(it)
        }
        // A row saves the chosen store; Next stays disabled only while isContinueDisabled()
        // reports no store and no company chosen and the list has items.
        rvSelectSingleStoreAdapter = BalanceStatisticAdapter(
            ArrayList(),
            ProfileSelectStoreHandler(this@ProfileSelectSingleStoreFragment, 5),
            19
        )
        rvStores.adapter = rvSelectSingleStoreAdapter
        rvStores.apply {
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
        }

        this@ProfileSelectSingleStoreFragment.registerErrorObserver(viewModel)
        this@ProfileSelectSingleStoreFragment.unauthorizedObserver(viewModel)
        this@ProfileSelectSingleStoreFragment.forbiddenObserver(viewModel)
        this@ProfileSelectSingleStoreFragment.noSecureConnectionObserver(viewModel)
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            ProfileSelectSingleStoreDialogClickHandler(this@ProfileSelectSingleStoreFragment, 0).invoke(loading)
            // All buttons are disabled while loading. This runs after the adapter callback, so Next
            // also checks isContinueDisabled() here.
            btnAdd.isEnabled = !loading
            btnCancel.isEnabled = !loading
            btnNext.isEnabled = !loading && !isContinueDisabled()
        }
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { message ->
            ProfileSelectSingleStoreDialogClickHandler(this@ProfileSelectSingleStoreFragment, 1).invoke(message)
        }
        // The stores arrive with the chosen one marked; a failure stops the refresh.
        viewModel.listStoreUserInformation.observe(viewLifecycleOwner) { stores ->
            when (stores) {
                is Result.Success -> ProfileSelectSingleStoreDialogClickHandler(this@ProfileSelectSingleStoreFragment, 2).invoke(stores.response)
                is Result.Failure -> ProfileSelectSingleStoreDialogClickHandler(this@ProfileSelectSingleStoreFragment, 1).invoke(stores.exception.message)
            }
        }
    }

    /**
     * True when neither a store nor a company is selected and the store list has items.
     */
    fun isContinueDisabled(): Boolean {
        if (viewModel.getTemporaryStoreSelected()?.id.isNullOrBlank() && viewModel.getTemporaryStoreSelected()?.company?.id.isNullOrBlank()) {
            if (rvSelectSingleStoreAdapter.items.toList().isNotEmpty()) {
                return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    /**
     * Titles are set both on restore and on first setup, so they always reflect the temporary
     * profile's role.
     */
    override fun onRestoreView(savedInstanceState: Bundle) = updateTitles()
    override fun setupView(savedInstanceState: Bundle?) = updateTitles()

    fun updateTitles() = binding.run {
        // A missing or blank role name becomes "", so the title format arguments are never null.
        val roleName = viewModel.getTemporaryProfile()?.role?.name.ifNullOrBlank { "" }.lowercase()
        txtTitle.text = resources.getString(R.string.txt_create_profile_string, roleName)
        txtSubtitle.text = resources.getString(R.string.txt_choose_the_branch_that_will_be_assigned_to_the_string, roleName)
    }

    override fun onRefresh() {
        // Refresh is ignored while a load is running, so two fetches never overlap.
        if (!viewModel.getIsLoading()) {
            // The adapter list is cleared at once so stale stores are not shown during the reload.
            rvSelectSingleStoreAdapter.items = ArrayList()
            // The items were replaced directly rather than diffed, so the whole list must be
            // redrawn.
            rvSelectSingleStoreAdapter.notifyDataSetChanged()
            viewModel.getStoresUserInformation(true)
        }
    }
}
