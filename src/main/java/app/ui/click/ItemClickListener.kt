/*
 * Row click listener: mode 0 calls the adapter's toggleGarvoNex with the row position, and any
 * other mode passes the item and its position to the adapter's callback.
 */
package app.ui.click

import android.view.View
import app.adapter.BalanceStatisticAdapter
import notebook.purchasedetail.DetailPurchaseFragmentAction

class ItemClickListener(
    private val owner: BalanceStatisticAdapter,
    private val viewHolder: PairItemHolder,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> BalanceStatisticAdapter.toggleGarvoNex(owner, viewHolder.layoutPosition)
            else -> {
                val position = viewHolder.layoutPosition
                // layoutPosition is -1 while the row has no position, and this range check skips
                // such clicks.
                if (position in 0 until owner.items.size) {
                    owner.callback.invoke(owner.items[position], position)
                }
            }
        }
    }
}
