/*
 * Keeps an invoicing quote and an optional error message under an id. Its companion compares two
 * instances by content, joining the id check and the nested quote and error comparisons with && so
 * that evaluation stops early.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupByInvoicingQuote(
    val id: String,
    val invoicingQuote: InvoicingQuote?,
    var messageError: MessageError?
): Parcelable {
    companion object : BaseCompare<GroupByInvoicingQuote> {
        fun createGroupByInvoicingQuote(
            id: String = "",
            invoicingQuote: InvoicingQuote? = null,
            messageError: MessageError? = null
        ): GroupByInvoicingQuote{
            return GroupByInvoicingQuote(id, invoicingQuote, messageError)
        }

        override fun GroupByInvoicingQuote?.compareContent(other: GroupByInvoicingQuote?): Boolean {
            if(this == null && other == null) return true
            if(this == null) return false
            if(other == null) return false
            // For example, if the ids are equal but the quotes differ, the whole expression
            // returns false and the error messages are never compared.
            return (
                this.id == other.id &&
                with(InvoicingQuote) {
                    this@compareContent.invoicingQuote.compareContent(
                        other.invoicingQuote
                    )
                } &&
                with(MessageError) {
                    // this@compareContent selects the outer receiver, because a bare this inside
                    // with(MessageError) would be the MessageError companion.
                    this@compareContent.messageError.compareContent(
                        other.messageError
                    )
                }
            )
        }
    }
}
