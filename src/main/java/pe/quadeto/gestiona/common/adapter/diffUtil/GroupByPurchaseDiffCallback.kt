package pe.quadeto.gestiona.common.adapter.diffUtil

import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.model.GroupByPurchase

/**
 * Rows match by id, then compareContent decides redraws. The old list is read while the diff is
 * computed, so callers clear it only afterwards.
 */
class GroupByPurchaseDiffCallback(
    private val oldList: List<Any?>,
    private val newList: List<Any?>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (oldList[oldItemPosition] as GroupByPurchase).id == (newList[newItemPosition] as GroupByPurchase).id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        with(GroupByPurchase) { (oldList[oldItemPosition] as GroupByPurchase?).compareContent(newList[newItemPosition] as GroupByPurchase?) }
}
