/*
 * Tells DiffUtil how two GroupByDriver lists differ. Rows are matched by id, and a matched pair
 * counts as unchanged only when GroupByDriver.compareContent says so. DiffUtil calls
 * areContentsTheSame only for pairs that areItemsTheSame already matched.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.model.GroupByDriver
import pe.quadeto.gestiona.common.model.compareContent

class DriverDiffCallback(
    private val oldList: ArrayList<GroupByDriver>,
    private val newList: List<GroupByDriver>
) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Matching by id lets a row keep its identity when its fields change, so DiffUtil reports
        // a change instead of a remove and an insert.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem: GroupByDriver = oldList[oldItemPosition]
        val newItem: GroupByDriver = newList[newItemPosition]
        return GroupByDriver.compareContent(oldItem, newItem)
    }
}
