/*
 * Tells DiffUtil how an old and a new list of grouped subscription payments differ, so a
 * RecyclerView redraws only the changed rows. Rows are matched by id, and each matched pair is
 * then checked with compareContent.
 */
package app.subscriptions.diff

import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.model.GroupBySubscriptionPayment
import pe.quadeto.gestiona.common.model.compareContent

class SubscriptionPaymentDiffCallback(private val oldList: ArrayList<GroupBySubscriptionPayment>, private val newList: List<GroupBySubscriptionPayment>) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil asks this only for pairs whose ids matched; false makes it rebind that row in
        // place.
        val compareContent = GroupBySubscriptionPayment.compareContent(oldList[oldItemPosition], newList[newItemPosition])
        return compareContent
    }

}
