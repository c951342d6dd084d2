package app.callback

import androidx.recyclerview.widget.RecyclerView
import app.adapter.BalanceStatisticAdapter
import app.adapter2.BalanceHolder
import pe.quadeto.gestiona.common.ktx.alignElementCenter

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
        // As ProfileCallbackHandler's balance branch: the tapped card is centred first.
        (holder as BalanceHolder).binding.rvItemIcon.alignElementCenter(position as Int)
        adapter.callback(item, position)
    }
}
