/*
 * Holds one payment group (an id, a quota text, optional payment information, optional pay detail
 * and a mutable error) that can be written to a Parcel. The companion builds instances with
 * defaults and implements BaseCompare, whose compareContent compares two possibly null groups
 * field by field. Each nested value is handed to its own type's compareContent.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupBySubscriptionPayment(
    val id: String,
    val quota: String,
    val subscriptionPaymentInformation: SubscriptionPaymentInformation?,
    val subscriptionPayDetail: SubscriptionPayDetail?,
    var messageError: MessageError?
): Parcelable{
    companion object: BaseCompare<GroupBySubscriptionPayment>{
        /**
         * Every parameter has a default, so callers name only what they know, and any nested value
         * left out is null.
         */
        fun createGroupBySubscriptionPayment(
            id: String = "",
            quota: String = "",
            subscriptionPaymentInformation: SubscriptionPaymentInformation? = null,
            subscriptionPayDetail: SubscriptionPayDetail? = null,
            messageError: MessageError? = null
        ) = GroupBySubscriptionPayment(
            id =id,
            quota = quota,
            subscriptionPaymentInformation = subscriptionPaymentInformation,
            subscriptionPayDetail =  subscriptionPayDetail,
            messageError = messageError
        )

        override fun GroupBySubscriptionPayment?.compareContent(other: GroupBySubscriptionPayment?): Boolean {
            val oldItem = this
            when {
                // Two nulls count as equal and a single null as different; past this when, both
                // sides are smart-cast to non-null for the field checks.
                oldItem == null && other == null -> return true
                oldItem == null -> return false
                other == null -> return false
            }

            return when {
                oldItem.id != other.id ->false
                oldItem.quota != other.quota ->false
                // with(...) makes that type's companion the receiver so its compareContent
                // extension resolves on the nested value. The checks stop at the first mismatch,
                // so nested comparisons run only after id and quota match.
                !with(SubscriptionPaymentInformation) { oldItem.subscriptionPaymentInformation.compareContent(other.subscriptionPaymentInformation) } ->false
                !with(SubscriptionPayDetail) { oldItem.subscriptionPayDetail.compareContent(other.subscriptionPayDetail) } ->false
                !with(MessageError) { oldItem.messageError.compareContent(other.messageError) } ->false
                else-> true
            }
        }
    }

}
