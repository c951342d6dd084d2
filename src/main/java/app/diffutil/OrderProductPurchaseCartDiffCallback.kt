/*
 * Works out the row changes between an old and a new list of OrderProductPurchaseCart for
 * RecyclerView's DiffUtil, matching rows by id and comparing matched pairs through
 * OrderProductPurchaseCart.compareContent.
 */
package app.diffutil

import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.common.model.compareContent

/**
 * The new list may be any read-only List, while the old one must be an ArrayList.
 */
class OrderProductPurchaseCartDiffCallback(
    private val oldList: ArrayList<OrderProductPurchaseCart>,
    private val newList: List<OrderProductPurchaseCart>
): DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        OrderProductPurchaseCart.compareContent(oldList[oldItemPosition], newList[newItemPosition])
}
