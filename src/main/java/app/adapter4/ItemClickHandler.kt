package app.adapter4

import android.view.View

import kotlin.jvm.internal.Lambda

/**
 * Click listener for a CartAdapter row. Mode 0 forwards the item and its position to onItemAction;
 * any other mode forwards them to onQuantityChanged.
 */
class ItemClickHandler(
    val adapter: CartAdapter,
    val holder: DualActionViewHolder,
    val mode: Int
) : Lambda<Unit>(1),
    (View) -> Unit {
    override fun invoke(it: View) {
        when (this.mode) {
            0 -> {
                // The adapter position is -1 when the holder has none, such as while a list
                // change awaits layout; the range check drops such clicks.
                val pos = this.holder.getAdapterPosition()
                if (pos >= 0 && pos < this.adapter.items.size) {
                    val item = this.adapter.items.get(pos)
                    (this.adapter.onItemAction as (Any?, Int) -> Unit).invoke(item, pos)
                }
            }

            else -> {
                val pos = this.holder.getAdapterPosition()
                if (pos >= 0 && pos < this.adapter.items.size) {
                    val item = this.adapter.items.get(pos)
                    (this.adapter.onQuantityChanged as (Any?, Int) -> Unit).invoke(item, pos)
                }
            }
        }

    }
}
