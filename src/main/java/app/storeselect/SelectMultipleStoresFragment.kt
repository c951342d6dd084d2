package app.storeselect

import app.adapter.BalanceStatisticAdapter
import app.profile.edit.BaseBindingFragment
import app.ui.bindings.ListScreenBinding
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import bb.k_2
import e2.j_2
import java.util.ArrayList
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.integrator_profiles.create.selectStore.multipleStores.ProfileSelectMultipleStoresViewModel

/**
 * Every handler below uses rvSelectMultipleStoresAdapter, which is only assigned in initView, so
 * touching it before then throws UninitializedPropertyAccessException.
 */
class SelectMultipleStoresFragment: BaseBindingFragment<ListScreenBinding>(ListScreenBinding::inflate), j_2 {

    val viewModel by viewModels<ProfileSelectMultipleStoresViewModel>()

    private lateinit var rvSelectMultipleStoresAdapter: BalanceStatisticAdapter

    // Sin tiendas temporales seleccionadas, pero con tiendas en la lista.
    fun hasAvailableStores(): Boolean =
        viewModel.listTemporaryStoreSelected.isEmpty() && k_2.y0(rvSelectMultipleStoresAdapter.items).isNotEmpty()

    private fun updateTitles() {
        // A null or blank role name becomes "-", and the result is lowercased. For example,
        // "Admin" becomes "admin".
        val roleName = viewModel.temporaryProfile?.role?.name.ifNullOrBlank { "-" }.lowercase()
        val title = resources.getString(R.string.txt_create_profile_string, roleName)
        binding.subtitleText.text = title
        val subtitle = resources.getString(R.string.txt_choose_the_branch_that_will_be_assigned_to_the_string, roleName)
        binding.titleText.text = subtitle
    }

    /**
     * Both the fresh and the restored view paths set the titles, so they appear after a
     * configuration change too.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        updateTitles()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        updateTitles()
    }

    /**
     * A refresh while a load is running is ignored, so only one store request runs at a time.
     */
    override fun c() {
        if (viewModel.getIsLoading()) {
            return
        }
        // The list is emptied before reloading, so stale stores are not shown while the new ones
        // load.
        rvSelectMultipleStoresAdapter.items = mutableListOf()
        rvSelectMultipleStoresAdapter.notifyDataSetChanged()
        viewModel.getStoresUserInformation(true)
    }

    override fun initView(savedInstanceState: Bundle?) = binding.run {
        refreshLayout.setOnRefreshListener(this@SelectMultipleStoresFragment)
        iconImage.setSafeOnClickListener {
            showDialog()
        }
        secondaryButton.setSafeOnClickListener {
            // Session user data and ERP configuration are cleared before the activity stack is
            // finished.
            sessionStore.clearUserData()
            sessionStore.clearDataErpConfiguration()
            finishAffinityActivity()
        }
        primaryButton.setSafeOnClickListener {
            // With nothing temporarily selected and at least one store listed, this opens the
            // option list. Otherwise it validates profile creation with no-op callbacks.
            if (hasAvailableStores()) {
                viewModel.clickToOptionList(isContinueFlow = false)
            } else {
                viewModel.validateCreateProfileInvoicingV2(
                    handleOnClickShowDialog = { },
                    handleOnClickLoading = { }
                )
            }
        }

        rvSelectMultipleStoresAdapter = BalanceStatisticAdapter(
            ArrayList(),
            ProfileSelectStoreHandler(this@SelectMultipleStoresFragment),
            initialValue = 18
        )
        recyclerView.adapter = rvSelectMultipleStoresAdapter
        // Because the list is replaced as a whole, item change animations are turned off.
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        registerErrorObserver(this@SelectMultipleStoresFragment, viewModel)
        unauthorizedObserver(this@SelectMultipleStoresFragment, viewModel)
        forbiddenObserver(this@SelectMultipleStoresFragment, viewModel)
        noSecureConnectionObserver(this@SelectMultipleStoresFragment, viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                shimmerState_(true)
            } else {
                shimmerState_(false)
            }
        }
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            it?.let { message ->
                errorState_(message)
            }
        }
        viewModel.listStoreUserInformation.observe(viewLifecycleOwner) {
            when {
                // On a null or empty list the adapter keeps its previous items, and only the empty
                // error state is shown.
                it.isNullOrEmpty() -> {
                    emptyState_(EmptySpaceEnum.EMPTY_ERROR)
                }
                else -> {
                    rvSelectMultipleStoresAdapter.items = it
                    rvSelectMultipleStoresAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground(isLightStatusBar = false)
    }

    private fun showDialog() {
        val dialogFragment = ProfileSelectDialog(
            title = R.string.txt_cannot_be_changed_later,
            description = R.string.txt_choose_the_branch_that_will_be_assigned_to,
            textPrimary = R.string.txt_back,
            textSecondary = R.string.txt_fix
        )

        dialogFragment?.show(parentFragmentManager, "SelectUserDialog")
    }
}
