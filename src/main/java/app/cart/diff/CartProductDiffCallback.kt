/*
 * Tells DiffUtil how two snapshots of cart products differ: rows match by id, and matched rows
 * count as unchanged only when compareContent agrees, which decides whether RecyclerView moves or
 * rebinds each row.
 */
package app.cart.diff

import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import pe.quadeto.gestiona.common.model.compareContent

class CartProductDiffCallback(
    private val oldList: ArrayList<JalbeViaProductCart>,
    private val newList: List<JalbeViaProductCart>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    /**
     * DiffUtil calls this only for pairs that already passed areItemsTheSame.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return JalbeViaProductCart.compareContent(oldList[oldItemPosition], newList[newItemPosition])
    }
}
