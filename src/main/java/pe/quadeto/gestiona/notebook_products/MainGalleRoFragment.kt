/*
 * Decides at start whether to check for inventory products or leave for the deliveries screen, and
 * reacts to the check's answer. initView first attaches the unauthorized, forbidden and
 * secure-connection observers, plus the loading and result observers, to mainViewModel. Then it
 * either asks the view model to run the products check or, when the first-time flag is set, opens
 * the deliveries activity and finishes the host activity. The result event toggles the button row
 * and passes the answer on to MainGalleRoObserver.
 */
package pe.quadeto.gestiona.notebook_products

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.injection.InjectedFragment
import app.products.res.MainGalleRoObserver
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMainNotebookProductsBinding
import navigation.startDeliveriesActivity
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.share.CommonNotebookFilterViewModel

@AndroidEntryPoint
class MainGalleRoFragment : InjectedFragment<FragmentMainNotebookProductsBinding>(FragmentMainNotebookProductsBinding::inflate) {

    val mainViewModel: MainGalleRoViewModel by viewModels()
    /**
     * Holds the Lazy returned by activityViewModels rather than the view model itself, so reading
     * it needs .value; the instance is scoped to the host activity and shared with its other
     * fragments.
     */
    val filterViewModel = activityViewModels<CommonNotebookFilterViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        unauthorizedObserver(mainViewModel)
        forbiddenObserver(mainViewModel)
        noSecureConnectionObserver(mainViewModel)
        setupObservers()
        // Observers are registered above before the check starts, so its loading and result events
        // reach this fragment.
        if (!mainViewModel.getIsFirstTime()) {
            mainViewModel.isHasInventoryProducts()
        } else {
            activity?.startDeliveriesActivity(0)
            activity?.finish()
        }
    }

    private fun setupObservers() {
        mainViewModel.isLoading.observe(viewLifecycleOwner, ::isLoading)
        mainViewModel.isHasInventoryProducts.observe(viewLifecycleOwner, ::createObserverGetProducts)
    }

    /**
     * Any result event shows the inventory actions and hides category activation; then the answer
     * opens the product list (products) or the welcome screen (none), MainGalleRoObserver.
     */
    private fun createObserverGetProducts(list: Boolean?) {
        binding.btnBravaFen.visibility = View.GONE
        binding.btnOut.visibility = View.VISIBLE
        binding.btnAddOrReplaceInventory.visibility = View.VISIBLE
        binding.btnActivateProducts.visibility = View.VISIBLE
        MainGalleRoObserver(this, 1).invoke(list ?: true)
    }

    private fun isLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }
}
