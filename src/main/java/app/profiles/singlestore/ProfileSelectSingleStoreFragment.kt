package app.profiles.singlestore

import app.adapter.BalanceStatisticAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.edit.BaseBindingFragment
import bb.y0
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
import refresh.SwipeRefreshListener

/**
 * Store picker step of profile creation. It implements SwipeRefreshListener so pull-to-refresh
 * reloads the store list.
 */
class ProfileSelectSingleStoreFragment : BaseBindingFragment<ProfileSelectSingleStoreDialogBinding>(
    ProfileSelectSingleStoreDialogBinding::inflate
), SwipeRefreshListener {

    val viewModel: ProfileSelectSingleStoreViewModel by viewModels()
    lateinit var rvSelectSingleStoreAdapter: BalanceStatisticAdapter

    override fun initView(savedInstanceState: Bundle?) = binding.run {
        swipeRefresh.setOnRefreshListener(this@ProfileSelectSingleStoreFragment)
        btnCancel.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        btnAdd.setSafeOnClickListener {
            viewModel.cleanTemporaryStoreSelected()
            findNavController().popBackStack()
        }
        btnNext.setSafeOnClickListener {
            findNavController().navigate(R.id.termsAnConditionsDialog)
        }
        rvSelectSingleStoreAdapter = BalanceStatisticAdapter(ArrayList()) {
            // Runs on each adapter callback. Next stays disabled only while updateList() reports
            // no store and no company chosen and the list has items.
            binding.btnNext.isEnabled = !updateList()
        }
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
            val load = if (swipeRefresh.isRefreshing) {
                swipeRefresh.isRefreshing = loading
                false
            } else if (loading) {
                true
            } else {
                false
            }
            loader.isVisible = load
            // All buttons are disabled while loading. This runs after the adapter callback, so it
            // overrides Next until updateList() runs again.
            btnAdd.isEnabled = !loading
            btnCancel.isEnabled = !loading
            btnNext.isEnabled = !loading
        }
        viewModel.getOnTotalErrorMessage().observe(viewLifecycleOwner) { message ->
            binding.containerError.isVisible = true
            binding.txtMessage.text = getString(message)
            binding.txtMessage.visibility = View.VISIBLE
            binding.rvStores.visibility = View.GONE
        }
        viewModel.getListStoreUserInformation().observe(viewLifecycleOwner) { stores ->
            binding.btnNext.isEnabled = !updateList()

            // A null or empty result replaces the list with the error message. A non-empty one
            // hides the message.
            if (stores.isNullOrEmpty()) {
                binding.containerError.isVisible = true
                binding.txtMessage.text = getString(R.string.textNoSePudieronRecuperarLosAlmacenesYaSeHanNotificadoAView)
                binding.txtMessage.visibility = View.VISIBLE
                binding.rvStores.visibility = View.GONE
            } else {
                binding.containerError.isVisible = false
                binding.txtMessage.visibility = View.GONE
                binding.rvStores.visibility = View.VISIBLE
            }
        }
    }

    /**
     * True when neither a store nor a company is selected and the store list has items.
     */
    fun updateList(): Boolean {
        if (viewModel.temporaryStoreSelected?.id.isNullOrBlank() && viewModel.temporaryStoreSelected?.company?.id.isNullOrBlank()) {
            if (rvSelectSingleStoreAdapter.items.y0().isNotEmpty()) {
                return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground(lightStatusBar = false)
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
