/*
 * Shows a paged, searchable list of inventory products with pull-to-refresh and a stock-update
 * dialog, all driven by IxdaLioViewModel. initView wires the widgets and observers. A stock update
 * result, the clear icon, a refresh and the end of the database load all reload the same way:
 * clearData, then getInventoryProducts(1). The init event loads page 1 without clearing. Scrolling
 * to the last row asks for more items, and the pagination flag adds or removes a placeholder row
 * in the adapter. A tapped product is routed through LambdaDispatcher, and showProductDetail opens
 * the stock dialog.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.withStock

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import app.callbacks2.LambdaDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.bindings2.SearchBinding
import ixdalio.ListActivityInflater
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.invoicing.direct.SearchTextWatcher
import app.invoicing.stock.UpdateStockFragment

import java.util.ArrayList

import pe.quadeto.gestiona.common.adapter.RvInventoryProductV3Adapter
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class IxdaLioActivity :
    app.extras.ActivityComponentBase<SearchBinding>(26),
    ComponentAutoCompleteTextView.OnClickIconSelected,
    SwipeRefreshLayout.OnRefreshListener {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val viewContainer: View get() =
        binding.clContainer

    /**
     * viewModels() ties the view model to this activity, so it outlives rotation; it is created on
     * the first read of listViewModel.
     */
    private val viewModelProvider: Lazy<IxdaLioViewModel> = viewModels()

    val listViewModel: IxdaLioViewModel
        get() = viewModelProvider.value

    private var searchTextWatcher: SearchTextWatcher? = null

    var inventoryProductAdapter: RvInventoryProductV3Adapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener(this)

        binding.searchField.setOnItemClickIconSelected(this)

        backNavigation { finish() }

        binding.clearButton.setSafeOnClickListener {
            // Emptying the field goes through the registered SearchTextWatcher like any other text
            // change.
            binding.searchField.setText("")
        }

        // When the stock dialog posts this key, the list is emptied and rebuilt from page 1 so the
        // new stock shows. The listener is bound to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener("BUNDLE_UPDATE_STOCK_OK", this) { _, _ ->
            listViewModel.clearData()
            listViewModel.getInventoryProducts(1)
        }

        // A tapped product goes into the cart when it has stock, else the stock dialog opens.
        inventoryProductAdapter = RvInventoryProductV3Adapter(
            ArrayList(),
        ) { inventoryProduct, position ->
            LambdaDispatcher(this, 25)(inventoryProduct, position)
        }

        binding.recyclerView.adapter = inventoryProductAdapter

        val linearLayoutManager = LinearLayoutManager(this)

        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Asks for the next page once the last item is visible
                    if (linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.itemCount - 1) {
                        listViewModel.loadMoreItems()
                    }
                }
            })
        }

        searchTextWatcher = SearchTextWatcher(this, 9)

        binding.searchField.addTextChangedListener(searchTextWatcher)

        registerErrorObserver(listViewModel)
        unauthorizedObserver(listViewModel)
        forbiddenObserver(listViewModel)
        noSecureConnectionObserver(listViewModel)

        listViewModel.isFirstLoading.observe(this) {
            // Only false ends the first load; null or true leave the filter loader shown.
            if (it == false) onLoadingComplete()
        }

        listViewModel.isSearchLoading.observe(this) {
            binding.progressLayout.progressBarSearch.visibility =
                if (it == true) View.VISIBLE else View.GONE
        }

        listViewModel.isPaginationLoading.observe(this) {
            if (it == true) {
                // The null entry serves as the loading row at the end of the list. It is removed
                // when the flag turns false or null.
                inventoryProductAdapter?.addNullValue()
            } else {
                inventoryProductAdapter?.removeNullValue()
            }
        }

        // Both whether pull-to-refresh is allowed and whether its spinner shows are set only from
        // the view model.
        listViewModel.isEnableStateRefresh.observe(this) {
            binding.refreshLayout.isEnabled = it
        }

        listViewModel.isEnableRefreshLoading.observe(this) {
            binding.refreshLayout.isRefreshing = it
        }

        listViewModel.onTotalErrorMessage.observe(this) {
            binding.totalTextView.text = it
        }

        listViewModel.initCallService.observe(this) { 
            // The emitted value is ignored. Any emission loads page 1 without clearing the list
            // first, unlike the other reloads here.
            listViewModel.getInventoryProducts(1)
        }

        listViewModel.isDBLoading.observe(this) {
            // When the database load ends, the list is rebuilt from page 1.
            if (it == false) {
                listViewModel.clearData()
                listViewModel.getInventoryProducts(1)
            }
        }

        // Only a true value closes the screen; false is ignored.
        listViewModel.isFinished.observe(this) {
            if (it == true) finish()
        }

        listViewModel.isKeyboardOpened.observe(this) {
            if (it == false) binding.searchField.clearFocus()
        }

        listViewModel.wordSearched.observe(this) {
            // setText also notifies the SearchTextWatcher registered above, so a restored search
            // word passes through it again.
            binding.searchField.setText(it)
        }

        listViewModel.groupByInventoryProductList.observe(this) {
            inventoryProductAdapter?.updateItems(it)
        }

    }

    override fun onClickIconSelected(id: Int) {
        when (id) {
            // Only icon id 2 is handled; other ids do nothing. Focus is cleared and requested
            // again so it returns to the field, and the reload passes isLoading = true, unlike the
            // result listener.
            2 -> {
                binding.searchField.setText("")
                binding.searchField.clearFocus()
                binding.searchField.requestFocus()
                listViewModel.clearData()
                listViewModel.getInventoryProducts(1, isLoading = true)
            }
        }
    }

    // The first load has ended: its loader is hidden.
    private fun onLoadingComplete() {
        binding.filterBottom.visibility = View.GONE
    }

    var productDialogFragment: UpdateStockFragment? = null

    fun showProductDetail(inventoryProduct: InventoryProduct) {
        val bundle = Bundle().apply {
            putParcelable(
                "BUNDLE_INVENTORY_PRODUCT",
                inventoryProduct
            )
        }
        // Any earlier dialog held in this field is dismissed first, so at most one opened from
        // here stays visible. The tag is the fragment's class name, UpdateStockFragment.
        productDialogFragment?.dismiss()
        productDialogFragment = UpdateStockFragment().apply {
            arguments = bundle
        }
        productDialogFragment?.show(supportFragmentManager, UpdateStockFragment::class.simpleName.toString())
    }

    override fun onRestoreView(savedInstanceState: Bundle) {

    }

    override fun setupView(savedInstanceState: Bundle?) {}

    override fun onRefresh() {
        // A pull while a normal, search or pagination load runs does nothing, so this path does
        // not clear the list under a running request.
        if (!listViewModel.getIsLoading() && !listViewModel.getIsSearchLoading() && !listViewModel.getIsPaginationLoading()) {
            listViewModel.clearData()
            listViewModel.getInventoryProducts(1, isRefresh = true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the product-search tracking begun in onResume, so each visible period is bracketed
        // and tagged with this activity's simple name.
        listViewModel.fbaEndSearchProducts()
    }

    override fun onResume() {
        super.onResume()
        listViewModel.fbaStartSearchProducts(IxdaLioActivity::class.simpleName.toString())
    }

    /**
     * isFinishing is false when the activity is recreated after a configuration change. So
     * listViewModel.clear() runs only when the screen closes for good, and the retained view model
     * keeps its list across rotation.
     */
    override fun onDestroy() {
        hideKeyboard()
        // Removing the watcher keeps text changes during teardown from reaching it.
        binding.searchField.removeTextChangedListener(searchTextWatcher)
        binding.refreshLayout.isRefreshing = false
        // Cancels any request still running in the view model when the screen is finishing.
        if (isFinishing) listViewModel.clear()
        super.onDestroy()
    }

}
