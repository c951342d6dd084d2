package pe.quadeto.gestiona.common.adapter.diffUtil

import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.model.GroupByRegister

/**
 * Rows match by id, then compareContent decides redraws. The old list is read while the diff is
 * computed, so callers clear it only afterwards.
 */
class GroupByRegisterDiffCallback(
    private val oldList: List<GroupByRegister>,
    private val newList: List<GroupByRegister>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        with(GroupByRegister) { oldList[oldItemPosition].compareContent(newList[newItemPosition]) }
}
