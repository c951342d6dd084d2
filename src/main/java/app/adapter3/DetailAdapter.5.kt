package app.adapter3

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.InvoicingItemViewHolder
import notebook.quotes.ClientViewHolder
import notebook.quotes.EstimationViewHolder
import notebook.quotes.TelneRelViewHolder
import notebook.quotes.OrderProductsViewHolder
import notebook.quotes.SummaryQuoteViewHolder
import java.util.Calendar
import kotlin.jvm.internal.k_2
import app.creditnote.report.InvoicingDocumentReportViewHolder
import app.support.AppHelpers
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvOrderProductV1Adapter
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.convertToInt
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatDateV2
import pe.quadeto.gestiona.common.ktx.formatSolesNegative
import pe.quadeto.gestiona.common.ktx.getDocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.getListDeliveryTime
import pe.quadeto.gestiona.common.ktx.getProviderFactory
import pe.quadeto.gestiona.common.ktx.getStatusConverted
import pe.quadeto.gestiona.common.ktx.getStatusDocumentEnum
import pe.quadeto.gestiona.common.ktx.getStatusSunatEnum
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.removeUnderLineText
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.GroupByCreditNote
import pe.quadeto.gestiona.common.model.GroupByInvoicingQuote
import pe.quadeto.gestiona.common.model.GroupByTelneRel
import pe.quadeto.gestiona.common.model.InvoicingDocumentReport
import pe.quadeto.gestiona.common.model.NotebookDocumentReport
import pe.quadeto.gestiona.common.model.SummaryTelneRel
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.viewHolder.ItemMessageErrorViewHolder
import adapters.CreditNoteViewHolder

/**
 * Binds one row kind, chosen once by `type`: 0 NotebookDocumentReport, 1 GroupByInvoicingQuote, 2
 * GroupByTelneRel, 3 SummaryTelneRel, 4 InvoicingDocumentReport, 5 to 8 handled by
 * separate methods, and any other value GroupByCreditNote. Each element of `items` must be the
 * kind its type expects, or a cast in onBindViewHolder throws ClassCastException. A holder whose
 * class matches no branch of its type is left as it was.
 */
