/*
 * Tells DiffUtil how two GroupByUbigeo lists differ. Rows are matched by id, and a matched pair
 * counts as unchanged only when GroupByUbigeo.compareContent says so. DiffUtil calls
 * areContentsTheSame only for pairs that areItemsTheSame already matched.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.model.GroupByUbigeo
import pe.quadeto.gestiona.common.model.compareContent

class UbigeoDiffCallback(
    private val oldList: ArrayList<GroupByUbigeo>,
    private val newList: List<GroupByUbigeo>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Matching by id keeps a row's identity when its contents change, so DiffUtil reports a
        // change instead of a remove and an insert.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem: GroupByUbigeo = oldList[oldItemPosition]
        val newItem: GroupByUbigeo = newList[newItemPosition]

        return GroupByUbigeo.compareContent(oldItem, newItem)
    }
}
