/*
 * Feeds a shared pagination scroll listener with the state of one of two list screens, choosing
 * the screen by key on every property read and load request. It overrides the base listener's
 * isLastPage, isLoading and loadMoreItems; for the history screen the state lives in fragment
 * fields that ProductHistoryActions updates from each received page.
 */
package productHistory

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import pe.quadeto.gestiona.common.util.PaginationScrollListener
import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryFragment
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment

/**
 * key 0 serves ProductHistoryFragment, any other key GalleRoFragment; passing the other
 * fragment type throws on the cast.
 */
class ProductHistoryPaginationListener(
    layoutManager: LinearLayoutManager,
    private val fragment: BaseFragment<*>,
    context: Context,
    private val key: Int
) : PaginationScrollListener(
    context,
    layoutManager
) {
    override val isLastPage: Boolean
        get() = when (key) {
            // Reads isLoadingMore, which ProductHistoryActions sets from each page's isLastPage.
            0 -> (fragment as ProductHistoryFragment).isLoadingMore
            else -> (fragment as GalleRoFragment).viewModel.getCurrentDataPagination().isLastPage
        }

    override val isLoading: Boolean
        get() = when (key) {
            0 -> (fragment as ProductHistoryFragment).run {
                // Busy while any loading flag is true; a null flag counts as not loading.
                viewModel.isPaginationLoading.value == true || viewModel.isEnableRefreshLoading.value == true || viewModel.isFirstLoading.value == true
            }
            else -> (fragment as GalleRoFragment).run {
                // This screen also treats an active download as loading.
                viewModel.isPaginationLoading.value == true || viewModel.isEnableRefreshLoading.value == true || viewModel.isFirstLoading.value == true || viewModel.isDownloadLoading.value == true
            }
        }

    override fun loadMoreItems() {
        when (key) {
            0 -> (fragment as ProductHistoryFragment).run {
                // Requests the page stored in paginationPage for the saved product's id, which may
                // be null.
                viewModel.getDataProductHistoryPagination(
                    viewModel.currentInventoryProductSaved?.id,
                    paginationPage
                )
            }
            else -> (fragment as GalleRoFragment).run {
                // Asks for the page after the current one: with currentPage 3 it requests page 4.
                viewModel.getInventoryProducts(
                    nextPage = viewModel.getCurrentDataPagination().currentPage + 1,
                    isPagination = true
                )
            }
        }
    }
}
