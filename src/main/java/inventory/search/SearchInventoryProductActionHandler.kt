/*
 * Routes one value to one of the activity's UI updates, picked by the kind fixed at construction,
 * so a single class can serve as several (Any?) -> Unit callbacks. Kinds 0 to 5 switch loading,
 * keyboard, refresh and search-field state; 6 replaces the list with a fresh page; 7 appends a
 * later page; any other kind returns the refresh flag as a result and closes the activity.
 */
package inventory.search

import android.app.Activity
import android.content.Intent
import app.callbacks.DispatchRunnable2
import app.invoicing.notificationlist.AdapterItemChangedRunnable
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.forceOpenKeyboard
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductActivity

class SearchInventoryProductActionHandler(
    private val activity: SearchInventoryProductActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {

        when (kind) {

            0 -> CommonHelpers.setVisible(data as Boolean?, view = activity.binding.clLoading)

            1 -> {
                // Non-null cast: a null value for this kind throws.
                val isInitialState = data as Boolean
                if (isInitialState) {
                    // The keyboard opens only while the saved first-time flag is true; clearing it
                    // afterwards stops later initial states from reopening it.
                    if (activity.searchViewModel.getIsFirstTimeSaved()) {
                        activity.forceOpenKeyboard(activity.binding.acSearch)
                    }
                    activity.searchViewModel.saveIsFirstTime(false)
                }
            }

            // Posted to the RecyclerView's queue so it runs after pending view work rather than
            // inside this call.
            2 -> activity.binding.rvProducts.post(DispatchRunnable2(8, activity, data as Boolean?))

            // Both null and false stop the refresh animation.
            3 -> activity.binding.srlProducts.isRefreshing = (data as Boolean?) == true

            4 -> {
                val isEnableStateSearch = data as Boolean
                activity.binding.acSearch.isEnabled = isEnableStateSearch
                // A disabled field stays visible but dimmed to 0.8 alpha.
                activity.binding.acSearch.alpha = if (isEnableStateSearch) 1.0f else 0.8f
            }

            5 -> activity.hideRefreshIndicator()

            6 -> {
                val productPagination = data as DataInventoryProduct
                activity.hideRefreshIndicator()
                activity.currentPage = productPagination.currentPage
                activity.lastPage = productPagination.isLastPage
                activity.nextPage = productPagination.nextPage
                // A null product list is treated as empty, so the adapter is cleared rather than
                // left with old items.
                val products = productPagination.listInventoryProduct ?: ArrayList<InventoryProduct>()
                val productAdapter = activity.rvSearchProductAdapter
                // toMutableList makes a new list, so the adapter does not hold the response's own
                // list.
                val copiedElements = products.toMutableList()
                productAdapter.target = activity.listType
                productAdapter.items.clear()
                productAdapter.items.addAll(copiedElements)
                // A full notify is used because every item may have changed.
                productAdapter.notifyDataSetChanged()
            }

            7 -> {
                val productPagination = data as DataInventoryProduct?
                activity.hideRefreshIndicator()
                // Taken before appending, so it points at the previous last item; it is -1 when
                // the adapter was empty.
                val initialLastIndex = activity.rvSearchProductAdapter.items.size - 1
                // Pages not newer than the one shown are ignored: if page 2 is shown and page 2
                // arrives again, nothing is appended, which prevents duplicate rows.
                if (productPagination != null && activity.currentPage < productPagination.currentPage) {
                    activity.currentPage = productPagination.currentPage
                    activity.lastPage = productPagination.isLastPage
                    activity.nextPage = productPagination.nextPage

                    val newPaginatedList = productPagination.listInventoryProduct
                    if (newPaginatedList != null) {
                        val productAdapter = activity.rvSearchProductAdapter
                        productAdapter.target = activity.listType
                        val items = productAdapter.items
                        // With 10 existing items and 5 new ones, items.size is 15 and the range
                        // starts at 15 - 5 = 10.
                        items.addAll(newPaginatedList)
                        productAdapter.notifyItemRangeInserted(
                            items.size - newPaginatedList.size,
                            newPaginatedList.size
                        )
                        // Posted after the insert notification, passing the old last index with a
                        // count of 1.
                        activity.binding.rvProducts.post(AdapterItemChangedRunnable(initialLastIndex, 1, activity))
                    }
                }
            }

            else -> {
                // Any kind other than 0 to 7 ends the screen, returning the refresh flag to the
                // caller under BUNDLE_REFRESH_LIST.
                val resultIntent = Intent()
                resultIntent.putExtra("BUNDLE_REFRESH_LIST", activity.refreshList)
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.supportFinishAfterTransition()
            }

        }

    }
}
