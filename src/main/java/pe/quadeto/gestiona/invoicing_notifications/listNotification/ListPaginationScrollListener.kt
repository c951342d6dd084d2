package pe.quadeto.gestiona.invoicing_notifications.listNotification

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * Scroll listener of the notifications list: asks for the next page when the last loaded row is
 * on screen, unless a load is running, the last page is reached or there is no connection (as
 * PaginationScrollListener does).
 */
abstract class ListPaginationScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val context: Context?
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage() && DeviceUtil.isConnected(context)) {
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                loadMoreItems()
            }
        }
    }

    abstract fun loadMoreItems()

    abstract fun getTotalPageCount(): Int

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean
}
