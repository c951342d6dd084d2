package pe.quadeto.gestiona.common.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener(
        private val context: Context?,
        private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    /**
     * Mentions if the first item of list is visible or not
     *
     * @param flag true if the first item of list is visible
     */
    open fun isFirstItemVisible(flag: Boolean) {}

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Nothing is requested while a load is pending, after the last page, or while
        // DeviceUtil.isConnected reports no connection.
        if (!isLoading && !isLastPage && DeviceUtil.isConnected(context)) {
            // Loads when the last loaded item is on screen. For example, 5 visible from position
            // 15 of 20 gives 20 >= 20. Position -1 means the list has no items.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                loadMoreItems()
            }
        }
        // Reported on every scroll event. An empty list (-1) counts as the first item being
        // visible.
        isFirstItemVisible(firstVisibleItemPosition <= 0)
    }

    /**
     * Callback method to be invoked when the list reaches its last loaded item,
     * so that the next set of items can be loaded.
     */
    abstract fun loadMoreItems()

    /**
     * Returns true if view is loading the data (means didn't finish loading data and waiting for
     * response from server).
     *
     */
    abstract val isLoading: Boolean

    /**
     * Returns true if loaded data set is the last page(means full data has been fetched),
     * otherwise false.
     *
     */
    abstract val isLastPage: Boolean
}