class JalvaZaAdapter(
    val type: Int,
    var items: ArrayList<Any>,
    val editable: Boolean,
    val onItemClick: k_2,
    val onItemLongClick: k_2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts false. The summary voucher row reads a flag of this name from its holder's adapter to
     * decide whether a register code looks clickable.
     */
    var registerEditable: Boolean = false

    /**
     * Row data comes from `items[position]`, but the date grouping below compares against
     * neighbours in `holder.adapter.items`. Both lists must hold the same rows in the same order,
     * or headers and backgrounds are worked out from the wrong neighbours.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                if (holder is NotebookDocumentReportViewHolder) {
                    val report = items[position] as NotebookDocumentReport
                    val binding = holder.binding
                    val code = report.code
                    var clientText = "-"
                    // A null or blank code shows "-".
                    binding.tvCode.text = if (code != null && !code.isBlank()) report.code else "-"
                    val pay = report.pay.orEmpty()
                    binding.tvPayment.text = if (pay.isBlank()) "-" else pay
                    val total = report.total.divideUnitPrecisionS2()
                    binding.tvTotal.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", total)
                    val client = report.client
                    // A null or blank client shows "-".
                    if (client != null && !client.isBlank()) {
                        val client1 = report.client
                        if (client1 != null) {
                            clientText = client1
                        }
                    }
                    binding.tvClient.text = clientText
                    val util = CalendarUtil
                    binding.tvTimeAndType.text =
                        util.formatTimeV1(report.createdAt) + " - " + report.documentType.orEmpty()
                    // Rows join a day group only when this converted value is equal for both rows.
                    // The same conversion is applied to each neighbour's createdAt below, so it
                    // must stay the same for all three.
                    val millis = util.convertDateToMillisecondsV2(report.createdAt)
                    val date = util.convertMillisecondsToDateV6(millis)
                    val calendar = util.convertMillisecondsToCalendarV2(millis)
                    val tvDate = binding.tvDate
                    if (calendar != null) {
                        val context: Context = holder.itemView.context
                        tvDate.text = util.customizeDate(
                            context,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        )
                    } else {
                        // With no calendar the header text is empty. The grouping below may still
                        // make it visible, which shows an empty header.
                        tvDate.text = ""
                    }
                    val adapter = holder.adapter
                    // Rows of the same day share one date header; the background marks the row's place in its day group.
                    if (position < adapter.items.size) {
                        val list = adapter.items
                        val container = binding.clContainer
                        // A one-row list always shows its header and the fully rounded background,
                        // without looking at any neighbour.
                        if (list.size == 1) {
                            tvDate.visible()
                            container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                        } else {
                            // Background follows the day of the neighbours. With days A, A, A, B
                            // the rows get top_r8 (header shown), top_sides_r0 (header hidden),
                            // bottom_r8 (header hidden), then total_r8 (header shown). A row whose
                            // previous row has the same day never shows its own header.
                            val previous = position - 1
                            if (previous >= 0 && previous < list.size) {
                                if (date == util.convertMillisecondsToDateV6(
                                        util.convertDateToMillisecondsV2((list[previous] as NotebookDocumentReport).createdAt)
                                    )
                                ) {
                                    tvDate.gone()
                                    val next = position + 1
                                    if (next >= 0 && next < list.size) {
                                        if (date == util.convertMillisecondsToDateV6(
                                                util.convertDateToMillisecondsV2((list[next] as NotebookDocumentReport).createdAt)
                                            )
                                        ) {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_top_sides_r0)
                                        } else {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                        }
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                    }
                                } else {
                                    tvDate.visible()
                                    val next = position + 1
                                    if (next >= 0 && next < list.size) {
                                        if (date == util.convertMillisecondsToDateV6(
                                                util.convertDateToMillisecondsV2((list[next] as NotebookDocumentReport).createdAt)
                                            )
                                        ) {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                        } else {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                        }
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                }
                            } else {
                                tvDate.visible()
                                val next = position + 1
                                if (next >= 0 && next < list.size) {
                                    if (date == util.convertMillisecondsToDateV6(
                                            util.convertDateToMillisecondsV2((list[next] as NotebookDocumentReport).createdAt)
                                        )
                                    ) {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                } else {
                                    container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                }
                            }
                        }
                    } else {
                        // A position past the end of `holder.adapter.items` only hides the header.
                        // The background is not set, so the recycled view keeps whatever
                        // background it last had.
                        tvDate.gone()
                    }
                    binding.viewDetail.visibility = adapter.editable.toVisibility()
                }
            }
            1 -> {
                val list = items
                if (holder is InvoicingItemViewHolder) {
                    // `!!` requires every row bound to an InvoicingItemViewHolder to carry an
                    // invoicingQuote. Rows holding only messageError must reach
                    // ItemMessageErrorViewHolder instead.
                    val invoicingQuote = (list[position] as GroupByInvoicingQuote).invoicingQuote!!
                    val binding = holder.binding
                    val adapter = holder.adapter
                    // The detail indicator follows the holder adapter's `editable` flag, not
                    // `registerEditable`.
                    binding.viewDetail.visibility = adapter.editable.toVisibility()
                    val code = invoicingQuote.code
                    binding.tvCode.text = if (code != null && !code.isBlank()) invoicingQuote.code else "-"
                    val total = invoicingQuote.total.divideUnitPrecisionS2()
                    binding.tvTotal.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", total)
                    binding.tvClient.text = invoicingQuote.clientName?.capitalizeAllWords().ifNullOrBlank { "-" }
                    val util = CalendarUtil
                    binding.tvTime.text = util.formatTimeV1(invoicingQuote.createdAt) + " "
                    val millis = util.convertDateToMillisecondsV2(invoicingQuote.createdAt)
                    val date = util.convertMillisecondsToDateV6(millis)
                    val calendar = util.convertMillisecondsToCalendarV2(millis)
                    // For this type tvTag is the date header and tvLabel the status. Credit notes
                    // use the two views the other way round.
                    val tvDate = binding.tvTag
                    if (calendar != null) {
                        val context: Context = holder.itemView.context
                        tvDate.text = util.customizeDate(
                            context,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        )
                    } else {
                        tvDate.text = ""
                    }
                    // Same day grouping and backgrounds as type 0, keyed on
                    // invoicingQuote.createdAt of this row and of its neighbours.
                    val adapterItems = adapter.items
                    if (position < adapterItems.size) {
                        val container = binding.clContainer
                        if (adapterItems.size == 1) {
                            tvDate.visible()
                            container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                        } else {
                            val previous = position - 1
                            if (previous >= 0 && previous < adapterItems.size) {
                                val previousQuote = (adapterItems[previous] as GroupByInvoicingQuote).invoicingQuote
                                if (date == util.convertMillisecondsToDateV6(
                                        util.convertDateToMillisecondsV2(previousQuote?.createdAt)
                                    )
                                ) {
                                    tvDate.gone()
                                    val next = position + 1
                                    if (next >= 0 && next < adapterItems.size) {
                                        val nextQuote = (adapterItems[next] as GroupByInvoicingQuote).invoicingQuote
                                        if (date == util.convertMillisecondsToDateV6(
                                                util.convertDateToMillisecondsV2(nextQuote?.createdAt)
                                            )
                                        ) {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_top_sides_r0)
                                        } else {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                        }
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                    }
                                } else {
                                    tvDate.visible()
                                    val next = position + 1
                                    if (next >= 0 && next < adapterItems.size) {
                                        val nextQuote = (adapterItems[next] as GroupByInvoicingQuote).invoicingQuote
                                        if (date == util.convertMillisecondsToDateV6(
                                                util.convertDateToMillisecondsV2(nextQuote?.createdAt)
                                            )
                                        ) {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                        } else {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                        }
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                }
                            } else {
                                tvDate.visible()
                                val next = position + 1
                                if (next >= 0 && next < adapterItems.size) {
                                    val nextQuote = (adapterItems[next] as GroupByInvoicingQuote).invoicingQuote
                                    if (date == util.convertMillisecondsToDateV6(
                                            util.convertDateToMillisecondsV2(nextQuote?.createdAt)
                                        )
                                    ) {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                } else {
                                    container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                }
                            }
                        }
                    } else {
                        tvDate.gone()
                    }
                    val context: Context = holder.itemView.context
                    // The status text depends on controlVoucher and controlRegister together.
                    binding.tvLabel.text =
                        context.getStatusConverted(invoicingQuote.controlVoucher, invoicingQuote.controlRegister)
                } else if (holder is ItemMessageErrorViewHolder) {
                    holder.bind((list[position] as GroupByInvoicingQuote).messageError)
                }
            }
            2 -> {
                val list = items
                // `!!` requires every row bound to a TelneRelViewHolder to carry a
                // telneRel. Error rows go to ItemMessageErrorViewHolder.
                if (holder is TelneRelViewHolder) {
                    val telneRel = (list[position] as GroupByTelneRel).telneRel!!
                    val binding = holder.binding
                    val adapter = holder.adapter
                    binding.viewDetail.visibility = adapter.editable.toVisibility()
                    binding.tvCode.text = telneRel.code.ifNullOrBlank { "-" }
                    val total = telneRel.total.divideUnitPrecisionS2()
                    binding.tvTotal.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", total)
                    binding.tvClient.text = telneRel.clientName?.capitalizeAllWords().ifNullOrBlank { "-" }
                    val util = CalendarUtil
                    binding.tvTime.text = util.formatTimeV1(telneRel.createdAt) + " "
                    val millis = util.convertDateToMillisecondsV2(telneRel.createdAt)
                    val date = util.convertMillisecondsToDateV6(millis)
                    val calendar = util.convertMillisecondsToCalendarV2(millis)
                    val tvDate = binding.tvTag
                    if (calendar != null) {
                        val context: Context = holder.itemView.context
                        tvDate.text = util.customizeDate(
                            context,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        )
                    } else {
                        tvDate.text = ""
                    }
                    // Same day grouping as type 0, keyed on telneRel.createdAt.
                    val adapterItems = adapter.items
                    if (position < adapterItems.size) {
                        val container = binding.clContainer
                        if (adapterItems.size == 1) {
                            tvDate.visible()
                            container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                        } else {
                            val previous = position - 1
                            if (previous >= 0 && previous < adapterItems.size) {
                                val previousQuote = (adapterItems[previous] as GroupByTelneRel).telneRel
                                if (date == util.convertMillisecondsToDateV6(
                                        util.convertDateToMillisecondsV2(previousQuote?.createdAt)
                                    )
                                ) {
                                    tvDate.gone()
                                    val next = position + 1
                                    if (next >= 0 && next < adapterItems.size) {
                                        val nextQuote = (adapterItems[next] as GroupByTelneRel).telneRel
                                        if (date == util.convertMillisecondsToDateV6(
                                                util.convertDateToMillisecondsV2(nextQuote?.createdAt)
                                            )
                                        ) {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_top_sides_r0)
                                        } else {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                        }
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                    }
                                } else {
                                    tvDate.visible()
                                    val next = position + 1
                                    if (next >= 0 && next < adapterItems.size) {
                                        val nextQuote = (adapterItems[next] as GroupByTelneRel).telneRel
                                        if (date == util.convertMillisecondsToDateV6(
                                                util.convertDateToMillisecondsV2(nextQuote?.createdAt)
                                            )
                                        ) {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                        } else {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                        }
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                }
                            } else {
                                tvDate.visible()
                                val next = position + 1
                                if (next >= 0 && next < adapterItems.size) {
                                    val nextQuote = (adapterItems[next] as GroupByTelneRel).telneRel
                                    if (date == util.convertMillisecondsToDateV6(
                                            util.convertDateToMillisecondsV2(nextQuote?.createdAt)
                                        )
                                    ) {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                } else {
                                    container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                }
                            }
                        }
                    } else {
                        tvDate.gone()
                    }
                    val context: Context = holder.itemView.context
                    binding.tvLabel.text =
                        context.getStatusConverted(telneRel.controlVoucher, telneRel.controlRegister)
                } else if (holder is ItemMessageErrorViewHolder) {
                    holder.bind((list[position] as GroupByTelneRel).messageError)
                }
            }
            3 -> {
                // This cast runs before any holder check, so every type 3 element must be a
                // SummaryTelneRel. Each holder kind shows a different part of it: quoteInfo,
                // client, listOrderProducts or estimation.
                val quote = items[position] as SummaryTelneRel
                if (holder is SummaryQuoteViewHolder) {
                    val quoteInfo = quote.quoteInfo
                    val binding = holder.binding
                    // Holders are recycled, so every bind first restores the expanded look:
                    // content shown, arrow up, gray header, dark title. The collapsed branch then
                    // overrides each of these.
                    binding.llContent.visible()
                    val header = binding.viewHeader
                    header.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    val arrow = binding.ivArrow
                    arrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    val title = binding.tvTitle
                    title.changeColor(R.color.colorPrimaryDark)
                    val content = binding.llContent
                    if (quote.isOpened) {
                        // When opened but without quoteInfo, the content is hidden and the title
                        // dimmed. The arrow still points up and the header keeps its expanded
                        // background.
                        if (quoteInfo != null) {
                            binding.tvCode.text = quoteInfo.code.ifNullOrBlank { "-" }
                            binding.tvObservations.text =
                                quoteInfo.observations?.capitalized().ifNullOrBlank { "-" }
                            val context: Context = holder.itemView.context
                            binding.tvCreatedAt.text = context.formatDateV2(quoteInfo.createdAt)
                            val updatedAt = quoteInfo.updatedAt
                            val lblUpdatedAt = binding.lblUpdatedAt
                            val tvUpdatedAt = binding.tvUpdatedAt
                            // The update time appears only if present and not the same string as
                            // createdAt, so an unedited quote shows a single date.
                            if (updatedAt != null && !updatedAt.isBlank() && quoteInfo.createdAt != quoteInfo.updatedAt) {
                                lblUpdatedAt.visible()
                                tvUpdatedAt.visible()
                                val context1: Context = holder.itemView.context
                                tvUpdatedAt.text = context1.formatDateV2(quoteInfo.updatedAt)
                            } else {
                                lblUpdatedAt.gone()
                                tvUpdatedAt.gone()
                            }
                            val paymentMethod = quoteInfo.methodOfPayment.orEmpty()
                            val lblPaymentMethod = binding.lblPaymentMethod
                            val tvPaymentMethod = binding.tvPaymentMethod
                            if (paymentMethod.isBlank()) {
                                lblPaymentMethod.gone()
                                tvPaymentMethod.gone()
                                tvPaymentMethod.text = "-"
                            } else {
                                lblPaymentMethod.visible()
                                tvPaymentMethod.visible()
                                tvPaymentMethod.text = paymentMethod
                            }
                            val offerValidity = quoteInfo.offerValidity.orEmpty()
                            val lblOfferValidity = binding.lblOfferValidity
                            val tvOfferValidity = binding.tvOfferValidity
                            if (offerValidity.isBlank()) {
                                lblOfferValidity.gone()
                                tvOfferValidity.gone()
                                tvOfferValidity.text = "-"
                            } else {
                                lblOfferValidity.visible()
                                tvOfferValidity.visible()
                                // Values below 1 show as "0 days", 1 shows as "1 day", and higher
                                // values use the plural, e.g. "15" gives "15 days". The resource
                                // words are lowercased after the number.
                                val days = offerValidity.convertToInt()
                                val validityText = if (days < 1) {
                                    val daysText = holder.itemView.context.getString(R.string.txt_days)
                                    "0 " + daysText.lowercase()
                                } else if (days == 1) {
                                    val dayText = holder.itemView.context.getString(R.string.txt_day)
                                    "$days " + dayText.lowercase()
                                } else {
                                    val daysText = holder.itemView.context.getString(R.string.txt_days)
                                    "$days " + daysText.lowercase()
                                }
                                tvOfferValidity.text = validityText
                            }
                            val deliveryTime = quoteInfo.deliveryTime.orEmpty()
                            val lblDeliveryTime = binding.lblDeliveryTime
                            val tvDeliveryTime = binding.tvDeliveryTime
                            if (!deliveryTime.isBlank()) {
                                lblDeliveryTime.visible()
                                tvDeliveryTime.visible()
                                val context1: Context = holder.itemView.context
                                // deliveryTime holds a `dim` value as text. The shown name comes
                                // from the first getListDeliveryTime entry whose dim.toString()
                                // equals it, or "-" when none match.
                                val deliveryType = context1.getListDeliveryTime()
                                    .firstOrNull { it.dim.toString() == deliveryTime }
                                tvDeliveryTime.text = deliveryType?.name.ifNullOrBlank { "-" }
                            } else {
                                lblDeliveryTime.gone()
                                tvDeliveryTime.gone()
                                tvDeliveryTime.text = "-"
                            }
                            val lblVoucher = binding.lblVoucher
                            lblVoucher.visible()
                            val tvVoucher = binding.tvVoucher
                            tvVoucher.visible()
                            val controlVoucher = quoteInfo.controlVoucher
                            val adapter = holder.adapter
                            // A controlVoucher takes precedence over a controlRegister. A voucher
                            // code is styled by `editable`, a register code by `registerEditable`;
                            // accent colour plus underline marks it as clickable.
                            if (controlVoucher != null) {
                                tvVoucher.text = controlVoucher.code
                                if (adapter.editable) {
                                    tvVoucher.changeColor(R.color.colorAccent)
                                    tvVoucher.underLineText()
                                } else {
                                    tvVoucher.changeColor(R.color.colorPrimaryDark)
                                    tvVoucher.removeUnderLineText()
                                }
                            } else {
                                val controlRegister = quoteInfo.controlRegister
                                if (controlRegister != null) {
                                    tvVoucher.text = controlRegister.code
                                    if (adapter.registerEditable) {
                                        tvVoucher.changeColor(R.color.colorAccent)
                                        tvVoucher.underLineText()
                                    } else {
                                        tvVoucher.changeColor(R.color.colorPrimaryDark)
                                        tvVoucher.removeUnderLineText()
                                    }
                                } else {
                                    // With neither voucher nor register, the label and value are
                                    // hidden. The plain colour and no underline are also restored,
                                    // so a recycled view does not carry accent styling into a
                                    // later bind.
                                    lblVoucher.gone()
                                    tvVoucher.gone()
                                    tvVoucher.changeColor(R.color.colorPrimaryDark)
                                    tvVoucher.removeUnderLineText()
                                }
                            }
                        } else {
                            content.gone()
                            title.changeColor(R.color.colorPrimaryDark60)
                        }
                    } else {
                        content.gone()
                        arrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                        header.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        title.changeColor(R.color.colorPrimaryDark60)
                    }
                } else if (holder is ClientViewHolder) {
                    val client = quote.client
                    val binding = holder.binding
                    binding.llContent.visible()
                    val header = binding.viewHeader
                    header.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    val arrow = binding.ivArrow
                    arrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    val title = binding.tvTitle
                    title.changeColor(R.color.colorPrimaryDark)
                    if (quote.isOpened) {
                        val tvEmail = binding.tvEmail
                        val tvAddress = binding.tvAddress
                        val tvPhone = binding.tvPhone
                        val tvName = binding.tvName
                        val tvDocumentNumber = binding.tvDocumentNumber
                        val tvDocumentType = binding.tvDocumentType
                        if (client != null) {
                            // Each blank client field shows "-", and name and address are
                            // capitalised word by word before that check.
                            val name = client.name.capitalizeAllWords()
                            tvName.text = if (name.isBlank()) "-" else name
                            val phone = client.phone
                            tvPhone.text = if (phone.isBlank()) "-" else phone
                            val address = client.address.capitalizeAllWords()
                            tvAddress.text = if (address.isBlank()) "-" else address
                            val email = client.email
                            tvEmail.text = if (email.isBlank()) "-" else email
                            // A blank document type hides both type and number, even when a
                            // document number is present.
                            if (client.documentType.isBlank()) {
                                tvDocumentType.gone()
                                tvDocumentNumber.gone()
                                tvDocumentType.text = "-"
                                tvDocumentNumber.text = "-"
                            } else {
                                tvDocumentType.visible()
                                tvDocumentNumber.visible()
                                val documentType = client.documentType.uppercase()
                                tvDocumentType.text = if (documentType.isBlank()) "-" else documentType
                                val documentNumber = client.documentNumber
                                tvDocumentNumber.text = if (documentNumber.isBlank()) "-" else documentNumber
                            }
                        } else {
                            // A missing client hides the document views and resets every field to
                            // "-", so no text from an earlier bind remains.
                            tvDocumentType.gone()
                            tvDocumentNumber.gone()
                            tvName.text = "-"
                            tvPhone.text = "-"
                            tvAddress.text = "-"
                            tvEmail.text = "-"
                            tvDocumentType.text = "-"
                            tvDocumentNumber.text = "-"
                        }
                    } else {
                        binding.llContent.gone()
                        header.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        title.changeColor(R.color.colorPrimaryDark60)
                        arrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                } else if (holder is OrderProductsViewHolder) {
                    val listOrderProducts = quote.listOrderProducts
                    // A null product list binds as empty.
                    val products = (listOrderProducts ?: emptyList()).toMutableList()
                    val binding = holder.binding
                    // A new layout manager and nested adapter are built on every bind. Setting
                    // initialPrefetchItemCount to the product count lets the nested list prefetch
                    // all its rows while the outer list scrolls, and the holder's shared viewPool
                    // lets nested rows reuse views across sections.
                    val manager = LinearLayoutManager(binding.rvProducts.context, LinearLayoutManager.VERTICAL, false)
                    manager.initialPrefetchItemCount = products.size
                    val productsAdapter = RvOrderProductV1Adapter(ArrayList())
                    binding.rvProducts.layoutManager = manager
                    binding.rvProducts.adapter = productsAdapter
                    productsAdapter.update(products)
                    binding.rvProducts.setRecycledViewPool(holder.viewPool)
                } else if (holder is EstimationViewHolder) {
                    val estimation = quote.estimation
                    val binding = holder.binding
                    // Made visible first so a recycled view that was hidden for a null estimation
                    // shows again. It is hidden only when this row has no estimation.
                    binding.clSummary.visible()
                    if (estimation != null) {
                        val subtotal = estimation.subtotal.divideUnitPrecision()
                        // Discount without IGV (18 %)
                        val discount = estimation.discount.divideUnitPrecision().divideS2(1.18)
                        val context: Context = holder.itemView.context
                        binding.tvDiscount.text = context.formatSolesNegative(discount)
                        // The shown subtotal is the stored subtotal plus the net discount. For
                        // example, a discount of 11.80 becomes 11.80 / 1.18 = 10.00, so a subtotal
                        // of 100.00 shows as 110.00.
                        AppHelpers.setAmountText(holder.itemView, "getContext(...)", subtotal + discount, binding.tvSubTotal)
                        // IGV and total are shown as stored, not recomputed from the displayed
                        // subtotal and discount.
                        val igv = estimation.igv.divideUnitPrecision()
                        AppHelpers.setAmountText(holder.itemView, "getContext(...)", igv, binding.tvIgv)
                        val total = estimation.total.divideUnitPrecision()
                        AppHelpers.setAmountText(holder.itemView, "getContext(...)", total, binding.tvTotal)
                    } else {
                        binding.clSummary.gone()
                    }
                }
            }
            4 -> {
                if (holder is InvoicingDocumentReportViewHolder) {
                    val report = items[position] as InvoicingDocumentReport
                    val binding = holder.binding
                    val code = report.code
                    var clientText = "-"
                    binding.tvCode.text = if (code != null && !code.isBlank()) report.code else "-"
                    // Payment is read from the nested pay object. A missing pay or a blank wayPay
                    // shows "-".
                    val pay = report.pay?.wayPay.orEmpty()
                    binding.tvPayment.text = if (pay.isBlank()) "-" else pay
                    val total = report.total.divideUnitPrecisionS2()
                    binding.tvTotal.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", total)
                    val name = report.client?.name
                    if (name != null && !name.isBlank()) {
                        val name1 = report.client?.name
                        if (name1 != null) {
                            clientText = name1
                        }
                    }
                    binding.tvClient.text = clientText
                    val util = CalendarUtil
                    binding.tvTimeAndType.text =
                        util.formatTimeV1(report.dateOfIssue) + " - " + report.documentType.orEmpty()
                    // Both the time text and the day grouping use dateOfIssue, not createdAt, so
                    // neighbours are compared by issue date.
                    val millis = util.convertDateToMillisecondsV2(report.dateOfIssue)
                    val date = util.convertMillisecondsToDateV6(millis)
                    val calendar = util.convertMillisecondsToCalendarV2(millis)
                    val tvDate = binding.tvDate
                    if (calendar != null) {
                        val context: Context = holder.itemView.context
                        tvDate.text = util.customizeDate(
                            context,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        )
                    } else {
                        tvDate.text = ""
                    }
                    val adapter = holder.adapter
                    if (position < adapter.items.size) {
                        val list = adapter.items
                        val container = binding.clContainer
                        if (list.size == 1) {
                            tvDate.visible()
                            container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                        } else {
                            val previous = position - 1
                            if (previous >= 0 && previous < list.size) {
                                if (date == util.convertMillisecondsToDateV6(
                                        util.convertDateToMillisecondsV2((list[previous] as InvoicingDocumentReport).dateOfIssue)
                                    )
                                ) {
                                    tvDate.gone()
                                    val next = position + 1
                                    if (next >= 0 && next < list.size) {
                                        if (date == util.convertMillisecondsToDateV6(
                                                util.convertDateToMillisecondsV2((list[next] as InvoicingDocumentReport).dateOfIssue)
                                            )
                                        ) {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_top_sides_r0)
                                        } else {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                        }
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                    }
                                } else {
                                    tvDate.visible()
                                    val next = position + 1
                                    if (next >= 0 && next < list.size) {
                                        if (date == util.convertMillisecondsToDateV6(
                                                util.convertDateToMillisecondsV2((list[next] as InvoicingDocumentReport).dateOfIssue)
                                            )
                                        ) {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                        } else {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                        }
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                }
                            } else {
                                tvDate.visible()
                                val next = position + 1
                                if (next >= 0 && next < list.size) {
                                    if (date == util.convertMillisecondsToDateV6(
                                            util.convertDateToMillisecondsV2((list[next] as InvoicingDocumentReport).dateOfIssue)
                                        )
                                    ) {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                } else {
                                    container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                }
                            }
                        }
                    } else {
                        tvDate.gone()
                    }
                    binding.viewDetail.visibility = adapter.editable.toVisibility()
                }
            }
            // Types 5 to 8 are bound by their own methods.
            5 -> bindFifthType(holder, position)
            6 -> bindSixthType(holder, position)
            7 -> bindSeventhType(holder, position)
            8 -> bindEighthType(holder, position)
            else -> {
                // Any type outside 0 to 8 binds credit notes.
                val list = items
                if (holder is CreditNoteViewHolder) {
                    // `!!` requires a creditNote on every row bound to a CreditNoteViewHolder.
                    // Rows with only messageError go to ItemMessageErrorViewHolder.
                    val creditNote = (list[position] as GroupByCreditNote).creditNote!!
                    val binding = holder.binding
                    val adapter = holder.adapter
                    binding.viewDetail.visibility = adapter.editable.toVisibility()
                    binding.tvCode.text = creditNote.code.ifNullOrBlank { "-" }
                    val total = creditNote.total.divideUnitPrecisionS2()
                    binding.tvTotal.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", total)
                    binding.tvClient.text = creditNote.client?.name?.capitalizeAllWords().ifNullOrBlank { "-" }
                    // The status is always looked up with the electronic invoice document type,
                    // and the four middle arguments are null. Only the credit note's own status
                    // and tax status vary.
                    val (nameStatus, statusText) = getProviderFactory().getValue(
                        getDocumentsTypeEnum(DocumentsTypeEnum.ELECTRONIC_INVOICE.alias),
                        null, null, null, null,
                        getStatusDocumentEnum(creditNote.status),
                        getStatusSunatEnum(creditNote.statusSunat)
                    )
                    val tvStatus = binding.tvTag
                    // The badge is shown before its style is known. When it is then hidden, its
                    // text and colours are not reset.
                    tvStatus.visible()
                    // Badge style by document status
                    val statusStyle = if (nameStatus == null) -1 else zj.a_2.`$EnumSwitchMapping$0`[nameStatus.ordinal]
                    // Style 1 is green on green, 2 accent on blue, 3 red on red. A null status
                    // gives -1, and any value other than 1 to 3 hides the badge.
                    if (statusStyle != 1) {
                        if (statusStyle != 2) {
                            if (statusStyle != 3) {
                                tvStatus.gone()
                            } else {
                                tvStatus.text = statusText
                                tvStatus.changeColor(R.color.red_three)
                                tvStatus.changeBackground(R.drawable.background_red_two_border_red_two_total_r24)
                            }
                        } else {
                            tvStatus.text = statusText
                            tvStatus.changeColor(R.color.colorAccent)
                            tvStatus.changeBackground(R.drawable.background_blue_two_border_blue_two_total_r6)
                        }
                    } else {
                        tvStatus.text = statusText
                        tvStatus.changeColor(R.color.green_three)
                        tvStatus.changeBackground(R.drawable.background_green_two_border_green_two_total_r6)
                    }
                    val util = CalendarUtil
                    binding.tvTime.text = util.formatTimeV1(creditNote.createdAt) + " "
                    val millis = util.convertDateToMillisecondsV2(creditNote.createdAt)
                    val date = util.convertMillisecondsToDateV6(millis)
                    val calendar = util.convertMillisecondsToCalendarV2(millis)
                    // Here tvLabel is the date header, while tvTag above holds the status badge.
                    val tvDate = binding.tvLabel
                    if (calendar != null) {
                        val context: Context = holder.itemView.context
                        tvDate.text = util.customizeDate(
                            context,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        )
                    } else {
                        tvDate.text = ""
                    }
                    // Same day grouping as type 0, keyed on creditNote.createdAt.
                    val adapterItems = adapter.items
                    if (position < adapterItems.size) {
                        val container = binding.clContainer
                        if (adapterItems.size == 1) {
                            tvDate.visible()
                            container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                        } else {
                            val previous = position - 1
                            if (previous >= 0 && previous < adapterItems.size) {
                                val previousNote = (adapterItems[previous] as GroupByCreditNote).creditNote
                                if (date == util.convertMillisecondsToDateV6(
                                        util.convertDateToMillisecondsV2(previousNote?.createdAt)
                                    )
                                ) {
                                    tvDate.gone()
                                    val next = position + 1
                                    if (next >= 0 && next < adapterItems.size) {
                                        val nextNote = (adapterItems[next] as GroupByCreditNote).creditNote
                                        if (date == util.convertMillisecondsToDateV6(
                                                util.convertDateToMillisecondsV2(nextNote?.createdAt)
                                            )
                                        ) {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_top_sides_r0)
                                        } else {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                        }
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                    }
                                } else {
                                    tvDate.visible()
                                    val next = position + 1
                                    if (next >= 0 && next < adapterItems.size) {
                                        val nextNote = (adapterItems[next] as GroupByCreditNote).creditNote
                                        if (date == util.convertMillisecondsToDateV6(
                                                util.convertDateToMillisecondsV2(nextNote?.createdAt)
                                            )
                                        ) {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                        } else {
                                            container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                        }
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                }
                            } else {
                                tvDate.visible()
                                val next = position + 1
                                if (next >= 0 && next < adapterItems.size) {
                                    val nextNote = (adapterItems[next] as GroupByCreditNote).creditNote
                                    if (date == util.convertMillisecondsToDateV6(
                                            util.convertDateToMillisecondsV2(nextNote?.createdAt)
                                        )
                                    ) {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                } else {
                                    container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                }
                            }
                        }
                    } else {
                        tvDate.gone()
                    }
                } else if (holder is ItemMessageErrorViewHolder) {
                    holder.bind((list[position] as GroupByCreditNote).messageError)
                }
            }
        }
    }
}
