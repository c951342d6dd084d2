package pagination

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import pe.quadeto.gestiona.common.util.PaginationScrollListener

/**
 * Pagination for the balance outflows list: each time the last loaded row comes on screen it hands
 * the next page number to [action], which decides whether to load it (the screen checks its view
 * model's loading flags).
 */
class NotebookBalanceOutflowsPaginationScrollListener(
    layoutManager: LinearLayoutManager,
    context: Context?,
    private val action: (Int) -> Unit
) : PaginationScrollListener(context, layoutManager) {

    private var page = 1

    private val listLayoutManager = layoutManager

    private var lastItemCount = -1

    override fun loadMoreItems() {
        val itemCount = listLayoutManager.itemCount
        if (itemCount != lastItemCount) {
            page += 1
            lastItemCount = itemCount
        }
        action(page)
    }

    override val isLoading: Boolean get() = false

    override val isLastPage: Boolean get() = false
}
