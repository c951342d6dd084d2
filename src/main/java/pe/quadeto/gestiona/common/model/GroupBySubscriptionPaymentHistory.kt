/*
 * Holds one payment-history group (an id, an Int quantity, an optional history record and a
 * mutable error) that can be written to a Parcel. Its companion creates instances with defaults
 * and, through BaseCompare, compares two groups' content. The nested history and error go to their
 * own companions' compareContent.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupBySubscriptionPaymentHistory(
    val id: String,
    val quantity: Int,
    val subscriptionPaymentHistory: SubscriptionPaymentHistory?,
    var messageError: MessageError?
): Parcelable{
    companion object: BaseCompare<GroupBySubscriptionPaymentHistory>{
        /**
         * Unless given, quantity starts at 0 and the nested history and error at null.
         */
        fun createGroupBySubscriptionPaymentHistory(
            id: String = "",
            quantity: Int = 0,
            subscriptionPaymentHistory: SubscriptionPaymentHistory? = null,
            messageError: MessageError? = null
        ) = GroupBySubscriptionPaymentHistory(
            id =id,
            quantity = quantity,
            subscriptionPaymentHistory = subscriptionPaymentHistory,
            messageError = messageError
        )

        override fun GroupBySubscriptionPaymentHistory?.compareContent(other: GroupBySubscriptionPaymentHistory?): Boolean {
            val oldItem = this
            when {
                // Both null match and a single null does not; after this block, both receivers are
                // known to be non-null.
                oldItem == null && other == null -> return true
                oldItem == null -> return false
                other == null -> return false
            }

            return when {
                oldItem.id != other.id ->false
                // The quantity check is numeric; for example 3 against 4 returns false before
                // either nested comparison runs.
                oldItem.quantity != other.quantity ->false
                !with(SubscriptionPaymentHistory) { oldItem.subscriptionPaymentHistory.compareContent(other.subscriptionPaymentHistory) } ->false
                !with(MessageError) { oldItem.messageError.compareContent(other.messageError) } ->false
                else-> true
            }
        }
    }

}
