/*
 * Shows a product's stock history in a paged list, loading the first page when the screen is set
 * up and appending further pages as the user scrolls to the end. The fragment keeps three pieces
 * of paging state. currentPage is the last page actually received, paginationPage is the page
 * being requested, and isLoadingMore blocks repeated scroll-triggered requests until the view
 * model reports that the page arrived, failed or stopped loading. First-page results replace the
 * adapter's items, while pagination results append to them. Leaving the screen either opens the
 * dashboard activity, when the screen was opened from a notification, or finishes the host
 * activity with a refresh flag.
 */
package pe.quadeto.gestiona.notebook_products.information.history

import app.detail.adapter.DetailMultiTypeAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding6.ProductHistoryBinding
import productHistory.ProductHistoryStockBinder
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getNavigationResultV2
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class ProductHistoryFragment : InjectedFragment<ProductHistoryBinding>(ProductHistoryBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    val viewModel: ProductHistoryViewModel by viewModels()
    /**
     * Advances only when a pagination result arrives, so a failed request is retried for the same
     * next page. It is reset to 1 on first-page data and on refresh.
     */
    private var currentPage = 1
    var paginationPage = 1
    var isLoadingMore = false

    lateinit var rvProductHistoryAdapter: DetailMultiTypeAdapter

    override fun initView(bundle: Bundle?) {
        binding.srlList.setOnRefreshListener(this)
        binding.btnBack.setSafeOnClickListener {
            navigateBack()
        }
        backNavigation {
            navigateBack()
        }
        binding.btnSync.setSafeOnClickListener {
            onRefresh()
        }

        // When another screen reports a successful deletion, the view model is told; the
        // isDeletedInventoryProduct observer below then closes this screen.
        setFragmentResultListener("BUNDLE_DELETE_INVENTORY_PRODUCT_OK") { _, _ ->
            viewModel.deleteInventoryProductSuccessfully()
        }

        // The adapter callback requests paginationPage, the last page asked for, so it retries
        // that page rather than advancing. It is skipped while a page request is already running.
        rvProductHistoryAdapter =
            DetailMultiTypeAdapter(ArrayList()) {
                if (!viewModel.getIsPaginationLoading()) {
                    viewModel.getDataProductHistoryPagination(
                        viewModel.currentInventoryProductSaved?.id.orEmpty(),
                        paginationPage
                    )
                }
            }
        binding.rvHistory.adapter = rvProductHistoryAdapter
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.rvHistory.layoutManager = layoutManager

        // Requests the next page once the last item is fully visible
        binding.rvHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // Example: with 20 items loaded and currentPage 1, fully showing position 19 sets
                // paginationPage to 2 and requests it. Later scroll events are ignored until
                // isLoadingMore is cleared.
                if (!isLoadingMore &&
                    !viewModel.getIsPaginationLoading() &&
                    lastVisiblePosition != RecyclerView.NO_POSITION &&
                    lastVisiblePosition == rvProductHistoryAdapter.items.size - 1
                ) {
                    isLoadingMore = true
                    paginationPage = currentPage + 1
                    viewModel.getDataProductHistoryPagination(
                        viewModel.currentInventoryProductSaved?.id.orEmpty(),
                        paginationPage
                    )
                }
            }
        })

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        viewModel.isFirstLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.srlList.isRefreshing = isLoading == true
        }

        // Any total error stops the refresh spinner and releases the scroll lock, so the next
        // scroll can retry the page.
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            binding.srlList.isRefreshing = false
            isLoadingMore = false
        }
        viewModel.isPaginationLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading != true) isLoadingMore = false
        }
        viewModel.isEnableStateRefresh.observe(viewLifecycleOwner) { isEnabled ->
            binding.srlList.isEnabled = isEnabled == true
        }
        // A non-empty value means the product was deleted, so the screen closes.
        viewModel.isDeletedInventoryProduct.observe(viewLifecycleOwner) { isDeleted ->
            if (!isDeleted.isNullOrEmpty()) navigateBack()
        }
        viewModel.inventoryProductSaved.observe(viewLifecycleOwner) { ProductHistoryStockBinder(this).invoke(it) }
        // A first-page result replaces all items and resets paging, so the next scroll asks for
        // page 2.
        viewModel.dataProductHistory.observe(viewLifecycleOwner) { history ->
            rvProductHistoryAdapter.items.clear()
            rvProductHistoryAdapter.items.addAll(history.listProductHistory.orEmpty())
            rvProductHistoryAdapter.notifyDataSetChanged()
            currentPage = 1
        }
        // Appends the page and only now records it as current, so currentPage stays behind until
        // data actually arrives.
        viewModel.dataProductHistoryPagination.observe(viewLifecycleOwner) { history ->
            rvProductHistoryAdapter.items.addAll(history.listProductHistory.orEmpty())
            rvProductHistoryAdapter.notifyDataSetChanged()
            currentPage = paginationPage
            isLoadingMore = false
        }
        // When a screen reports updated data, the history is reloaded from page 1.
        getNavigationResultV2<Boolean>("BUNDLE_IS_DATA_UPDATED") { isDataUpdated ->
            if (isDataUpdated == true) loadProductHistory()
        }
    }

    /**
     * A screen opened from a notification has no previous screen to return to. In that case the
     * dashboard activity is started on the products section with the task cleared. Otherwise the
     * host finishes with RESULT_CANCELED and an extra that tells the caller whether its list needs
     * refreshing.
     */
    internal fun navigateBack() {
        if (this.viewModel.getIsFromNotification()) {
            val bundle = Bundle()
            bundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.PRODUCTS.value)
            navigateToActivity(
                "pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity",
                finish = true,
                clearTask = true
            ) {
                it.putExtras(bundle)
            }
        } else {
            val intent = Intent()
            intent.putExtra("BUNDLE_REFRESH_LIST", this.viewModel.getIsInventoryProductUpdated())
            activity?.setResult(Activity.RESULT_CANCELED, intent)
            activity?.finish()
        }
    }

    /**
     * Reloads page 1 for the saved product. If there is no saved product, or its id is blank,
     * there is nothing to show and the screen closes.
     */
    private fun loadProductHistory() {
        val productSelected = this.viewModel.currentInventoryProductSaved
        if (productSelected != null && !productSelected.id.isBlank()) {
            this.viewModel.saveInventoryProductSaved(productSelected)
            this.viewModel.getInitDataProductHistory(productSelected.id, 1)
        } else navigateBack()
    }

    override fun setupView(bundle: Bundle?) {
        super.setupView(bundle)
        // When opened from a notification, only the product id is available, so the id is saved
        // and used to load the first page.
        if (this.viewModel.getIsFromNotification()) {
            val inventoryProductId = this.viewModel.inventoryProductId
            if (inventoryProductId != null && !inventoryProductId.isBlank()) {
                this.viewModel.saveInventoryProductId(inventoryProductId)
                this.viewModel.getInitDataProductHistory(inventoryProductId, 1)
            } else navigateBack()

        } else loadProductHistory()
    }

    override fun onRestoreView(bundle: Bundle) {
        super.onRestoreView(bundle)
        loadProductHistory()
    }

    override fun onRefresh() {
        // Refresh is ignored while a page request is running, so it cannot interleave with an
        // append. The list is emptied and paging state is reset before page 1 is requested again.
        if (!this.viewModel.getIsPaginationLoading()) {
            val inventoryProductSaved = this.viewModel.currentInventoryProductSaved
            val items = rvProductHistoryAdapter.items
            items.clear()
            items.addAll(ArrayList())
            rvProductHistoryAdapter.notifyDataSetChanged()
            currentPage = 1
            paginationPage = 1
            isLoadingMore = false
            this.viewModel.getDataProductHistoryRefresh(inventoryProductSaved?.id, 1)
        }
    }

    override fun onResume() {
        super.onResume()
        val inventoryProductSaved = this.viewModel.currentInventoryProductSaved
        // Reports to the view model that viewing of this product's history has started. It is
        // paired with the end report in onPause.
        this.viewModel.fbaStarHistoryProduct(
            productId = inventoryProductSaved?.id,
            productName = inventoryProductSaved?.name,
            screenClass = ProductHistoryFragment::class.simpleName.toString()
        )
    }

    override fun onPause() {
        super.onPause()
        val inventoryProductSaved = this.viewModel.currentInventoryProductSaved
        // Marks the end of the viewing period that started in onResume.
        this.viewModel.fbaEndProductHistory(
            productId = inventoryProductSaved?.id,
            productName = inventoryProductSaved?.name
        )
    }
}
