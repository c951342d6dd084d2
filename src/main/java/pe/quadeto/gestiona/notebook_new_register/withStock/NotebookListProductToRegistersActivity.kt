/*
 * Shows a searchable, paged list of inventory products with pull-to-refresh, and returns RESULT_OK
 * to its caller once the stock update dialog reports success. initView wires the search field, the
 * refresh layout, the list adapter and the scroll listener to the view model. It then observes the
 * view model's LiveData and routes most states to RegistersObserverHandler through a numeric
 * selector. Refresh and the clear icon both empty the view model data before requesting page 1.
 * onResume and onPause call fbaStartSearchProducts and fbaEndSearchProducts as a pair around each
 * visible period.
 */
package pe.quadeto.gestiona.notebook_new_register.withStock

import pe.quadeto.gestiona.common.model.GroupByInventoryProduct
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.extras.ActivityComponentBase
import paymentbinding.ProductSearchBinding
import app.fragment.factory.NotebookUpdateStockDialogFragment
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.common.adapter.RvInventoryProductV3Adapter
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import notebook.register.jobs.RegistersObserverHandler
import app.dispatch2.SearchTextWatcher
import app.ui.callbacks.UiActionLambda

/**
 * The activity itself is the clear-icon callback and the refresh listener, so the search field and
 * refresh layout call back into onClickIconSelected and onRefresh once initView registers them.
 */
