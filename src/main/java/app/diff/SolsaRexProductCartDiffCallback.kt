/*
 * Tells DiffUtil how two SolsaRexProductCart lists differ. Entries are matched by id, and a
 * matched pair counts as unchanged only when SolsaRexProductCart.compareContent says so. DiffUtil
 * calls areContentsTheSame only for pairs that areItemsTheSame already matched.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.model.compareContent

class SolsaRexProductCartDiffCallback(
    private val oldList: ArrayList<SolsaRexProductCart>,
    private val newList: List<SolsaRexProductCart>
) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Matching by id keeps an entry's identity when its other fields change, so DiffUtil
        // reports a change instead of a remove and an insert.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem: SolsaRexProductCart = oldList[oldItemPosition]
        val newItem: SolsaRexProductCart = newList[newItemPosition]
        return SolsaRexProductCart.compareContent(oldItem, newItem)
    }
}
