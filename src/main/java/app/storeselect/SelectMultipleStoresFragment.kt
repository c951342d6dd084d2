/*
 * A dialog fragment for picking several stores for a profile under creation. Button taps, the
 * loading state and error state are all routed to ProfileSelectDialogClickHandler, and an integer
 * code picks the action. The store list feeds a BalanceStatisticAdapter that reports item
 * interactions through ProfileSelectStoreHandler. Pull-to-refresh empties the adapter and asks the
 * view model to reload the stores. initView must run before onRefresh or hasAvailableStores,
 * because it assigns the lateinit adapter.
 */
package app.storeselect

import app.adapter.BalanceStatisticAdapter
import app.injection.InjectedDialogFragment
import app.ui.bindings.ListScreenBinding
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.ArrayList
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.integrator_profiles.create.selectStore.multipleStores.ProfileSelectMultipleStoresViewModel

class SelectMultipleStoresFragment: InjectedDialogFragment<ListScreenBinding>(ProfileSelectMultipleStoresBindingInflater), SwipeRefreshLayout.OnRefreshListener {

    /**
     * This is scoped to this fragment, so it is created on first access and survives configuration
     * changes.
     */
    val viewModel by viewModels<ProfileSelectMultipleStoresViewModel>()

    /**
     * Assigned in initView. Reading it earlier, for example in hasAvailableStores, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvSelectMultipleStoresAdapter: BalanceStatisticAdapter

    // Sin tiendas temporales seleccionadas, pero con tiendas en la lista.
    fun hasAvailableStores(): Boolean =
        viewModel.getListTemporaryStoreSelected().isEmpty() && rvSelectMultipleStoresAdapter.items.toList().isNotEmpty()

    private fun updateTitles() {
        // A missing or blank role name becomes "-" and is lowercased before it fills both string
        // templates.
        val roleName = viewModel.getTemporaryProfile()?.role?.name.ifNullOrBlank { "-" }.lowercase()
        val title = resources.getString(R.string.txt_create_profile_string, roleName)
        binding.subtitleText.text = title
        val subtitle = resources.getString(R.string.txt_choose_the_branch_that_will_be_assigned_to_the_string, roleName)
        binding.titleText.text = subtitle
    }

    /**
     * Titles are rebuilt both when the view is restored and on first setup, so they always reflect
     * the current temporary profile.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        updateTitles()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        updateTitles()
    }

    /**
     * Refreshing while a load is already running is ignored, so a second pull does not start a
     * parallel request.
     */
    override fun onRefresh() {
        if (viewModel.getIsLoading()) {
            return
        }
        // A new empty list replaces the items, and notifyDataSetChanged is required because the
        // adapter gets no other signal of the change.
        rvSelectMultipleStoresAdapter.items = ArrayList()
        rvSelectMultipleStoresAdapter.notifyDataSetChanged()
        viewModel.getStoresUserInformation(true)
    }

    override fun initView(savedInstanceState: Bundle?) = binding.run {
        refreshLayout.setOnRefreshListener(this@SelectMultipleStoresFragment)
        iconImage.setSafeOnClickListener {
            // The integer picks the handler's action; this fragment uses codes 0 to 5 across its
            // buttons and observers.
            ProfileSelectDialogClickHandler(this@SelectMultipleStoresFragment, 3).invoke(it)
        }
        // Continue sends the chosen stores on to the personal data step.
        secondaryButton.setSafeOnClickListener {
            ProfileSelectDialogClickHandler(this@SelectMultipleStoresFragment, 4).invoke(it)
        }
        // Back returns the profile to the role step.
        primaryButton.setSafeOnClickListener {
            ProfileSelectDialogClickHandler(this@SelectMultipleStoresFragment, 5).invoke(it)
        }

        // The adapter starts empty. The store handler receives item events tagged with code 0.
        rvSelectMultipleStoresAdapter = BalanceStatisticAdapter(
            ArrayList(),
            ProfileSelectStoreHandler(this@SelectMultipleStoresFragment, 0),
            18
        )
        recyclerView.adapter = rvSelectMultipleStoresAdapter
        // Fixed size lets the RecyclerView skip re-measuring itself when items change, and the
        // null animator turns off change animations on rebinds.
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // These extension observers tie the view model's error, unauthorized, forbidden and
        // insecure-connection signals to this fragment.
        this@SelectMultipleStoresFragment.registerErrorObserver(viewModel)
        this@SelectMultipleStoresFragment.unauthorizedObserver(viewModel)
        this@SelectMultipleStoresFragment.forbiddenObserver(viewModel)
        this@SelectMultipleStoresFragment.noSecureConnectionObserver(viewModel)

        // Loading state changes go to the handler with code 0, and error messages go with code 1.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            ProfileSelectDialogClickHandler(this@SelectMultipleStoresFragment, 0).invoke(it)
        }
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            ProfileSelectDialogClickHandler(this@SelectMultipleStoresFragment, 1).invoke(it)
        }
        // The stores arrive with the ones already chosen marked; a failure stops the refresh.
        viewModel.listStoreUserInformation.observe(viewLifecycleOwner) {
            // A failure reuses code 1 with the exception message, so it takes the same path as
            // onTotalErrorMessage.
            when (it) {
                is Result.Success -> ProfileSelectDialogClickHandler(this@SelectMultipleStoresFragment, 2).invoke(it.response)
                is Result.Failure -> ProfileSelectDialogClickHandler(this@SelectMultipleStoresFragment, 1).invoke(it.exception.message)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }
}
