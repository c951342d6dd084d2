/*
 * Tells RecyclerView's DiffUtil how two FrequentPurchase list snapshots differ: rows are matched
 * by id, then the matched pairs are checked with FrequentPurchase.compareContent.
 */
package app.diffutil

import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.model.FrequentPurchase
import pe.quadeto.gestiona.common.model.compareContent

class FrequentPurchaseDiffCallback(private val oldList: ArrayList<FrequentPurchase>, private val newList: ArrayList<FrequentPurchase>):
    DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame matched by id, and a false result
     * marks that row as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        FrequentPurchase.compareContent(oldList[oldItemPosition], newList[newItemPosition])
}
