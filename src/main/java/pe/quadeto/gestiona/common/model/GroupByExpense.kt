/*
 * Keeps an expense and an optional error message under an id, and compares two of these holders
 * field by field through the companion's compareContent rather than through data-class equality.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupByExpense(
    val id: String,
    val expense: Expense?,
    var messageError: MessageError?
): Parcelable {
    /**
     * The companion itself is the BaseCompare implementation. Its compareContent extension is
     * therefore reachable only with the companion in scope, the same way this code uses
     * with(Expense).
     */
    companion object : BaseCompare<GroupByExpense> {
        fun createGroupByExpense(
            id: String = "",
            expense: Expense? = null,
            messageError: MessageError? = null
        ): GroupByExpense{
            return GroupByExpense(id, expense, messageError)
        }

        override fun GroupByExpense?.compareContent(other: GroupByExpense?): Boolean {
            if(this == null && other == null) return true
            if(this == null) return false
            if(other == null) return false
            return (
                this.id == other.id &&
                with(Expense) {
                    this@compareContent.expense.compareContent(
                        other.expense
                    )
                } &&
                with(MessageError) {
                    this@compareContent.messageError.compareContent(
                        other.messageError
                    )
                }
            )
        }
    }
}
