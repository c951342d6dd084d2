/*
 * Tells DiffUtil how an old and a new list of grouped subscription payment history entries differ,
 * so only changed rows are updated. Identity comes from id, and content from compareContent.
 */
package app.subscriptions.diff

import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.model.GroupBySubscriptionPaymentHistory
import pe.quadeto.gestiona.common.model.compareContent

class SubscriptionPaymentHistoryDiffCallback(private val oldList: ArrayList<GroupBySubscriptionPaymentHistory>, private val newList: List<GroupBySubscriptionPaymentHistory>) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Equal ids mark the same entry even if its other fields changed, so the row is updated or
        // moved instead of removed and added again.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A false result here makes DiffUtil rebind the matched row.
        val compareContent = GroupBySubscriptionPaymentHistory.compareContent(oldList[oldItemPosition], newList[newItemPosition])
        return compareContent
    }
}
