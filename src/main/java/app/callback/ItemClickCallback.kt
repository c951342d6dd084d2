package app.callback

import androidx.recyclerview.widget.RecyclerView
import app.adapter.BalanceStatisticAdapter

/**
 * Click callback of a nested balance list: a tapped row is handed, with its position, to the
 * callback of the adapter that owns the holder (kind 2: the consolidated cards of a balance row).
 */
class ItemClickCallback(
    val kind: Int,
    val holder: RecyclerView.ViewHolder,
    val adapter: BalanceStatisticAdapter,
) : (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, position: Any?) {
        adapter.callback(item, position)
    }
}
