/*
 * Shows the first step of an activation flow: a list of categories holding inventory products that
 * the user can switch on, and moves on to the summary step once the chosen products are added. The
 * view model loads the categories. Each emission of its category list re-renders the adapter and
 * decides whether Next can be pressed. Each switch in the adapter writes the adapter's whole
 * category list back to preferences. Next and Skip both start adding products, after which the
 * view model's finished event navigates forward, while Back closes the activity instead.
 */
package pe.quadeto.gestiona.notebook_products.bravaFen.stepOne

import pe.quadeto.gestiona.common.model.InventoryProduct
import app.invoicing.list.MultiViewAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentActivateCategoriesStepOneBinding
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.GroupNotebookCategory
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class BravaFenStepOneFragment :
    InjectedFragment<FragmentActivateCategoriesStepOneBinding>(FragmentActivateCategoriesStepOneBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built in initView; the switch callbacks read it with !!, so they rely on initView having run
     * before any switch fires.
     */
    private var adapter: MultiViewAdapter? = null
    internal val viewModel: BravaFenStepOneViewModel by viewModels()

    /**
     * After a restore the category list is requested again, so the observer gets a fresh emission
     * to render.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        viewModel.getListGroupCategories()
    }

    //region View implementation
    override fun setupView(savedInstance: Bundle?) {
        super.setupView(savedInstance)
        // The screen type lives in the view model's saved state, where an empty string means none
        // was set; reading it and writing it back leaves the handle holding the same value.
        val fromScreenTypeSaved = viewModel.getFromScreenTypeSaved()
        viewModel.saveFromScreenType(fromScreenTypeSaved)
        viewModel.getListGroupCategories()
    }    //endregion

    //region View initialization
    override fun initView(savedInstanceState: Bundle?) = with(binding) {
        swipeRefresh.setOnRefreshListener(this@BravaFenStepOneFragment)
        // Next and Skip run the same call, and either way the view model's finished event leads to
        // the summary step.
        viewNext.setSafeOnClickListener {
            viewModel.addProductsByCategory()
        }
        backNavigation {
            navigateToActivityMsg()
        }
        viewSkipStep.setSafeOnClickListener {
            viewModel.addProductsByCategory()
        }
        // Starts empty and is filled in renderListProductsByCategories; the callbacks cast its
        // items to GroupNotebookCategory, so it must only ever hold that type.
        adapter = MultiViewAdapter(
            arrayListOf(),
            // List 5's routers hand (category, position) from a category switch and (product,
            // position) from a product switch; both save the adapter's categories.
            toggleCallback = { _: Any?, _: Int ->
                viewModel.saveListGroupNotebookCategories(adapter!!.items as List<GroupNotebookCategory>)
            },
            selectCallback = { _: InventoryProduct, _: Int ->
                viewModel.saveListGroupNotebookCategories(adapter!!.items as List<GroupNotebookCategory>)
            },
            viewType = 5
        )
        rvProductsByCategories.adapter = adapter
        rvProductsByCategories.layoutManager = LinearLayoutManager(requireActivity())
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        viewModel.isLoading.observe(viewLifecycleOwner, ::showProgress)
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner, { errorMessage ->
            showMessage(errorMessage)
        })
        // Runs after render, so when a screen type was saved, the Accept label replaces the
        // Continue label that render has just set.
        viewModel.listGroupNotebookCategory.observe(viewLifecycleOwner, {
            renderListProductsByCategories(it)
            if (viewModel.getFromScreenTypeSaved().isNotEmpty()) {
                viewNext.text = getString(R.string.accept)
            }
        })
        // The emitted value is ignored: any emission, true or false, navigates to the summary.
        viewModel.isFinished.observe(viewLifecycleOwner, {
            navigateToActivitySecondStepCM()
        })
    } //endregion

    /**
     * Pull-to-refresh takes the refresh path, which raises the refresh flag instead of the general
     * loading state.
     */
    override fun onRefresh() {
        viewModel.getListGroupCategoriesRefresh()
    }

    //region Private methods
    private fun renderListProductsByCategories(groupNotebookCategories: List<GroupNotebookCategory>) =
        with(binding) {
            containerStepOneBravaFen.visibility = View.VISIBLE
            // The indicator is cleared on every render, whatever the refresh flag holds.
            viewModel.getIsRefreshLoading().let {
                swipeRefresh.isRefreshing = false
            }
            // Nothing here turns swipe back on, so pull-to-refresh only works until the first list
            // has been rendered.
            swipeRefresh.isEnabled = false
            viewNext.text = getString(R.string.continue_step)
            // Next is enabled only when some product in some category is selected; for example,
            // two categories with no selected product leave it disabled.
            if (hasAnySelectedProduct(groupNotebookCategories)) {
                viewNext.isClickable = true
                viewNext.isEnabled = true
            } else {
                viewNext.isClickable = false
                viewNext.isEnabled = false
            }
            adapter?.listGroupNotebookCategory = groupNotebookCategories
        }

    /**
     * Returns at the first selected product found. A category whose product list is null counts as
     * empty, so an empty or product-less list gives false.
     */
    private fun hasAnySelectedProduct(groupNotebookCategories: List<GroupNotebookCategory>): Boolean {
        groupNotebookCategories.forEach { groupCategory ->
            val listInventoryProduct = groupCategory.listInventoryProducts ?: arrayListOf()
            listInventoryProduct.forEach { inventoryProduct ->
                if (inventoryProduct.isSelected) {
                    return true
                }
            }
        }
        return false
    }    //endregion

    // Back leaves the activation flow: the activity closes with result code 0.
    private fun navigateToActivityMsg() {
        activity?.let { app.support2.CommonHelpers.setResultCode(it, 0) }
        activity?.finish()
    }

    private fun showMessage(message: String) {
        android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_SHORT).show()
    }

    // Once the selected products are stored, the summary step follows.
    private fun navigateToActivitySecondStepCM() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this)
            .navigate(R.id.action_bravaFenStepOneFragment_to_summaryBravaFenFragment)
    }
}
