package pe.quadeto.gestiona.notebook_new_register.withStock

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
import refresh.SwipeRefreshListener
import app.dispatch2.SearchTextWatcher

class NotebookListProductToRegistersActivity : ActivityComponentBase<ProductSearchBinding>(10),
    ComponentAutoCompleteTextView.OnClickIconSelected,
    SwipeRefreshListener {

    val viewModel: NotebookListProductToRegistersViewModel by viewModels()

    var updateStockDialog: NotebookUpdateStockDialogFragment? = null

    lateinit var adapter: RvInventoryProductV3Adapter

    private lateinit var searchTextWatcher: SearchTextWatcher

    override val viewContainer: View
        get() = (binding as ProductSearchBinding).clContainer

    override fun initView(savedInstanceState: Bundle?) {
        (binding as ProductSearchBinding).refreshLayout.setOnRefreshListener(this)
        (binding as ProductSearchBinding).searchField.setOnItemClickIconSelected(this)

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
            // The empty Intent carries no BUNDLE_FINISHED_INVOICING extra, unlike the isFinished
            // exit.
            finish()
        }

        adapter = RvInventoryProductV3Adapter(mutableListOf()) { inventoryProduct ->
            showUpdateStockDialog(inventoryProduct)
        }
        (binding as ProductSearchBinding).recyclerView.adapter = adapter

        val linearLayoutManager = LinearLayoutManager(this)

        (binding as ProductSearchBinding).recyclerView.apply {
            layoutManager = linearLayoutManager
            this.addOnScrollListener(object : ListPaginationScrollListener(
                linearLayoutManager
            ) {
                override fun loadMoreItems() {
                    // Paging starts only when no first, search or pagination load is running, so
                    // overlapping requests for the same next page are not sent.
                    if (!viewModel.getIsLoading() && !viewModel.getIsSearchLoading() && !viewModel.getIsPaginationLoading()) {
                        viewModel.getInventoryProducts(viewModel.dataPagination.currentPage + 1)
                    }
                }

                override fun isLastPage(): Boolean {
                    return viewModel.isPaginationLastPage
                }

                override fun isLoading(): Boolean {
                    return viewModel.getIsPaginationLoading()
                }
            })
        }

        searchTextWatcher = object : SearchTextWatcher() {
            override fun afterTextChanged(text: String) {
                val textLower = text.lowercase()

                val lastSearch = viewModel.wordSearched.value

                // With nothing listed, any text triggers a reload with the full loading indicator.
                // Otherwise a reload happens only when the lowercased text differs from the last
                // searched word, and the indicator stays off. An empty field is sent as null,
                // meaning no search filter.
                if (adapter.itemCount == 0) {
                    viewModel.clearData()

                    viewModel.setWordSearched((if (textLower.isEmpty()) null else textLower).orEmpty())

                    viewModel.getInventoryProducts(
                        nextPage = 1,
                        isLoading = true,
                        isPagination = false
                    )
                } else if (textLower != lastSearch) {
                    viewModel.clearData()

                    viewModel.setWordSearched((if (textLower.isEmpty()) null else textLower).orEmpty())

                    viewModel.getInventoryProducts(
                        nextPage = 1,
                        isLoading = false,
                        isPagination = false
                    )
                }
            }

            // This callback always requests page 1 without a search filter. It does so only if the
            // list is empty or a search word was previously applied, so an already unfiltered list
            // is not fetched again.
            override fun afterTextChangedMinSize(text: String) {
                val lastSearch = viewModel.wordSearched.value

                if (adapter.itemCount == 0) {
                    viewModel.clearData()

                    viewModel.getInventoryProducts(
                        nextPage = 1,
                        isLoading = true,
                        isPagination = false
                    )
                } else if (!lastSearch.isNullOrEmpty()) {
                    viewModel.clearData()

                    viewModel.getInventoryProducts(
                        nextPage = 1,
                        isLoading = false,
                        isPagination = false
                    )
                }
            }
        }

        (binding as ProductSearchBinding).searchField.addTextChangedListener(searchTextWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Loading state observers
        viewModel.isFirstLoading.observe(this) { shown ->
            (binding as ProductSearchBinding).progressBar.visibility = if (shown) View.VISIBLE else View.GONE
        }

        viewModel.isSearchLoading.observe(this) { shown ->
            (binding as ProductSearchBinding).validatingSearch.visibility = if (shown) View.VISIBLE else View.GONE
        }

        viewModel.isPaginationLoading.observe(this) { shown ->
            adapter.updateLoadingPagination(shown)
        }

        viewModel.isEnableStateRefresh.observe(this) { shown ->
            (binding as ProductSearchBinding).refreshLayout.setEnabled(shown)
        }

        viewModel.isEnableRefreshLoading.observe(this) { shown ->
            (binding as ProductSearchBinding).refreshLayout.setRefreshing(shown)
        }

        viewModel.onTotalErrorMessage.observe(this) { errorMessage ->
            (binding as ProductSearchBinding).tvErrorMessage.text = "$errorMessage"
        }

        // onRefresh is skipped while any load is running, so this trigger can be ignored.
        viewModel.initCallService.observe(this) {
            onRefresh()
        }

        // This drives the same progress bar as isFirstLoading, so whichever emits last sets its
        // visibility.
        viewModel.isDBLoading.observe(this) { loading ->
            (binding as ProductSearchBinding).progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        }

        viewModel.isFinished.observe(this) {
            // The result is set before finish() so the caller receives it.
            // BUNDLE_FINISHED_INVOICING separates this exit from the plain RESULT_OK sent when the
            // stock update dialog succeeds.
            viewModel.executeInsetInvoicingRegisterToFinishing()
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("BUNDLE_FINISHED_INVOICING", true)
            })
            finish()
        }

        viewModel.isKeyboardOpened.observe(this) {
            val action = it.getContentIfNotHandled()

            // getContentIfNotHandled hands the event out once. A repeat delivery, or a first
            // element that is not a Boolean, ends the observer here.
            val isOpened = action?.get(0) as? Boolean ?: return@observe

            if (!isOpened) {
                val text = viewModel.wordSearched.value

                // When the keyboard closes on an empty list with no search word, the unfiltered
                // first page is requested again.
                if (adapter.itemCount == 0 && text.isNullOrEmpty()) {
                    viewModel.clearData()

                    viewModel.getInventoryProducts(
                        nextPage = 1,
                        isLoading = true,
                        isPagination = false
                    )
                }
            }
        }

        viewModel.wordSearched.observe(this) {
            // The icon is selected whenever either the last searched word or the field's current
            // text is non-empty.
            if (it.isNullOrEmpty()) {
                (binding as ProductSearchBinding).icon.isSelected = !(binding as ProductSearchBinding).searchField.text.isNullOrEmpty()
            } else {
                (binding as ProductSearchBinding).icon.isSelected = true
            }
        }

        viewModel.groupByInventoryProductList.observe(this) {
            // A null list is treated as empty, which shows the message container and hides the
            // list.
            val groupByInventoryProductList = it ?: mutableListOf()

            adapter.updateList(groupByInventoryProductList, viewModel.wordSearched.value)

            (binding as ProductSearchBinding).recyclerView.post {
                (binding as ProductSearchBinding).recyclerView.invalidateItemDecorations()
            }

            if (groupByInventoryProductList.isEmpty()) {
                (binding as ProductSearchBinding).lytMessageContainer.visibility = View.VISIBLE
                (binding as ProductSearchBinding).lytRecyclerViewContainer.visibility = View.GONE
            } else {
                (binding as ProductSearchBinding).lytMessageContainer.visibility = View.GONE
                (binding as ProductSearchBinding).lytRecyclerViewContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
    }

    /**
     * Only position 2 is handled. It empties the field, moves focus back to it and reloads page 1
     * without a search filter.
     */
    override fun onClickIconSelected(position: Int) {
        // On clear success
        if (position == 2) {
            (binding as ProductSearchBinding).searchField.setText("")
            (binding as ProductSearchBinding).searchField.clearFocus()
            (binding as ProductSearchBinding).searchField.requestFocus()

            viewModel.clearData()

            viewModel.getInventoryProducts(
                pageNumber = 1,
                enableLoading = true
            )
        }
    }

    override fun onRefresh() {
        // If the request going, nothing should do until the data arrived
        if (!viewModel.getIsLoading() && !viewModel.getIsSearchLoading() && !viewModel.getIsPaginationLoading()) {
            viewModel.clearData()

            viewModel.getInventoryProducts(
                pageNumber = 1,
                isPaginationDismiss = true
            )
        }
    }

    fun showUpdateStockDialog(inventoryProduct: InventoryProduct) {
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_INVENTORY_PRODUCT", inventoryProduct)

        // Any dialog already open is dismissed first, so this reference tracks at most one dialog.
        updateStockDialog?.dismiss()
        updateStockDialog = NotebookUpdateStockDialogFragment().apply {
            arguments = bundle
        }

        // The dialog is tagged with its class's simple name.
        updateStockDialog?.show(
            supportFragmentManager,
            NotebookUpdateStockDialogFragment::class.simpleName.toString()
        )
    }

    override fun onDestroy() {
        // The text watcher is removed before teardown, so any text change during destruction does
        // not start a new fetch.
        hideKeyboard()
        (binding as ProductSearchBinding).searchField.removeTextChangedListener(searchTextWatcher)
        (binding as ProductSearchBinding).refreshLayout.setRefreshing(false)
        viewModel.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // This pairs with fbaStartSearchProducts in onResume, so each visible period is opened and
        // closed once.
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
