package app.diff

import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.model.ProductBalance

/**
 * Diff of the balance profits list: rows match by id, and a matched row is rebound when any of its
 * fields changed.
 */
class SolnoZoDiffCallback(
    private val oldList: List<ProductBalance>,
    private val newList: List<ProductBalance>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
