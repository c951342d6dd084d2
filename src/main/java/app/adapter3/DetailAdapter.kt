package app.adapter3

import androidx.recyclerview.widget.RecyclerView
import app.creditnote.product.ContactHolder
import java.util.Calendar
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.NameStatusDocumentEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatAmount
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getDocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.getProviderFactory
import pe.quadeto.gestiona.common.ktx.getStatusDocumentEnum
import pe.quadeto.gestiona.common.ktx.getStatusSunatEnum
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.removeStrikeThrough
import pe.quadeto.gestiona.common.ktx.strikeThrough
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.GroupByVoucher
import pe.quadeto.gestiona.common.model.SummaryTelneRel
import pe.quadeto.gestiona.common.model.SummarySolsaRex
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.viewHolder.ItemMessageErrorViewHolder

class DetailAdapter(
    private var items: ArrayList<Any>,
    val editable: Boolean,
    val onItemClick: (Int) -> Unit,
    val onItemLongClick: (Int) -> Unit,
    private val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var expanded = false

    companion object {
        fun toggleSolsaRex(adapter: DetailAdapter, position : Int) {
            // Out-of-range positions are ignored. A row of a different type at this position makes
            // the cast throw.
            if (position < 0 || position >= adapter.items.size) return
            val item = adapter.items[position] as SummarySolsaRex
            item.isOpened = !item.isOpened
            adapter.notifyItemChanged(position)
        }

        /**
         * This follows the same rules as toggleSolsaRex but expects a SummaryTelneRel
         * at the position.
         */
        fun toggleTelneRel(adapter: DetailAdapter, position : Int) {
            if (position < 0 || position >= adapter.items.size) return
            val item = adapter.items[position] as SummaryTelneRel
            item.isOpened = !item.isOpened
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Binds one row by holder type. Contact rows show a voucher with its status label, date-group
     * header and strike-through. Error rows show the item's message.
     */
    private fun bindVoucher(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContactHolder -> {
                // This throws if a voucher row has no voucher; only error rows are expected to go
                // without one.
                val voucher = (items[position] as GroupByVoucher).voucher!!
                with(holder.binding) {
                    icon.visibility = holder.listener.editable.toVisibility()
                    // A null or blank code is shown as "-".
                    subtitleText.text = if (!voucher.code.isNullOrBlank()) voucher.code else "-"
                    // A missing or blank payment method is shown as "-".
                    statusText.text = voucher.detailPay?.wayPay.orEmpty().let { if (it.isBlank()) "-" else it }
                    dateText.text = voucher.total.divideUnitPrecisionS2().formatAmount(holder.itemView.getContext())
                    // A null or blank client name shows "-"; otherwise every word is capitalized.
                    titleText.text = (if (!voucher.client?.name.isNullOrBlank()) voucher.client?.name?.capitalizeAllWords() ?: "-" else "-")
                    amountText.text = CalendarUtil.formatTimeV1(voucher.dateOfIssue) + " - " + voucher.voucherType.orEmpty()

                    // The label is made visible before the status switch because the else branch
                    // hides it, and a recycled holder could otherwise stay hidden.
                    labelText.visible()
                    // The pair's first value picks the colour scheme and its second is the label
                    // text. Any status not listed below hides the label.
                    val status = getProviderFactory(true).getValue(voucher.voucherType.getDocumentsTypeEnum(), voucher.summarySend?.status.getStatusDocumentEnum(), voucher.summarySend?.statusSunat.getStatusSunatEnum(), voucher.summaryCancel?.status.getStatusDocumentEnum(), voucher.summaryCancel?.statusSunat.getStatusSunatEnum(), voucher.status.getStatusDocumentEnum(), voucher.statusSunat.getStatusSunatEnum())
                    when(status.first) {
                        NameStatusDocumentEnum.APPROVED -> {
                            labelText.text = status.second
                            labelText.changeColor(R.color.green_three)
                            labelText.changeBackground(R.drawable.background_green_two_border_green_two_total_r6)
                        }
                        NameStatusDocumentEnum.NOT_SENT -> {
                            labelText.text = status.second
                            labelText.changeColor(R.color.colorAccent)
                            labelText.changeBackground(R.drawable.background_blue_two_border_blue_two_total_r6)
                        }
                        NameStatusDocumentEnum.REJECTED -> {
                            labelText.text = status.second
                            labelText.changeColor(R.color.red_three)
                            labelText.changeBackground(R.drawable.background_red_two_border_red_two_total_r24)
                        }
                        NameStatusDocumentEnum.DISCARTED -> {
                            labelText.text = status.second
                            labelText.changeColor(R.color.mustard_five)
                            labelText.changeBackground(R.drawable.background_mustard_one_border_mustard_one_total_r6)
                        }
                        NameStatusDocumentEnum.CANCELED -> {
                            labelText.text = status.second
                            labelText.changeColor(R.color.mustard_five)
                            labelText.changeBackground(R.drawable.background_mustard_one_border_mustard_one_total_r6)
                        }
                        NameStatusDocumentEnum.WAITING -> {
                            labelText.text = status.second
                            labelText.changeColor(R.color.mustard_five)
                            labelText.changeBackground(R.drawable.background_mustard_one_border_mustard_one_total_r6)
                        }
                        else ->  { labelText.gone() }
                    }
                    val millisecond = CalendarUtil.convertDateToMillisecondsV2(voucher.dateOfIssue)
                    val formattedDate = CalendarUtil.convertMillisecondsToDateV6(millisecond)
                    val cal = CalendarUtil.convertMillisecondsToCalendarV2(millisecond)
                    if (cal != null) {
                        valueText.text = CalendarUtil.customizeDate(
                            holder.itemView.context,
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH),
                            cal.get(Calendar.DAY_OF_MONTH)
                        )
                    } else {
                        // This clears the header text when the date cannot be parsed, so a
                        // recycled holder does not show a stale date.
                        valueText.text = ""
                    }

                    // Rows sharing an issue date are grouped under a single date header
                    val size = holder.listener.items.size
                    // Grouping compares against holder.listener.items, not this adapter's own
                    // items, so both lists must stay in the same order for the neighbour checks to
                    // line up.
                    if (position < size) {
                        when {
                            size == 1 -> {
                                valueText.visible() // Un solo item, mostramos
                                contentLayout.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                            }

                            // The first row always shows the date header. Its card keeps rounded
                            // corners only on top when the next row shares its date, so the group
                            // continues below it.
                            position <= 0 -> {
                                val nextDate = holder.listener.items.getOrNull(position + 1)?.let { item ->
                                    (item as GroupByVoucher).voucher?.dateOfIssue
                                }
                                // Neighbours are compared after the same millisecond-to-text
                                // conversion used for formattedDate, so two issue dates group
                                // together when their converted text matches, even if the raw
                                // strings differ.
                                if (CalendarUtil.convertMillisecondsToDateV6(CalendarUtil.convertDateToMillisecondsV2(nextDate)) == formattedDate) {
                                    valueText.visible()
                                    contentLayout.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                } else {
                                    valueText.visible()
                                    contentLayout.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                }
                            }

                            position > 0 -> {
                                val prevDate = holder.listener.items.getOrNull(position - 1)?.let { item ->
                                    (item as GroupByVoucher).voucher?.dateOfIssue
                                }
                                // Same date as the previous row means this row continues a group,
                                // so the header is hidden. A following same-date row makes it a
                                // middle piece with square corners; otherwise it closes the group
                                // with rounded bottom corners.
                                if (CalendarUtil.convertMillisecondsToDateV6(CalendarUtil.convertDateToMillisecondsV2(prevDate)) == formattedDate) {
                                    valueText.gone()
                                    val nextSameDate = holder.listener.items.getOrNull(position + 1)?.let { item ->
                                        (item as GroupByVoucher).voucher?.dateOfIssue
                                    }
                                    if (CalendarUtil.convertMillisecondsToDateV6(CalendarUtil.convertDateToMillisecondsV2(nextSameDate)) == formattedDate) {
                                        contentLayout.changeBackground(R.drawable.background_white_border_gray_three_top_sides_r0)
                                    } else {
                                        contentLayout.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                    }
                                } else {
                                    valueText.visible()
                                    val nextDate = holder.listener.items.getOrNull(position + 1)?.let { item ->
                                        (item as GroupByVoucher).voucher?.dateOfIssue
                                    }
                                    if (CalendarUtil.convertMillisecondsToDateV6(CalendarUtil.convertDateToMillisecondsV2(nextDate)) == formattedDate) {
                                        contentLayout.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                    } else {
                                        contentLayout.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                }
                            }
                        }
                    } else {
                        valueText.gone()
                    }


                    // Only electronic tickets and invoices can be struck through. The type is
                    // normalized with formatV1 and compared ignoring case.
                    val isTicketOrInvoice = voucher.voucherType?.formatV1().equals(
                        DocumentsTypeEnum.ELECTRONIC_TICKET.value,
                        true
                    ) || voucher.voucherType?.formatV1().equals(
                        DocumentsTypeEnum.ELECTRONIC_INVOICE.value,
                        true
                    )

                    if (isTicketOrInvoice) {
                        val hasValidCancellation = !voucher.canceledAt.isNullOrBlank()
                        val hasNotas = !voucher.listInformationCreditNotes.isNullOrEmpty()
                        // A non-blank cancellation time or at least one credit note is enough to
                        // strike the row through.
                        if (hasValidCancellation || hasNotas){
                            subtitleText.strikeThrough()
                            amountText.strikeThrough()
                            dateText.strikeThrough()
                        }
                        else {
                            // Every path sets or clears the strike-through so a recycled holder
                            // never keeps the previous row's styling.
                            subtitleText.removeStrikeThrough()
                            amountText.removeStrikeThrough()
                            dateText.removeStrikeThrough()
                        }
                    } else {
                        subtitleText.removeStrikeThrough()
                        amountText.removeStrikeThrough()
                        dateText.removeStrikeThrough()
                    }
                }

            }

            is ItemMessageErrorViewHolder -> {
                // Error rows are still GroupByVoucher items and carry their text in messageError.
                holder.bind((items[position] as GroupByVoucher).messageError)
            }
        }
    }
}
