/*
 * Shows a store's sellers in a swipe-to-refresh list backed by SellersViewModel. initView wires
 * the refresh gesture, back navigation, fragment-result listeners for edited and deleted profiles,
 * the adapter and the LiveData observers. After that, the view model's loading, error, list and
 * deletion streams drive the screen through handler objects, while onRefresh starts a new load on
 * demand.
 */
package pe.quadeto.gestiona.drarotra.functionalities.seller

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.BalanceStatisticAdapter
import app.hilt.base.HiltFragment
import app.sellers.OnProfileUpdatedListener
import app.sellers.SellerDialogHandler
import app.sellers.SellerListHandler
import app.sellers.SellerNavigationAction
import databinding.FragmentSellersBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import sellerprofile.SellerProfileDialogFragment

class SellersFragment : HiltFragment<FragmentSellersBinding>(27), SwipeRefreshLayout.OnRefreshListener {
    val viewModel: SellersViewModel by viewModels()

    /**
     * Assigned in initView and read by onRefresh, which can only run after initView has registered
     * this fragment as the refresh listener.
     */
    lateinit var rvSellersAdapter: BalanceStatisticAdapter
    /**
     * Starts as null, so the safe call in the profileDeleted observer does nothing until a dialog
     * has been stored here.
     */
    var statusHandler: SellerProfileDialogFragment? = null

    /**
     * A pull while a load is running is ignored, so two requests never overlap. Otherwise the rows
     * are cleared first, and isRefresh = true tells the view model to skip startLoading.
     */
    override fun onRefresh() {
        with(viewModel) {
            if (!getIsLoading()) {
                rvSellersAdapter.update(arrayListOf())
                getSellers(isRefresh = true)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener(this)

        // The back action and the return button both leave the screen.
        backNavigation(SellerNavigationAction(this, 1)::invoke)

        binding.imgReturn.setSafeOnClickListener { SellerListHandler(this, 3).invoke(it) }

        // An edited profile reloads the list.
        setFragmentResultListener("BUNDLE_EDIT_PROFILE_OK", OnProfileUpdatedListener(this))

        // A deleted profile's id comes in the result bundle.
        setFragmentResultListener("BUNDLE_DELETE_PROFILE_OK") { key, bundle ->
            SellerDialogHandler(this, 1).invoke(key, bundle)
        }

        // A row opens the seller profile dialog; any previous dialog is dismissed first, so at most
        // one is held in statusHandler.
        rvSellersAdapter = BalanceStatisticAdapter(
            arrayListOf(),
            SellerDialogHandler(this, 0) as (Any?, Any?) -> Unit,
            7
        )
        binding.rvSellers.adapter = rvSellersAdapter
        // With no animator, replacing the whole list redraws the rows without any change
        // animations.
        binding.rvSellers.itemAnimator = null
        binding.rvSellers.layoutManager =
            LinearLayoutManager(requireContext())


        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Drives the handler and the swipe spinner together, so the spinner also shows during the
        // first load that the view model starts in its init.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            SellerListHandler(this, 0).invoke(it)
            binding.refreshLayout.isRefreshing = it
        }

        // An error stops the spinner and empties the list.
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { message ->
            SellerListHandler(this, 1).invoke(message)
        }

        viewModel.listSeller.observe(viewLifecycleOwner) { list ->
            SellerListHandler(this, 2).invoke(list)
        }

        // The emitted value is ignored, and any emission closes the open profile dialog.
        // dismissAllowingStateLoss still dismisses when the fragment state has already been saved.
        viewModel.profileDeleted.observe(viewLifecycleOwner) { _ ->
            statusHandler?.dismissAllowingStateLoss()
        }
    }
}