class NotebookListProductToRegistersActivity : ActivityComponentBase<ProductSearchBinding>(10),
    ComponentAutoCompleteTextView.OnClickIconSelected,
    SwipeRefreshLayout.OnRefreshListener {

    val viewModel: NotebookListProductToRegistersViewModel by viewModels()

    /**
     * Holds the dialog last shown, so showUpdateStockDialog can dismiss it before opening another;
     * it is null until the first dialog opens.
     */
    var updateStockDialog: NotebookUpdateStockDialogFragment? = null

    /**
     * Assigned in initView with an empty list; its rows arrive later from the
     * groupByInventoryProductList observer.
     */
    lateinit var rvInventoryProductV3Adapter: RvInventoryProductV3Adapter

    /**
     * Kept as a field so onDestroy removes the same watcher instance that initView added.
     */
    private lateinit var searchTextWatcher: SearchTextWatcher

    override val viewContainer: View
        get() = (binding as ProductSearchBinding).clContainer

    override fun initView(savedInstanceState: Bundle?) {
        (binding as ProductSearchBinding).refreshLayout.setOnRefreshListener(this)
        (binding as ProductSearchBinding).searchField.setOnItemClickIconSelected(this)

        // Back navigation finishes without setting a result, so the caller gets the default
        // RESULT_CANCELED.
        backNavigation {
            finish()
        }

        (binding as ProductSearchBinding).icon.setSafeOnClickListener {
            finish()
        }

        // Registering listener on parent a fragment to update stock product
        supportFragmentManager.setFragmentResultListener("BUNDLE_UPDATE_STOCK_OK", this) { _, _ ->

            this@NotebookListProductToRegistersActivity.setResult(
                Activity.RESULT_OK,
                Intent()
            )
            // The listener is tied to this activity's lifecycle, and the result is set before
            // finishing so the caller receives RESULT_OK.
            finish()
        }

        // A tapped product goes into the cart when it has stock, else the stock dialog opens.
        rvInventoryProductV3Adapter = RvInventoryProductV3Adapter(mutableListOf()) { inventoryProduct, position ->
            UiActionLambda(this, 24)(inventoryProduct, position)
        }
        (binding as ProductSearchBinding).recyclerView.adapter = rvInventoryProductV3Adapter

        // The same manager instance goes to both the RecyclerView and the scroll listener, so the
        // listener reads positions from the manager that actually lays out the list.
        val linearLayoutManager = LinearLayoutManager(this)

        (binding as ProductSearchBinding).recyclerView.apply {
            layoutManager = linearLayoutManager
            // Next pages load while no other load runs, up to the last page
            // (ListPaginationScrollListener 12).
            this.addOnScrollListener(
                ListPaginationScrollListener(this@NotebookListProductToRegistersActivity, linearLayoutManager, 12)
            )
        }

        // A changed search word reloads page 1 with that word (SearchTextWatcher 17).
        searchTextWatcher = SearchTextWatcher(this, 17)

        (binding as ProductSearchBinding).searchField.addTextChangedListener(searchTextWatcher)

        // Shared error, unauthorized, forbidden and no-secure-connection observers from the common
        // ktx helpers, each bound to this view model once.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Loading state observers (RegistersObserverHandler: 3 first load, 9 search and database
        // loads, 4 pagination, 8 error message, 10 finished, 0 keyboard, 2 list)
        viewModel.isFirstLoading.observe(this) { shown ->
            RegistersObserverHandler(this, 3).invoke(shown)
        }

        // Search loading and database loading (below) both use selector 9, so they drive the same
        // handler path.
        viewModel.isSearchLoading.observe(this) { shown ->
            RegistersObserverHandler(this, 9).invoke(shown)
        }

        viewModel.isPaginationLoading.observe(this) { shown ->
            RegistersObserverHandler(this, 4).invoke(shown)
        }

        // When false, the refresh layout is disabled and the pull gesture cannot start a refresh.
        viewModel.isEnableStateRefresh.observe(this) { shown ->
            (binding as ProductSearchBinding).refreshLayout.setEnabled(shown)
        }

        viewModel.isEnableRefreshLoading.observe(this) { shown ->
            (binding as ProductSearchBinding).refreshLayout.setRefreshing(shown)
        }

        viewModel.onTotalErrorMessage.observe(this) { errorMessage ->
            RegistersObserverHandler(this, 8).invoke(errorMessage)
        }

        // The view model can ask for an initial load this way; onRefresh still ignores it while
        // any load flag is set.
        viewModel.initCallService.observe(this) {
            onRefresh()
        }

        viewModel.isDBLoading.observe(this) { loading ->
            RegistersObserverHandler(this, 9).invoke(loading)
        }

        // The result is set before finish() so the caller receives it.
        viewModel.isFinished.observe(this) {
            RegistersObserverHandler(this, 10).invoke(it)
        }

        viewModel.isKeyboardOpened.observe(this) {
            RegistersObserverHandler(this, 0).invoke(it)
        }

        viewModel.wordSearched.observe(this) {
            // With no searched word, the icon follows the field text; for example, an empty word
            // and field text "ab" select it, while an empty word and an empty field deselect it.
            if (it.isNullOrEmpty()) {
                (binding as ProductSearchBinding).icon.isSelected = !(binding as ProductSearchBinding).searchField.text.isNullOrEmpty()
            } else {
                (binding as ProductSearchBinding).icon.isSelected = true
            }
        }

        viewModel.groupByInventoryProductList.observe(this) {
            // A null list is replaced with an empty one, so the handler always receives a list.
            RegistersObserverHandler(this, 2).invoke(it ?: mutableListOf<GroupByInventoryProduct>())
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
    }

    /**
     * Only position 2, the clear icon, is handled; any other position does nothing.
     */
    override fun onClickIconSelected(position: Int) {
        // On clear success
        if (position == 2) {
            (binding as ProductSearchBinding).searchField.setText("")
            (binding as ProductSearchBinding).searchField.clearFocus()
            (binding as ProductSearchBinding).searchField.requestFocus()

            // Data is emptied first, then page 1 is requested with isLoading rather than
            // isRefresh, so the regular loading state shows instead of the pull-to-refresh
            // spinner.
            viewModel.clearData()

            viewModel.getInventoryProducts(
                nextPage = 1,
                isLoading = true
            )
        }
    }

    override fun onRefresh() {
        // If the request going, nothing should do until the data arrived
        if (!viewModel.getIsLoading() && !viewModel.getIsSearchLoading() && !viewModel.getIsPaginationLoading()) {
            viewModel.clearData()

            viewModel.getInventoryProducts(
                nextPage = 1,
                isRefresh = true
            )
        }
    }

    fun showUpdateStockDialog(inventoryProduct: InventoryProduct) {
        val bundle = Bundle()
        // The dialog reads the product under this key; InventoryProduct must be Parcelable for
        // putParcelable.
        bundle.putParcelable("BUNDLE_INVENTORY_PRODUCT", inventoryProduct)

        // Dismissing first keeps at most one stock dialog open when products are tapped
        // repeatedly.
        updateStockDialog?.dismiss()
        updateStockDialog = NotebookUpdateStockDialogFragment().apply {
            arguments = bundle
        }

        updateStockDialog?.show(
            supportFragmentManager,
            NotebookUpdateStockDialogFragment::class.simpleName.toString()
        )
    }

    override fun onDestroy() {
        hideKeyboard()
        (binding as ProductSearchBinding).searchField.removeTextChangedListener(searchTextWatcher)
        (binding as ProductSearchBinding).refreshLayout.setRefreshing(false)
        // Cancels any request still running in the view model when the screen is finishing.
        if (isFinishing) viewModel.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Paired with fbaStartSearchProducts in onResume, so each visible period is bracketed
        // once.
        viewModel.fbaEndSearchProducts()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartSearchProducts(NotebookListProductToRegistersActivity::class.simpleName.toString())
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
