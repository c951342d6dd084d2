/*
 * Wraps one sale-indicator summary with an id and a mutable error so it can be written to a
 * Parcel. The companion offers a defaulted factory and a null-aware compareContent. That check
 * compares ids and then delegates each nested value to its type's companion.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupBySummarySaleIndicator(
    val id: String,
    val summarySaleIndicator: SummarySaleIndicator?,
    var messageError: MessageError?
): Parcelable{
    companion object : BaseCompare<GroupBySummarySaleIndicator>{
        /**
         * Omitted arguments leave the summary and the error null.
         */
        fun createGroupBySummarySaleIndicator(
            id: String = "",
            summarySaleIndicator: SummarySaleIndicator? = null,
            messageError: MessageError? = null
        ) = GroupBySummarySaleIndicator(
            id =id,
            summarySaleIndicator = summarySaleIndicator,
            messageError = messageError
        )

        override fun GroupBySummarySaleIndicator?.compareContent(other: GroupBySummarySaleIndicator?): Boolean {
            val oldItem = this
            when {
                // Two nulls are equal and one null alone is not, so the field checks below run
                // only with both present.
                oldItem == null && other == null -> return true
                oldItem == null -> return false
                other == null -> return false
            }

            return when {
                oldItem.id != other.id ->false
                // This runs only when the ids match; the error is compared last and decides the
                // result only if the summaries match.
                !with(SummarySaleIndicator) { oldItem.summarySaleIndicator.compareContent(other.summarySaleIndicator) } ->false
                !with(MessageError) { oldItem.messageError.compareContent(other.messageError) } ->false
                else-> true
            }
        }
    }

}
