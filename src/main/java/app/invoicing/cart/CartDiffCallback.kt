/*
 * Lets DiffUtil compare the old cart list with the new one: two rows count as the same item when
 * their ids match, and InvoicingDeliveryProductCart.compareContent then decides whether a matched
 * row needs rebinding.
 */
package app.invoicing.cart

import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart
import pe.quadeto.gestiona.common.model.compareContent

class CartDiffCallback (
        val oldList: ArrayList<InvoicingDeliveryProductCart>,
        val newList: List<InvoicingDeliveryProductCart> ) : DiffUtil.Callback () {

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil calls this only for pairs that areItemsTheSame accepted.
        return InvoicingDeliveryProductCart.compareContent(
            oldList[oldItemPosition], newList[newItemPosition])
    }
}
