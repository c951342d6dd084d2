/*
 * Shows the user's stores in a swipe-to-refresh list and opens a store's functionalities screen
 * when a row is tapped. StoresViewModel supplies the list and a loading flag through LiveData, and
 * the fragment binds them to the RecyclerView, the empty-state label and the finish button. A pull
 * clears the list and reloads on the refresh path, while a BUNDLE_IS_DATA_UPDATED result reloads
 * on the normal path.
 */
package pe.quadeto.gestiona.drarotra

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.BalanceStatisticAdapter
import app.ui.binding3.StoresBinding
import income.balance.load.HiltFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getCustomInt
import pe.quadeto.gestiona.common.ktx.getNavigationResultV2
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.share.CommonIntegratorMenuViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class StoresFragment : HiltFragment<StoresBinding>(2), SwipeRefreshLayout.OnRefreshListener {
    private val viewModel: StoresViewModel by viewModels()
    val menuViewModel: CommonIntegratorMenuViewModel by activityViewModels()
    /**
     * -1 means no id came in the arguments; the back handler and row callback read this property
     * only when they fire, so they see the value setupView stored.
     */
    var storeFunctionalityId: Int = -1
    var adapter: BalanceStatisticAdapter? = null

    override fun onRefresh() {
        // A pull during an ongoing load does nothing; otherwise the list is emptied first and
        // reloaded with isRefresh true, which skips startLoading.
        if (!viewModel.getIsLoading()) {
            viewModel.resetView()
            viewModel.getStores(true)
        }
    }

    override fun initView(bundle: Bundle?) {
        with(binding as StoresBinding) {
            swipeRefreshListener.setOnRefreshListener(this@StoresFragment)
        }
        // Back pops this screen, then sets storeFunctionalityId as the current item in the
        // activity-scoped menu view model.
        backNavigation {
            findNavController().popBackStack()
            menuViewModel.setCurrentMenuItemId(storeFunctionalityId)
        }

        (binding as StoresBinding).btFinish.setSafeOnClickListener {
            // finishAffinity closes this activity and every activity below it in the same task.
            requireActivity().finishAffinity()
        }

        with((binding as StoresBinding)) {
            adapter = BalanceStatisticAdapter(
                ArrayList(),
                callback = { model, _ ->
                    navigateToStoreFunctionalities(model as StoreUserInformation, storeFunctionalityId)
                },
                8
            ).also {
                rvStores.adapter = it
                // With no item animator, replacing the list redraws rows without change
                // animations.
                rvStores.itemAnimator = null
                rvStores.layoutManager = LinearLayoutManager(requireContext())
            }
        }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Nulls are skipped. When loading ends, the list is shown and the finish button appears
        // only with at least one row. With 0 rows and isLoading false, the empty label shows and
        // the button hides. Counts are the adapter's at the moment the flag changes.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            it ?: return@observe
            with((binding as StoresBinding)) {
                swipeRefreshListener.isRefreshing = it
                if (!it) {
                    rvStores.isVisible = true
                    btFinish.isVisible = (adapter?.itemCount ?: 0 > 0)
                }
                lbEmptyState.isVisible = !it && ((adapter?.itemCount ?: 0) == 0)
            }
        }

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            it ?: return@observe
            with((binding as StoresBinding)) {
                lbEmptyState.text = it
            }
        }

        viewModel.listStoreUserInformation.observe(viewLifecycleOwner) {
            it ?: return@observe
            adapter?.update(it)
            // After the adapter takes the new list, pre-draw and draw listeners on the root's tree
            // are fired at once rather than on the next frame.
            binding.root.viewTreeObserver.run {
                dispatchOnPreDraw()
                dispatchOnDraw()
            }
        }

        // Any result under this key reloads through the non-refresh path, which starts loading;
        // the Boolean itself is never checked.
        getNavigationResultV2<Boolean>(
            key = "BUNDLE_IS_DATA_UPDATED",
            onResult = {
                viewModel.getStores()
            }
        )
    }

    fun navigateToStoreFunctionalities(information: StoreUserInformation, functionalityId: Int) {
        // Only id, store and isSelected are copied into the parcelable handed to the next screen.
        val dataInfoStore = DataInfoStore(information.id, information.store, information.isSelected)
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_DATA_INFO_STORE", dataInfoStore)
        bundle.putInt("BUNDLE_STORE_FUNCTIONALITY_ID", functionalityId)
        findNavController().navigate(
            R.id.action_storesFragment_to_storeFunctionalitiesFragment,
            bundle,
            null
        )
    }

    override fun setupView(bundle: Bundle?) {
        super.setupView(bundle)
        // A null bundle leaves storeFunctionalityId at -1, and -1 is also the fallback given for a
        // missing key.
        bundle?.let {
            storeFunctionalityId = it.getCustomInt("BUNDLE_STORE_FUNCTIONALITY_ID", -1)
        }
    }
}
