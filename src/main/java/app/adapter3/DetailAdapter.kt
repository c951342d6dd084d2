/*
 * Adapts one RecyclerView to one of ten list kinds, fixed by the private viewType: 0 to 8, and any
 * other value meaning credit notes. For each kind, getItemViewType maps a position to an ITEM_
 * code, onCreateViewHolder builds the holder for the VIEW_ code with the same number, and
 * onBindViewHolder fills it, handing kinds 5 to 8 to four private bind methods. The items list and
 * the expanded flag are the shared state: paged kinds add one trailing loading row while expanded
 * is true, and the update methods change both and then notify. Flat lists group rows of the same
 * day under one date header, while kinds 3 and 7 show collapsible sections.
 */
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
import app.support.formatAmount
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
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.model.SummarySolsaRex
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.viewHolder.ItemMessageErrorViewHolder
import app.support2.CommonHelpers
import app.ui.adapter.DocumentViewHolder
import pe.quadeto.gestiona.common.TransportReasonEnum
import pe.quadeto.gestiona.common.TransportTypeEnum
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.GroupBySolsaRex
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.adapter2.MultiTypeAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import pe.quadeto.gestiona.common.adapter.RvSolsaRexAssociatedAdapter
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.doubleToString
import pe.quadeto.gestiona.common.ktx.formatDateV3
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.removeUnderLineText
import pe.quadeto.gestiona.common.ktx.toFormatText
import pe.quadeto.gestiona.common.ktx.underLineText
import app.ui.adapter.ContactViewHolder
import app.ui.adapter.GuideListViewHolder
import app.ui.adapter.PaymentViewHolder
import app.ui.adapter.SolsaRexViewHolder
import viewholder.TransferDataViewHolder
import viewholder.TransportDataViewHolder
import app.ui.adapter.TypeSelectViewHolder
import android.content.Context
import android.widget.TextView
import app.ui.binding4.DetailItemBinding
import dates.DateComparison
import app.support.AppHelpers as ViewAmountFormatter
import register2.RegisterHolder
import pe.quadeto.gestiona.common.ktx.getStatusConverted
import pe.quadeto.gestiona.common.model.GroupByCreditNote
import pe.quadeto.gestiona.common.model.GroupByInvoicingQuote
import pe.quadeto.gestiona.common.model.GroupByTelneRel
import pe.quadeto.gestiona.common.model.GroupByRegister
import pe.quadeto.gestiona.common.model.Register
import adapters.InvoicingItemViewHolder
import notebook.quotes.ClientViewHolder
import app.detail.adapter.EstimationViewHolder
import notebook.quotes.TelneRelViewHolder
import app.detail.adapter.ProductsViewHolder as OrderProductsViewHolder
import notebook.quotes.SummaryQuoteViewHolder
import app.creditnote.report.ReportSecondaryHolder as InvoicingDocumentReportViewHolder
import app.support.AppHelpers
import pe.quadeto.gestiona.common.adapter.RvOrderProductV1Adapter
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.convertToInt
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.formatDateV2
import pe.quadeto.gestiona.common.ktx.formatSolesNegative
import pe.quadeto.gestiona.common.ktx.getListDeliveryTime
import pe.quadeto.gestiona.common.model.InvoicingDocumentReport
import pe.quadeto.gestiona.common.model.NotebookDocumentReport
import adapters.CreditNoteViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.VariantLinearBinding
import app.binding.VariantListBinding
import app.binding.VariantRowBinding
import app.ui.bindings.TextCardBinding
import app.creditnote2.Ids
import app.creditnote2.Layouts
import app.creditnote.report.ReportSecondaryHolder
import guidebinding.RemissionGuideTransportBinding
import app.binding2.VoucherProductItemBinding
import app.binding2.VoucherTotalsBinding
import app.invoicing.IdResources
import app.invoicing.LayoutResources
import app.detail.adapter.ItemViewHolder as DetailAdapterItemViewHolder
import jalvaza.DetailTelneRelIds
import jalvaza.EditQuoteLayout
import app.reports.ReportLayoutIds
import app.reports.ReportViewIds
import pe.quadeto.gestiona.common.databinding.ItemDetailOrderProductsBinding
import pe.quadeto.gestiona.common.databinding.ItemDetailRemissionGuidesBinding
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.databinding.ItemMessageErrorBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryEstimationV1Binding
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder
import binding.TabbedBinding
import app.ui.binding2.RecyclerBinding
import notebook.registers.LayoutIds
import register.ViewIds
import solsarex.GuideIds
import solsarex.GuideLayouts
import reportbinding.CreditNoteReportItemBinding
import app.voucher.resource.VoucherLayoutIds
import app.voucher.resource.VoucherViewIds
import androidx.viewbinding.ViewBindings
import app.ui.adapter.NameStatusSwitchMap

// Adapter shared by several lists; viewType selects which list's view holders it creates.
/**
 * Adapter for a detail screen whose rows are collapsible sections; bindGuideHolder binds every
 * section from a SummarySolsaRex item.
 *
 * Renders one of several detail lists, chosen by viewType. When expanded, most lists get one extra
 * trailing row past the end of items, shown as ITEM_MORE.
 *
 * Binds one row kind, chosen once by `viewType`: 0 NotebookDocumentReport, 1 GroupByInvoicingQuote, 2
 * GroupByTelneRel, 3 SummaryTelneRel, 4 InvoicingDocumentReport, 5 to 8 handled by
 * separate methods, and any other value GroupByCreditNote. Each element of `items` must be the
 * kind its type expects, or a cast in onBindViewHolder throws ClassCastException. A holder whose
 * class matches no branch of its type is left as it was.
 */
class DetailAdapter(
    /**
     * Typed as Any, but bindGuideHolder casts each bound position to SummarySolsaRex, so any
     * other element there throws ClassCastException.
     *
     * This is a var, so the whole list can be replaced after construction. Its element type T is
     * the same type the click callbacks receive.
     */
    var items: ArrayList<Any>,
    val editable: Boolean,
    val onItemClick: Function<*>,
    val onItemLongClick: Function<*>,
    private val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared flag with two uses. For every kind except 3 and 7, getItemCount adds one trailing row
     * while it is true, so a paged list of 20 items reports 21 and position 20 becomes the
     * ITEM_MORE loading row. Kind 7 also passes the value, read through the holder's listener, to
     * each nested RvSolsaRexAssociatedAdapter it builds. It starts false. The two skeleton
     * setters, showLoadMore and the kind 3 and kind 7 constructors write it, and only the skeleton
     * setters notify afterwards.
     */
    var expanded = false

    // The name the load-more callers use for the trailing row.
    var showLoadMore: Boolean
        get() = expanded
        set(value) { expanded = value }

    /**
     * Holds the two section toggles and the two sets of row codes. ITEM_ codes are what
     * getItemViewType returns and VIEW_ codes are what onCreateViewHolder matches, so each pair
     * that has to meet shares a number: ITEM_TRANSFER and VIEW_TRANSFER are both 136, for example.
     * Changing one number without its partner sends that row to the else branch of its kind in
     * onCreateViewHolder, which throws IllegalArgumentException as soon as the row is first
     * created.
     */
    companion object {
        /**
         * Opens or closes one kind 7 section. An out-of-range position, such as -1 or items.size,
         * returns without doing anything. Otherwise the element there is cast to SummarySolsaRex,
         * its isOpened flag is flipped and only that row is rebound, so bindGuideHolder redraws it
         * in its new state. An element of any other type at a valid position throws
         * ClassCastException before the flag changes.
         */
        fun toggleSolsaRex(adapter: DetailAdapter, position : Int) {
            if (position < 0 || position >= adapter.items.size) return
            val item = adapter.items[position] as SummarySolsaRex
            item.isOpened = !item.isOpened
            // notifyItemChanged makes RecyclerView rebind just this position; without it the flag
            // would change in the model but the row would keep its old opened or closed look until
            // it happened to be rebound for another reason, such as scrolling out and back.
            adapter.notifyItemChanged(position)
        }

        /**
         * This follows the same rules as toggleSolsaRex but expects a SummaryTelneRel
         * at the position.
         */
        fun toggleTelneRel(adapter: DetailAdapter, position : Int) {
            if (position < 0 || position >= adapter.items.size) return
            // isOpened is read by the quote and client sections in onBindViewHolder's kind 3
            // branch; the products and estimation sections ignore it, so toggling one of those
            // rows only rebinds it without any visible change.
            val item = adapter.items[position] as SummaryTelneRel
            item.isOpened = !item.isOpened
            adapter.notifyItemChanged(position)
        }

        /**
         * Private codes returned by getItemViewType. Several of them share a number with a public
         * code whose name differs: ITEM_REGISTER (123) is the row code of kinds 0 and 4 and meets
         * VIEW_DOCUMENT_REPORT, ITEM_ORDER_DELIVERY (119) is the kind 8 row code and meets
         * VIEW_REGISTER, and ITEM_GROUP_REMISSION_GUIDE (133) is the kind 6 row code and meets
         * VIEW_REMISSION_GUIDE.
         */
        private const val ITEM_REGISTER = 123
        private const val ITEM_QUOTE = 109
        private const val ITEM_SUMMARY = 112
        private const val ITEM_CLIENT = 110
        private const val ITEM_PRODUCTS = 111
        private const val ITEM_VOUCHER = 101
        private const val ITEM_CREDIT_NOTE = 116
        /**
         * Equals MESSAGE_ERROR_VIEW_TYPE. getItemViewType returns it for any element whose id is
         * exactly the text ITEM_MESSAGE_ERROR, and only in kinds 1, 2, 5, 6, 8 and the credit note
         * kind; kinds 0, 3, 4 and 7 never produce an error row.
         */
        private const val ITEM_MESSAGE_ERROR = 2
        private const val ITEM_GROUP_REMISSION_GUIDE = 133
        private const val ITEM_REMISSION_GUIDE = 134
        private const val ITEM_ADDRESSEE = 135
        private const val ITEM_TRANSFER = 136
        private const val ITEM_TRANSPORT = 137
        private const val ITEM_GROSS_WEIGHT = 138
        private const val ITEM_REMISSION_GUIDES = 115
        private const val ITEM_ORDER_DELIVERY = 119
        /**
         * Equals LOAD_MORE_VIEW_TYPE. getItemViewType returns it only for a position at or past
         * items.size, which exists only in the paged kinds and only while expanded adds the extra
         * row to getItemCount.
         */
        private const val ITEM_MORE = 500

        /**
         * Public twins of ITEM_MESSAGE_ERROR and ITEM_MORE. onCreateViewHolder matches them to
         * build ItemMessageErrorViewHolder and LoadMoreDefaultViewHolder in the kinds that offer
         * those rows.
         */
        const val MESSAGE_ERROR_VIEW_TYPE = 2
        const val LOAD_MORE_VIEW_TYPE = 500

        // VIEW PARA LISTA DE DOCUMENTOS
        const val VIEW_DOCUMENT_REPORT = 123

        // VIEWS PARA LISTA Y DETALLE DE COTIZACIONES
        const val VIEW_QUOTE = 109 //ID DE LA COTIZACION
        const val VIEW_DATA_CLIENT = 110 //ID DE LOS DATOS DEL CLIENTE
        const val VIEW_DATA_PRODUCTS = 111 //ID DE LOS DATOS DE LOS PRODUCTOS
        const val VIEW_DATA_SUMMARY = 112 //ID DE LOS DATOS DEL RESUMEN DEL PRESUPUESTO

        /**
         * Row codes for the voucher kind (5), the credit note kind (any viewType outside 0 to 8),
         * the register kind (8) and the remission guide list kind (6). VIEW_REGISTER is 119, the
         * same number as ITEM_ORDER_DELIVERY, not ITEM_REGISTER, which is 123.
         */
        const val VIEW_VOUCHER = 101
        const val VIEW_CREDIT_NOTE = 116
        const val VIEW_REGISTER = 119
        const val VIEW_REMISSION_GUIDE = 133

        //VIEWS PARA DETALLE DE GUIA DE REMISION
        const val VIEW_PRODUCTS = 111 //ID DE LOS DATOS DE LOS PRODUCTOS
        const val VIEW_REMISSION_GUIDES = 115 //ID DE LAS GUIAS DE REMISION
        /**
         * 134 matches ITEM_REMISSION_GUIDE, the kind 7 header section; it differs from
         * VIEW_REMISSION_GUIDE (133), which is the kind 6 list row. VIEW_DATA_PRODUCTS and
         * VIEW_PRODUCTS are both 111, so the same ITEM_PRODUCTS code reaches the products holder
         * in kind 3 and in kind 7.
         */
        const val VIEW_DATA_REMISSION_GUIDE = 134 //ID DE LOS DATOS DE LA GUIA DE REMISION
        const val VIEW_ADDRESSEE = 135 //ID DE LOS DATOS DEL DESTINATARIO
        const val VIEW_TRANSFER = 136 //ID DE LOS DATOS DE TRASLADO
        const val VIEW_TRANSPORT = 137 //ID DE LOS DATOS DE TRANSPORTE
        const val VIEW_GROSS_WEIGHT = 138 //ID DE LOS DATOS DEL PESO BRUTO
    }

    /**
     * Binds kind 5, whose elements are all GroupByVoucher. A ContactHolder row gets the voucher's
     * code, payment way, scaled total, client, time and type, a status badge, a same-day date
     * header and, for cancelled tickets and invoices, a strike-through; an
     * ItemMessageErrorViewHolder gets only the messageError. The trailing loading row matches
     * neither holder check and is left untouched.
     */
    private fun bindVoucher(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContactHolder -> {
                // The !! throws NullPointerException for a non-error element whose voucher is
                // null; getItemViewType sends only elements with the error id to the error holder,
                // so every other element must carry a voucher.
                val voucher = (items[position] as GroupByVoucher).voucher!!
                with(holder.binding) {
                    // The view names in this binding do not describe their content: subtitleText
                    // gets the code, statusText the payment way, dateText the total, titleText the
                    // client, amountText the time and type, labelText the status badge and
                    // valueText the date header. The icon shows only while the holder's listener
                    // reports editable.
                    icon.visibility = holder.listener.editable.toVisibility()
                    subtitleText.text = if (!voucher.code.isNullOrBlank()) voucher.code else "-"
                    // A missing detailPay or wayPay becomes empty through orEmpty and then a dash,
                    // so null, empty and blank values all show -.
                    statusText.text = voucher.detailPay?.wayPay.orEmpty().let { if (it.isBlank()) "-" else it }
                    // The stored total is scaled with divideUnitPrecisionS2 first and then
                    // formatted with the row's context by the formatAmount extension.
                    dateText.text = voucher.total.divideUnitPrecisionS2().formatAmount(holder.itemView.getContext())
                    // A null or blank client name shows -; otherwise the name goes through
                    // capitalizeAllWords, with the ?: giving - if that chain yields null.
                    titleText.text = (if (!voucher.client?.name.isNullOrBlank()) voucher.client?.name?.capitalizeAllWords() ?: "-" else "-")
                    // Joins the formatted issue time, a spaced dash and the raw voucher type; a
                    // null type adds nothing after the dash.
                    amountText.text = CalendarUtil.formatTimeV1(voucher.dateOfIssue) + " - " + voucher.voucherType.orEmpty()

                    // Made visible before the status match because a recycled holder may still
                    // have the badge hidden by the else branch of an earlier bind; without this
                    // step a row with a known status could stay blank.
                    labelText.visible()
                    // The factory receives seven converted inputs in a fixed order: document type,
                    // send summary status and SUNAT status, cancel summary status and SUNAT
                    // status, then the voucher's own status and SUNAT status. A missing summary
                    // passes null into the converters. The result is a pair: first is the
                    // NameStatusDocumentEnum that picks the badge style, second is the badge text.
                    val status = getProviderFactory(true).getValue(getDocumentsTypeEnum(voucher.voucherType), getStatusDocumentEnum(voucher.summarySend?.status), getStatusSunatEnum(voucher.summarySend?.statusSunat), getStatusDocumentEnum(voucher.summaryCancel?.status), getStatusSunatEnum(voucher.summaryCancel?.statusSunat), getStatusDocumentEnum(voucher.status), getStatusSunatEnum(voucher.statusSunat))
                    // Accepted uses the green style, in progress the accent style and refused the
                    // red one, while cancellation rejection, canceled and waiting share the
                    // mustard style. Any other status, null included, hides the badge through the
                    // else branch.
                    when(status.first) {
                        NameStatusDocumentEnum.STATUS_ACCEPTED -> {
                            labelText.text = status.second
                            labelText.changeColor(R.color.green_three)
                            labelText.changeBackground(R.drawable.background_green_two_border_green_two_total_r6)
                        }
                        NameStatusDocumentEnum.STATUS_PROGRESS -> {
                            labelText.text = status.second
                            labelText.changeColor(R.color.colorAccent)
                            labelText.changeBackground(R.drawable.background_blue_two_border_blue_two_total_r6)
                        }
                        NameStatusDocumentEnum.STATUS_REFUSED -> {
                            labelText.text = status.second
                            labelText.changeColor(R.color.red_three)
                            labelText.changeBackground(R.drawable.background_red_two_border_red_two_total_r24)
                        }
                        NameStatusDocumentEnum.STATUS_CANCELLATION_REJECTION -> {
                            labelText.text = status.second
                            labelText.changeColor(R.color.mustard_five)
                            labelText.changeBackground(R.drawable.background_mustard_one_border_mustard_one_total_r6)
                        }
                        NameStatusDocumentEnum.STATUS_CANCELED -> {
                            labelText.text = status.second
                            labelText.changeColor(R.color.mustard_five)
                            labelText.changeBackground(R.drawable.background_mustard_one_border_mustard_one_total_r6)
                        }
                        NameStatusDocumentEnum.STATUS_WAITING -> {
                            labelText.text = status.second
                            labelText.changeColor(R.color.mustard_five)
                            labelText.changeBackground(R.drawable.background_mustard_one_border_mustard_one_total_r6)
                        }
                        else ->  { labelText.gone() }
                    }
                    // The issue date is turned into milliseconds once and then used twice:
                    // formattedDate is the day key compared with neighbouring rows, and cal gives
                    // the year, month and day for the header text. A null Calendar leaves the
                    // header empty instead of failing.
                    val millisecond = CalendarUtil.convertDateToMillisecondsV2(voucher.dateOfIssue)
                    val formattedDate = CalendarUtil.convertMillisecondsToDateV6(millisecond)
                    val cal = CalendarUtil.convertMillisecondsToCalendarV2(millisecond)
                    if (cal != null) {
                        // Calendar.MONTH is zero based, so January is passed as 0 and any
                        // adjustment is left to customizeDate.
                        valueText.text = CalendarUtil.customizeDate(
                            holder.itemView.context,
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH),
                            cal.get(Calendar.DAY_OF_MONTH)
                        )
                    } else {
                        valueText.text = ""
                    }

                    // Rows sharing an issue date are grouped under a single date header
                    val size = holder.listener.items.size
                    // Rows of one day join into one block. With issue days Mon, Mon, Mon, Tue: row
                    // 0 shows the header and gets the top-rounded border, row 1 hides it and gets
                    // square sides, row 2 hides it and gets the bottom-rounded border, and row 3
                    // shows its own header with a fully rounded card. A list of one row always
                    // gets the header and the full border.
                    if (position < size) {
                        when {
                            size == 1 -> {
                                valueText.visible() // Un solo item, mostramos
                                contentLayout.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                            }

                            // The first row always shows the header; only its lower edge depends
                            // on whether row 1 is the same day. The size-one case was taken above,
                            // so row 1 exists here.
                            position <= 0 -> {
                                val nextDate = holder.listener.items.getOrNull(position + 1)?.let { item ->
                                    (item as GroupByVoucher).voucher?.dateOfIssue
                                }
                                if (CalendarUtil.convertMillisecondsToDateV6(CalendarUtil.convertDateToMillisecondsV2(nextDate)) == formattedDate) {
                                    valueText.visible()
                                    contentLayout.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                } else {
                                    valueText.visible()
                                    contentLayout.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                }
                            }

                            // A later row hides the header when the previous row is the same day,
                            // then chooses square sides if the next row continues the day or the
                            // bottom-rounded border if the day ends here. At the last row there is
                            // no next element, so getOrNull gives null in place of a date.
                            position > 0 -> {
                                val prevDate = holder.listener.items.getOrNull(position - 1)?.let { item ->
                                    (item as GroupByVoucher).voucher?.dateOfIssue
                                }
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
                                    // The previous row is another day, so this row starts a group
                                    // and shows the header; its border is top-rounded when the
                                    // next row joins it and fully rounded when it stands alone.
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
                        // Hides the header when the position is outside the list read through the
                        // holder's listener.
                        valueText.gone()
                    }


                    // The voucher type is normalized with formatV1 and compared, ignoring case,
                    // with the ticket alias and then the invoice alias; a null type makes the ?.
                    // chain null, and the nullable equals then returns false against a present
                    // alias.
                    val isTicketOrInvoice = voucher.voucherType?.formatV1().equals(
                        DocumentsTypeEnum.ELECTRONIC_TICKET.alias,
                        true
                    ) || voucher.voucherType?.formatV1().equals(
                        DocumentsTypeEnum.ELECTRONIC_INVOICE.alias,
                        true
                    )

                    // Only tickets and invoices can be struck through, and only when canceledAt is
                    // set or at least one credit note is listed. Every other path removes the
                    // strike explicitly, because a recycled holder would otherwise keep the struck
                    // style of the row it showed before.
                    if (isTicketOrInvoice) {
                        val hasValidCancellation = !voucher.canceledAt.isNullOrBlank()
                        val hasNotas = !voucher.listInformationCreditNotes.isNullOrEmpty()
                        if (hasValidCancellation || hasNotas){
                            subtitleText.strikeThrough()
                            amountText.strikeThrough()
                            dateText.strikeThrough()
                        }
                        else {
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
                // Error rows are GroupByVoucher elements too; only messageError is read, so
                // voucher may be null on them.
                holder.bind((items[position] as GroupByVoucher).messageError)
            }
        }
    }

	// Binds a remission guide row, or the message-error row, at the given position.
	private fun bindSolsaRexItem(
		holder: RecyclerView.ViewHolder,
		position: Int
	) {
		// Uses the DocumentViewHolder binding names as they stand: quantityView holds the guide
		// code, productNameView the addressee, plusButton the voucher code, weightInput the
		// transport type, codeBox the status badge, unitWeightLayout the time and transfer reason,
		// unitPriceView the date header and rootLayout the card background.
		if (holder is DocumentViewHolder) {
			(items[position] as GroupBySolsaRex).solsaRex!!.apply {
				holder.binding.apply {
					deleteIcon.visibility = holder.listener.editable.toVisibility()
					quantityView.text = code.ifNullOrBlank { "-" }
					productNameView.text = addressee?.name.ifNullOrBlank { "-" }
					(plusButton as AppCompatTextView).text = voucher?.code.ifNullOrBlank { "-" }
					// Hidden first so that a guide whose modality matches no transport type shows
					// nothing, even in a recycled holder that showed a type for an earlier guide.
					weightInput.gone()
					// The modality name is normalized with formatV1, or becomes - when null or
					// blank, then scanned against each TransportTypeEnum value in declaration
					// order. The first value whose formatV1 form is contained in the text wins:
					// its raw value is shown and the loop breaks, so if two values both match, the
					// entry declared earlier is the one displayed.
					transferData?.transferModalityName?.formatV1()
						.ifNullOrBlank { "-" }.apply {
							for (transportType in TransportTypeEnum.entries.toTypedArray()) {
								if (this.contains(transportType.value.formatV1())) {
									weightInput.visible()
									weightInput.text = transportType.value
									break
								}
							}
						}
					// Made visible before the status match so that the else branch is the only
					// path that hides the badge.
					codeBox.visible()

					// getViewSolsaRex turns the guide status into the same kind of pair as the
					// voucher rows use: first picks the style and second is the text. Here
					// progress gets the green style and accepted the accent style, the other way
					// round from the voucher rows, and canceled is the only mustard case; every
					// other status hides the badge.
					DeviceUtil.getViewSolsaRex(statusGuideRemission).apply {
						when (first) {
							NameStatusDocumentEnum.STATUS_PROGRESS -> {
								codeBox.text = second
								codeBox.changeColor(R.color.green_three)
								codeBox.changeBackground(R.drawable.background_green_two_border_green_two_total_r6)
							}

							NameStatusDocumentEnum.STATUS_ACCEPTED -> {
								codeBox.text = second
								codeBox.changeColor(R.color.colorAccent)
								codeBox.changeBackground(R.drawable.background_blue_two_border_blue_two_total_r6)
							}

							NameStatusDocumentEnum.STATUS_REFUSED -> {
								codeBox.text = second
								codeBox.changeColor(R.color.red_three)
								codeBox.changeBackground(R.drawable.background_red_two_border_red_two_total_r24)
							}

							NameStatusDocumentEnum.STATUS_CANCELED -> {
								codeBox.text = second
								codeBox.changeColor(R.color.mustard_five)
								codeBox.changeBackground(R.drawable.background_mustard_one_border_mustard_one_total_r6)
							}

							else -> {
								codeBox.gone()
							}
						}
					}

					(unitWeightLayout as AppCompatTextView).text = CommonHelpers.concatThree(
						CalendarUtil.formatTimeV1(createdAt),
						" - ",
						transferData?.transferReasonName ?: ""
					)
					(transferData?.transferReasonName ?: "").apply {
						// plusButton, which carries the voucher code, shows only when the transfer
						// reason and the sale reason are equal after both go through formatV1; a
						// null reason is turned into empty text before the comparison.
						if (this.formatV1() == TransportReasonEnum.SALE_TRANSPORT_REASON.value.formatV1()) {
							plusButton.visible()
						} else {
							plusButton.gone()
						}
					}
					plusButton.setSafeOnClickListener {

					}
					// createdAt becomes key, the day text passed to CommonHelpers.isSameDate for
					// each neighbour, and a Calendar for the header text; a null Calendar gives an
					// empty header.
					val date = CalendarUtil.convertDateToMillisecondsV2(createdAt)
					val key = CalendarUtil.convertMillisecondsToDateV6(date)
					CalendarUtil.convertMillisecondsToCalendarV2(date).apply {
						unitPriceView.text = if (this != null) {
							CalendarUtil.customizeDate(
								holder.itemView.context,
								this.get(Calendar.YEAR),
								this.get(Calendar.MONTH),
								this.get(Calendar.DAY_OF_MONTH)
							)
						} else {
							""
						}
					}
					// Rows created on the same date form one card: the date shows on the
					// first row only and the borders follow the row's place in the group.
					(holder as DocumentViewHolder).apply {
						// actualList is read through the holder's listener rather than from items
						// directly, and currentIndex is just the bound position.
						val actualList = this.listener.items
						val currentIndex = position
						if (currentIndex < actualList.size) {
							val sizeCurrentList = actualList.size
							// A one-row list shows the header with a fully rounded card and
							// returns at once. The return ends the whole method, which works only
							// because nothing follows this block; any step added after it would be
							// skipped for one-row lists.
							if (sizeCurrentList == 1) {
								binding.unitPriceView.apply {
									visible()
								}
								binding.rootLayout.apply {
									changeBackground(R.drawable.background_white_border_gray_three_total_r8)
								}
								return
							}
							// actual is the previous index. For row 0 it is -1, the range test
							// fails, and the outer else treats the row as the start of a group
							// that always shows the header.
							val actual = currentIndex - 1
							if (actual >= 0 && actual < sizeCurrentList) {
								val previous =
									(actualList[actual] as GroupBySolsaRex).solsaRex
								// Previous row is the same day, so the header is hidden and the
								// border depends on the next row. With days Mon, Mon, Tue, row 1
								// gets the bottom-rounded card because row 2 is another day; with
								// Mon, Mon, Mon it gets square sides instead, and as the last row
								// it is always bottom-rounded.
								if (CommonHelpers.isSameDate(CalendarUtil, previous?.createdAt, key)) {
									binding.unitPriceView.apply {
										gone()
									}

									val next = currentIndex + 1
									if (next >= 0 && next < sizeCurrentList) {
										val nextDate =
											(actualList[next] as GroupBySolsaRex).solsaRex
										if (CommonHelpers.isSameDate(CalendarUtil, nextDate?.createdAt, key)) {
											binding.rootLayout.apply {
												changeBackground(R.drawable.background_white_border_gray_three_top_sides_r0)
											}
										} else {
											binding.rootLayout.apply {
												changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
											}
										}
									} else {
										binding.rootLayout.apply {
											changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
										}
									}
								} else {
									// Previous row is another day, so this row opens a group with
									// the header; it is top-rounded if the next row is the same
									// day and fully rounded otherwise, including when it is the
									// last row.
									binding.unitPriceView.apply {
										visible()
									}

									val next = currentIndex + 1
									if (next >= 0 && next < sizeCurrentList) {
										val nextDate =
											(actualList[next] as GroupBySolsaRex).solsaRex
										if (CommonHelpers.isSameDate(CalendarUtil, nextDate?.createdAt, key)) {
											binding.rootLayout.apply {
												changeBackground(R.drawable.background_white_border_gray_three_top_r8)
											}
										} else {
											binding.rootLayout.apply {
												changeBackground(R.drawable.background_white_border_gray_three_total_r8)
											}
										}
									} else {
										binding.rootLayout.apply {
											changeBackground(R.drawable.background_white_border_gray_three_total_r8)
										}
									}
								}
							} else {
								// Reached only for row 0 of a list with two or more rows; that row
								// always shows the header, and its border depends only on row 1.
								binding.unitPriceView.apply {
									visible()
								}

								val next = currentIndex + 1
								if (next >= 0 && next < sizeCurrentList) {
									val nextDate =
										(actualList[next] as GroupBySolsaRex).solsaRex
									if (CommonHelpers.isSameDate(CalendarUtil, nextDate?.createdAt, key)) {
										binding.rootLayout.apply {
											changeBackground(R.drawable.background_white_border_gray_three_top_r8)
										}
									} else {
										binding.rootLayout.apply {
											changeBackground(R.drawable.background_white_border_gray_three_total_r8)
										}
									}
								} else {
									binding.rootLayout.apply {
										changeBackground(R.drawable.background_white_border_gray_three_total_r8)
									}
								}
							}
						} else {
							// Position outside the list read through the holder: the header is
							// hidden and the background is left as it was.
							binding.unitPriceView.apply {
								gone()
							}
						}
					}
				}
			}
		} else if (holder is ItemMessageErrorViewHolder) {
			// Error rows are also GroupBySolsaRex items and carry only messageError.
			val error = items[position] as GroupBySolsaRex
			// Only messageError is read, so an error element may have a null solsaRex without
			// failing here.
			holder.bind(error.messageError)
		}
	}

    /**
     * Binds kind 7, a fixed set of sections built from SummarySolsaRex elements; the holder class,
     * chosen earlier from the element's id, decides which field of the element is shown. The five
     * collapsible sections first apply the opened look (body visible, gray header, up arrow, dark
     * title) and then replace it with the closed look when isOpened is false, so every bind resets
     * whatever a recycled holder last showed. The products and gross weight sections ignore
     * isOpened.
     */
    private fun bindGuideHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Precondition: the item at this position must be a SummarySolsaRex, or this cast
        // throws.
        val current = items[position] as SummarySolsaRex

        when (holder) {
            is TypeSelectViewHolder -> {
                // solsaRexType supplies the guide's code, its creation date and its linked voucher
                // for the header section.
                val type = current.solsaRexType
                val binding = holder.binding
                binding.listLayout.visible()
                binding.contentLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                binding.iconView.changeImageDrawable(R.drawable.ic_arrow_up3)
                binding.totalText.changeColor(R.color.colorPrimaryDark)
                // Opened but with a null solsaRexType, the run after ?: hides the body, dims the
                // title and turns the arrow down, while the header keeps the gray opened
                // background.
                if (current.isOpened) {
                    type?.run {
                        // The local code shadows the property, so amountText gets the dash
                        // fallback while this.code below still tests the raw value. A blank code
                        // therefore hides both labelText and amountText even though amountText was
                        // just given -.
                        val code = code.ifNullOrBlank { "-" }
                        val amount = code
                        binding.amountText.setText(amount)
                        if (!this.code.isNullOrBlank()) {
                            binding.labelText.visible()
                            binding.amountText.visible()
                        } else {
                            binding.labelText.gone()
                            binding.amountText.gone()
                        }
                        // A null createdAt hides statusText and subtitleText; a present one is
                        // formatted into subtitleText by formatDateV3 with the row's context.
                        createdAt
                            ?.let {
                                binding.subtitleText.text = holder.itemView.context.formatDateV3(createdAt)
                            }
                            ?:run {
                                binding.statusText.gone()
                                binding.subtitleText.gone()
                            }
                        // The linked voucher's code goes into dateText. When the holder's listener
                        // reports editable it is styled as a link with the accent color and
                        // underline; otherwise it is plain dark text. A blank code, or no voucher
                        // at all, hides detailText and dateText and resets color and underline so
                        // a recycled holder carries no link style.
                        val voucher = voucher
                        voucher?.run {
                            binding.detailText.visible()
                            binding.dateText.visible()
                            val code = voucher.code
                            if (code.isNullOrBlank()) {
                                binding.detailText.gone()
                                binding.dateText.gone()
                                binding.dateText.text = "-"
                                binding.dateText.changeColor(R.color.colorAccent)
                                binding.dateText.removeUnderLineText()
                            } else {
                                binding.dateText.text = voucher.code
                                if (holder.listener.editable) {
                                    binding.dateText.changeColor(R.color.colorAccent)
                                    binding.dateText.underLineText()
                                } else {
                                    binding.dateText.changeColor(R.color.colorPrimaryDark)
                                    binding.dateText.removeUnderLineText()
                                }
                            }
                        } ?: run {
                            binding.detailText.gone()
                            binding.dateText.gone()
                            binding.dateText.changeColor(R.color.colorAccent)
                            binding.dateText.removeUnderLineText()
                        }
                    } ?: run {
                        binding.listLayout.gone()
                        binding.totalText.changeColor(R.color.colorPrimaryDark60)
                        binding.iconView.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                } else {
                    // Closed look: body hidden, down arrow, white fully rounded header and a
                    // dimmed title; the section's data is not written at all.
                    binding.listLayout.gone()
                    binding.iconView.changeImageDrawable(R.drawable.ic_arrow_down3)
                    binding.contentLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.totalText.changeColor(R.color.colorPrimaryDark60)
                }
            }
            is PaymentViewHolder -> {
                // Addressee section: dateText gets the name, amountText the phone and titleText
                // the address, each falling back to - when null or blank. The document type and
                // number appear only when the type is not blank; otherwise both are hidden and
                // reset to -.
                val addressee = current.addresseeData
                val binding = holder.binding
                binding.listLayout.visible()
                binding.contentLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                binding.iconView.changeImageDrawable(R.drawable.ic_arrow_up3)
                binding.statusText.changeColor(R.color.colorPrimaryDark)
                if (current.isOpened) {
                    addressee?.run {
                        binding.dateText.text = name.ifNullOrBlank { "-" }
                        binding.amountText.text = phone.ifNullOrBlank { "-" }
                        binding.titleText.text = address.ifNullOrBlank { "-" }
                        if (!documentType.isNullOrBlank()) {
                            binding.detailText.visible()
                            binding.subtitleText.visible()
                            binding.detailText.text = documentType.ifNullOrBlank { "-" }
                            binding.subtitleText.text = documentNumber.ifNullOrBlank { "-" }
                        } else {
                            binding.detailText.gone()
                            binding.subtitleText.gone()
                            binding.detailText.text = "-"
                            binding.subtitleText.text = "-"
                        }
                    } ?: run {
                        // With no addresseeData every text reads - and the document pair is
                        // hidden.
                        binding.detailText.gone()
                        binding.subtitleText.gone()
                        binding.dateText.text = "-"
                        binding.amountText.text = "-"
                        binding.titleText.text = "-"
                        binding.detailText.text = "-"
                        binding.subtitleText.text = "-"
                    }
                } else {
                    binding.listLayout.gone()
                    binding.iconView.changeImageDrawable(R.drawable.ic_arrow_down3)
                    binding.contentLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.statusText.changeColor(R.color.colorPrimaryDark60)
                }
            }
            is SolsaRexViewHolder -> {
                // A null list becomes empty, so an opened section without guides shows an empty
                // nested list instead of failing.
                val listRemissionGuides = current.listRemissionGuides ?: emptyList()
                val binding = holder.binding

                // The title is set from txt_reference_documents on every bind, opened or closed.
                binding.tvTitleSolsaRex
                    .text = holder.itemView.context.getString(R.string.txt_reference_documents)

                binding.llBodySolsaRex.visible()
                binding.clSolsaRex
                    .setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                binding.ivArrow
                    .changeImageDrawable(R.drawable.ic_arrow_up3)
                binding.tvTitleSolsaRex
                    .changeColor(R.color.colorPrimaryDark)

                // Each bind of an opened section builds a new layout manager and a new
                // RvSolsaRexAssociatedAdapter, so nested state such as the scroll position is not
                // kept between binds. initialPrefetchItemCount equals the guide count, so the
                // nested list can prefetch all its rows when it comes into view inside the outer
                // list.
                if (current.isOpened) {
                    val recycler = binding.rvRemissionGuides
                    val layoutManager = LinearLayoutManager(
                        binding.rvRemissionGuides.context, RecyclerView.VERTICAL, false
                            ).apply { initialPrefetchItemCount = listRemissionGuides.size }
                    // The nested adapter starts with an empty list and is filled by update below.
                    // It receives expanded and onItemLongClick read through the holder's listener;
                    // the callback is cast to a one-argument function of SolsaRex, so a stored
                    // callback of any other arity makes this bind throw ClassCastException.
                    val solsaRexAdapter =
                        RvSolsaRexAssociatedAdapter(
                            arrayListOf(),
                            holder.listener.expanded,
                            holder.listener.onItemLongClick as (SolsaRex) -> Unit
                        )
                    recycler.layoutManager = layoutManager
                    recycler.adapter = solsaRexAdapter
                    solsaRexAdapter.update(listRemissionGuides.toMutableList())
                    // setRecycledViewPool makes the nested list take and return its row views
                    // through holder.helper's pool instead of a pool of its own.
                    recycler.setRecycledViewPool(holder.helper)
                } else {
                    binding.llBodySolsaRex.gone()
                    binding.clSolsaRex
                        .setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.tvTitleSolsaRex
                        .changeColor(R.color.colorPrimaryDark60)
                    binding.ivArrow
                        .changeImageDrawable(R.drawable.ic_arrow_down3)
                }
            }
            is TransferDataViewHolder -> {
                // Transfer section: start and end addresses with their ubigeo lines, the reason
                // and modality, the vehicle indicator as the yes or no string, and the transfer
                // date. Each ubigeo line is hidden when its object is null and otherwise shown
                // through toFormatText.
                val transferData = current.transferData
                val binding = holder.binding
                binding.rowLayout.visible()
                binding.layout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                binding.icon.changeImageDrawable(R.drawable.ic_arrow_up3)
                binding.titleText.changeColor(R.color.colorPrimaryDark)
                if (current.isOpened) {
                    transferData?.run {
                        binding.startDirectionText.text = startPointDirection.ifNullOrBlank { "-" }
                        startPointUbigeo?.run {
                            binding.startUbigeoText.apply {
                                visible()
                                text = toFormatText()
                            }
                        } ?: run {
                            binding.startUbigeoText.gone()
                        }

                        binding.endDirectionText.text = endPointDirection.ifNullOrBlank { "-" }
                        endPointUbigeo?.run {
                            binding.endUbigeoText.apply {
                                visible()
                                text = toFormatText()
                            }
                        } ?: run {
                            binding.endUbigeoText.gone()
                        }
                        binding.reasonText.text = transferReasonName.ifNullOrBlank { "-" }
                        binding.modalityText.text = transferModalityName.ifNullOrBlank { "-" }

                        // vehicleTransferIndicatorM1OrL is a plain Boolean here, shown with the
                        // btn_yes or btn_no string from the row's resources.
                        binding.vehicleIndicatorText.text = if (vehicleTransferIndicatorM1OrL) {
                            holder.itemView.context.resources.getString(R.string.btn_yes)
                        } else {
                            holder.itemView.context.resources.getString(R.string.btn_no)
                        }

                        // This call still reads the property transferDate: the local val of the
                        // same name is declared in the next statement and shadows the property
                        // only from there on. The local holds the customizeDate3 text, or empty
                        // when no Calendar can be built or the helper returns null.
                        val calendar = CalendarUtil.convertMillisecondsToCalendarV2(
                            CalendarUtil.convertDateToMillisecondsV2(transferDate)
                        )
                        val transferDate = calendar?.let {
                            val year = it[Calendar.YEAR]
                            val month = it[Calendar.MONTH]
                            val day = it[Calendar.DAY_OF_MONTH]
                            CalendarUtil.customizeDate3(holder.itemView.context, year, month, day) ?: ""
                        } ?: ""

                        binding.dateText.text = transferDate
                    } ?: run {
                        // With no transferData the five text fields read -, while the two ubigeo
                        // lines and the vehicle indicator are not touched in this branch.
                        binding.startDirectionText.text = "-"
                        binding.endDirectionText.text = "-"
                        binding.reasonText.text = "-"
                        binding.modalityText.text = "-"
                        binding.dateText.text = "-"
                    }
                } else {
                    binding.rowLayout.gone()
                    binding.icon.changeImageDrawable(R.drawable.ic_arrow_down3)
                    binding.layout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.titleText.changeColor(R.color.colorPrimaryDark60)
                }
            }
            is TransportDataViewHolder -> {
                // Transport section: the driver's document, name, licence, plate and the vehicle's
                // maximum load; the optional block with the MTC registry number and the transfer
                // authorization number and code appears only when optional is true.
                val transportData = current.transportData
                val binding = holder.binding
                binding.bodyLayout.visible()
                binding.headerLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                binding.arrowIcon.changeImageDrawable(R.drawable.ic_arrow_up3)
                binding.titleText.changeColor(R.color.colorPrimaryDark)
                if (current.isOpened) {
                    transportData?.run {
                        // A blank documentType hides both the document type and number and resets
                        // them to -; otherwise both show, each with its own dash fallback.
                        if (transportData.documentType.isNullOrBlank()) {
                            binding.documentTypeText.gone()
                            binding.documentNumberText.gone()
                            binding.documentTypeText.text = "-"
                            binding.documentNumberText.text = "-"
                        } else {
                            binding.documentTypeText.visible()
                            binding.documentNumberText.visible()
                            binding.documentTypeText.text =
                                documentType.ifNullOrBlank { "-" }
                            binding.documentNumberText.text =
                                documentNumber.ifNullOrBlank { "-" }
                        }

                        binding.nameText.text = name.ifNullOrBlank { "-" }
                        binding.licenceText.text = licenceDrive.ifNullOrBlank { "-" }
                        binding.plateText.text = licencePlate.ifNullOrBlank { "-" }
                        // Built as the weight, a space and the measurement code in upper case. A
                        // null maxWeightCharge counts as zero through orZeroDouble before
                        // doubleToString, and a null measurement or code leaves only the trailing
                        // space. The inner val shadows the property name and holds the upper-cased
                        // code.
                        binding.weightText.text = run {
                            val maxWeightChargeMeasurement =
                                maxWeightChargeMeasurement?.code?.uppercase()
                            "${maxWeightCharge.orZeroDouble().doubleToString()} ${maxWeightChargeMeasurement.orEmpty()}"
                        }
                        if (optional) {
                            binding.optionalLayout.visible()
                            binding.registerNumberText.text =
                                registerNumberMTC.ifNullOrBlank { "-" }
                            binding.authorizationNumberText.text = transferAuthorizationNumber.ifNullOrBlank {
                                "-" }
                            binding.authorizationCodeText.text = transferAuthorizationCode.ifNullOrBlank {
                                "-" }
                        } else {
                            binding.optionalLayout.gone()
                        }
                    } ?: run {
                        // No transportData: every text reads -, and the document pair and the
                        // optional block are hidden.
                        binding.documentTypeText.gone()
                        binding.documentNumberText.gone()
                        binding.nameText.text = "-"
                        binding.licenceText.text = "-"
                        binding.plateText.text = "-"
                        binding.weightText.text = "-"
                        binding.optionalLayout.gone()
                    }
                } else {
                    binding.bodyLayout.gone()
                    binding.arrowIcon.changeImageDrawable(R.drawable.ic_arrow_down3)
                    binding.headerLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.titleText.changeColor(R.color.colorPrimaryDark60)
                }
            }
            is GuideListViewHolder -> {
                // The products section ignores isOpened and rebuilds its nested list on every
                // bind: a new MultiTypeAdapter(10) is given a fresh ArrayList, the products are
                // copied in, and notifyDataSetChanged makes it draw them. A null list gives an
                // empty section.
                val binding = holder.binding
                val list = current.listOrderProducts ?: emptyList()
                val layoutManager = LinearLayoutManager(binding.itemList.context, RecyclerView.VERTICAL, false)
                    .apply { initialPrefetchItemCount = list.size }

                val adapter = MultiTypeAdapter(10)
                // This local items shadows the adapter's own items property for the rest of the
                // branch, so clear and addAll touch only the nested list; current was already read
                // from the outer list at the start of the method.
                val items = ArrayList<Any>()
                adapter.items = items
                binding.itemList.layoutManager = layoutManager
                binding.itemList.adapter = adapter
                items.clear()
                items.addAll(list)
                adapter.notifyDataSetChanged()

                // The nested product list takes its row views from holder.helper's pool.
                binding.itemList.setRecycledViewPool(holder.helper)
            }
            is ContactViewHolder -> {
                // Gross weight text: the weight, zero when null, through doubleToString, then a
                // space and the measurement name upper-cased, or nothing when the measurement or
                // its name is missing. A weight of 12 with the name kg ends in KG.
                val grossWeight = current.grossWeight
                val measure = current.grossWeightMeasurement
                val measureName = measure?.name?.uppercase().orEmpty()
                val threshold = grossWeight.orZeroDouble()
                val quantity = "${threshold.doubleToString()} $measureName"
                holder.binding.weightText.text = quantity
            }
        }
    }

    /**
     * Picks the row code from viewType first and the element second. Paged kinds return ITEM_MORE
     * for any position past the last element, which exists only while expanded is true; kinds 3
     * and 7 have no such row and read items[position] directly. Every branch casts the element to
     * its kind's model, so a list that mixes models throws ClassCastException here, before any
     * holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            0 -> {
                // Kind 0 has no error row: every element is a report, and ITEM_REGISTER (123)
                // meets VIEW_DOCUMENT_REPORT in onCreateViewHolder.
                if (position < items.size) ITEM_REGISTER else ITEM_MORE
            }

            1 -> {
                if (position < items.size) {
                    // Error rows are recognised by the id text alone, compared exactly; any other
                    // id, including the same word in other case, is treated as a quote row and
                    // then needs a non-null invoicingQuote when bound.
                    if ((items[position] as GroupByInvoicingQuote).id == "ITEM_MESSAGE_ERROR")
                        ITEM_MESSAGE_ERROR
                    else
                        ITEM_QUOTE
                } else {
                    ITEM_MORE
                }
            }

            2 -> {
                if (position < items.size) {
                    if ((items[position] as GroupByTelneRel).id == "ITEM_MESSAGE_ERROR")
                        ITEM_MESSAGE_ERROR
                    else
                        ITEM_QUOTE
                } else {
                    ITEM_MORE
                }
            }

            3 -> {
                // Kind 3 sections are chosen by each SummaryTelneRel's id: ITEM_SUMMARY gives 112,
                // ITEM_QUOTE 109, ITEM_CLIENT 110 and ITEM_PRODUCTS 111, matching
                // VIEW_DATA_SUMMARY, VIEW_QUOTE, VIEW_DATA_CLIENT and VIEW_DATA_PRODUCTS. Any
                // other id throws IllegalArgumentException.
                when ((items[position] as SummaryTelneRel).id) {
                    "ITEM_SUMMARY" -> ITEM_SUMMARY
                    "ITEM_QUOTE" -> ITEM_QUOTE
                    "ITEM_CLIENT" -> ITEM_CLIENT
                    "ITEM_PRODUCTS" -> ITEM_PRODUCTS
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvTelneRelDetailAdapter")
                }
            }

            4 -> {
                // Kind 4 returns the same ITEM_REGISTER as kind 0; its elements are
                // InvoicingDocumentReport and it has no error row.
                if (position < items.size) ITEM_REGISTER else ITEM_MORE
            }

            5 -> {
                if (position < items.size) {
                    if ((items[position] as GroupByVoucher).id == "ITEM_MESSAGE_ERROR")
                        ITEM_MESSAGE_ERROR
                    else
                        ITEM_VOUCHER
                } else {
                    ITEM_MORE
                }
            }

            6 -> {
                if (position < items.size) {
                    if ((items[position] as GroupBySolsaRex).id == "ITEM_MESSAGE_ERROR")
                        ITEM_MESSAGE_ERROR
                    else
                        ITEM_GROUP_REMISSION_GUIDE
                } else {
                    ITEM_MORE
                }
            }

            7 -> {
                // Kind 7 maps seven id strings to seven codes, each equal to one VIEW_ code in
                // onCreateViewHolder's kind 7 branch. For example, ITEM_GROSS_WEIGHT gives 138,
                // which is VIEW_GROSS_WEIGHT and builds a ContactViewHolder. An unknown id throws
                // IllegalArgumentException.
                when ((items[position] as SummarySolsaRex).id) {
                    "ITEM_TRANSFER" -> ITEM_TRANSFER
                    "ITEM_REMISSION_GUIDE" -> ITEM_REMISSION_GUIDE
                    "ITEM_GROSS_WEIGHT" -> ITEM_GROSS_WEIGHT
                    "ITEM_ADDRESSEE" -> ITEM_ADDRESSEE
                    "ITEM_TRANSPORT" -> ITEM_TRANSPORT
                    "ITEM_PRODUCTS" -> ITEM_PRODUCTS
                    "ITEM_REMISSION_GUIDES" -> ITEM_REMISSION_GUIDES
                    else -> throw IllegalArgumentException("Not a valid ItemViewType for RvSolsaRexDetailAdapter")
                }
            }

            8 -> {
                if (position < items.size) {
                    // Kind 8 register rows return ITEM_ORDER_DELIVERY (119), which matches
                    // VIEW_REGISTER.
                    if ((items[position] as GroupByRegister).id == "ITEM_MESSAGE_ERROR")
                        ITEM_MESSAGE_ERROR
                    else
                        ITEM_ORDER_DELIVERY
                } else {
                    ITEM_MORE
                }
            }

            else -> {
                // Any viewType outside 0 to 8 is the credit note list, so an unlisted value such
                // as 9 lands here and casts every element to GroupByCreditNote.
                if (position < items.size) {
                    if ((items[position] as GroupByCreditNote).id == "ITEM_MESSAGE_ERROR")
                        ITEM_MESSAGE_ERROR
                    else {
                        ITEM_CREDIT_NOTE
                    }
                } else {
                    ITEM_MORE
                }
            }
        }
    }

    /**
     * Binds kind 8, GroupByRegister elements. A RegisterHolder row gets the register's code,
     * payment way, scaled total, client, creation time, a same-day date header, a strike-through
     * when canceledAt is set and the converted status text; an error row gets only messageError.
     */
    private fun bindItem(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is RegisterHolder -> {
                // The !! requires a register on every element that is not routed to the error
                // holder.
                val register: Register = (items[position] as GroupByRegister).register!!
                val binding: DetailItemBinding = viewHolder.binding
                val ownerAdapter = viewHolder.ownerAdapter
                // ownerAdapter is read from the holder and supplies both the editable flag for the
                // icon and the list used for grouping.
                binding.icon.visibility = ownerAdapter.editable.toVisibility()
                val code = register.code
                binding.subtitleText.text = if (!code.isNullOrBlank()) register.code else "-"
                val wayPay = register.detailPay?.wayPay.orEmpty()
                // Null, empty and blank payment ways all show -, because orEmpty turns null into
                // empty text first.
                binding.amountText.text = if (!wayPay.isBlank()) wayPay else "-"
                val total = register.total.divideUnitPrecisionS2()
                // The total goes through divideUnitPrecisionS2 and then through
                // ViewAmountFormatter, which is AppHelpers imported under another name.
                binding.statusText.text = ViewAmountFormatter.formatAmount(viewHolder.itemView, "getContext(...)", total)
                val clientName = register.client?.name?.capitalizeAllWords()
                binding.titleText.text = clientName.ifNullOrBlank { "-" }
                val util = CalendarUtil
                binding.dateText.text = util.formatTimeV1(register.createdAt)
                // date is the day key passed to DateComparison.isSameDate for each neighbour;
                // calendar only produces the header text and may be null, which gives an empty
                // header.
                val millis = util.convertDateToMillisecondsV2(register.createdAt)
                val date = util.convertMillisecondsToDateV6(millis)
                val calendar = util.convertMillisecondsToCalendarV2(millis)
                val textDate: TextView = binding.labelText
                if (calendar != null) {
                    val context: Context = viewHolder.itemView.context
                    textDate.text = util.customizeDate(
                        context,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                } else {
                    textDate.text = ""
                }

                // The date header is shown only on the first row of each day, and the
                // background is rounded according to the row's place within that day's group.
                val list = ownerAdapter.items
                // Same grouping rule as the other flat lists. With creation days Tue, Tue, Wed,
                // the first row is a top-rounded card with the header, the second a bottom-rounded
                // card without it, and the third a fully rounded card with its own header.
                if (position < list.size) {
                    val container = binding.contentLayout
                    if (list.size == 1) {
                        textDate.visible()
                        container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                    } else {
                        val previous = position - 1
                        // For position 0 previous is -1, so this test fails and the first row goes
                        // to the final else, which always shows the header.
                        if (previous >= 0 && previous < list.size) {
                            val previousRegister = (list[previous] as GroupByRegister).register
                            if (DateComparison.isSameDate(util, previousRegister?.createdAt, date)) {
                                textDate.gone()
                                val next = position + 1
                                if (next >= 0 && next < list.size) {
                                    val nextRegister = (list[next] as GroupByRegister).register
                                    if (DateComparison.isSameDate(util, nextRegister?.createdAt, date)) {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_top_sides_r0)
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                    }
                                } else {
                                    container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                }
                            } else {
                                textDate.visible()
                                val next = position + 1
                                if (next >= 0 && next < list.size) {
                                    val nextRegister = (list[next] as GroupByRegister).register
                                    if (DateComparison.isSameDate(util, nextRegister?.createdAt, date)) {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                    } else {
                                        container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                } else {
                                    container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                }
                            }
                        } else {
                            textDate.visible()
                            val next = position + 1
                            if (next >= 0 && next < list.size) {
                                val nextRegister = (list[next] as GroupByRegister).register
                                if (DateComparison.isSameDate(util, nextRegister?.createdAt, date)) {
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
                    textDate.gone()
                }

                // A non-blank canceledAt strikes the code, time and total; the else clears the
                // strike so a recycled holder does not keep it from an earlier register.
                val canceledAt = register.canceledAt
                if (!canceledAt.isNullOrBlank()) {
                    binding.subtitleText.strikeThrough()
                    binding.dateText.strikeThrough()
                    binding.statusText.strikeThrough()
                } else {
                    binding.subtitleText.removeStrikeThrough()
                    binding.dateText.removeStrikeThrough()
                    binding.statusText.removeStrikeThrough()
                }
                val context: Context = viewHolder.itemView.context
                // getStatusConverted receives only controlVoucher here, and its text goes into
                // valueText.
                binding.valueText.text = context.getStatusConverted(register.controlVoucher)
            }

            is ItemMessageErrorViewHolder -> {
                viewHolder.bind((items[position] as GroupByRegister).messageError)
            }
        }
    }

    /**
     * Every kind starts from items.size, and every kind except 3 and 7 adds one while expanded is
     * true. With 8 items and expanded set, kind 5 reports 9, position 8 becomes ITEM_MORE and the
     * loading holder; with expanded false it reports 8.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> {
                return items.size + if (expanded) 1 else 0
            }

            1 -> {
                return items.size + if (expanded) 1 else 0
            }

            2 -> {
                return items.size + if (expanded) 1 else 0
            }

            // Detail kinds 3 and 7 never count a trailing row, because their getItemViewType reads
            // items[position] without a bounds check and an extra position would throw
            // IndexOutOfBoundsException.
            3 -> {
                return items.size
            }

            4 -> {
                return items.size + if (expanded) 1 else 0
            }

            5 -> {
                return items.size + if (expanded) 1 else 0
            }

            6 -> {
                return items.size + if (expanded) 1 else 0
            }

            7 -> {
                return items.size
            }

            8 -> {
                return items.size + if (expanded) 1 else 0
            }

            else -> items.size + if (expanded) 1 else 0
        }
    }

    /**
     * Appends a page after the current rows. The caller notifies the inserted range.
     */
    fun addItems(list: List<Any>) {
        // While expanded is true the loading row sits at items.size, so appending here moves it
        // from the old size to the new one; the caller's notification has to cover that shift.
        items.addAll(list)
    }

    /** The first load starts from an empty list with only the trailing loading row. */
    fun setFirstStateSkeleton(isLoading: Boolean) {
        // With true, the rows are cleared and expanded set, so a paged kind counts exactly one row
        // and position 0 becomes the loading row. With false, the rows are kept and only the
        // loading row goes away. notifyDataSetChanged redraws everything in both cases.
        if (isLoading) items.clear()
        expanded = isLoading
        notifyDataSetChanged()
    }

    /** The trailing loading row shows while a page loads. */
    fun setPaginationSkeleton(isLoading: Boolean) {
        // Unlike the first-state setter, rows are never cleared: with 20 rows, true gives a count
        // of 21 and false gives 20.
        expanded = isLoading
        notifyDataSetChanged()
    }

    /** The stored list replaces the rows. */
    fun addItemsToPosition(list: List<Any>) = setItems(list)

    /** A loaded page is appended after the last row. */
    fun addItemsLastPosition(list: List<Any>) {
        // start is taken before addAll, so with 10 rows and a page of 5 the notice covers
        // positions 10 to 14. A loading row that was at position 10 ends at 15, which follows from
        // the range insertion.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * Replaces all rows and redraws the whole list; the kind 0 branch and the general branch do
     * the same work. The elements are copied after clear, so list must not be items itself, or the
     * adapter ends up empty.
     */
    fun setItems(list: List<Any>) {
        when (viewType) {
            0 -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }

            else -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Read only by the kind 3 quote section through the holder's adapter: when a quote is linked
     * to a register instead of a voucher, it decides whether the register code is styled as an
     * accent, underlined link. It starts false.
     */
    var registerEditable: Boolean = false

    /**
     * The trailing loading row also reaches this method and, matching no holder check, is left as
     * inflated; its position equals items.size, so a paged branch must not read items before
     * checking the holder's class. Kinds 3 and 7 read the element first, which works because they
     * never count that row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // Report rows: code, payment, scaled total, client, time with type, the same-day
                // header and the viewDetail view. Here client is a plain string on the report;
                // null or blank gives -.
                if (holder is NotebookDocumentReportViewHolder) {
                    val report = items[position] as NotebookDocumentReport
                    val binding = holder.binding
                    val code = report.code
                    var clientText = "-"
                    // code != null && !code.isBlank() is the same test as !isNullOrBlank; a
                    // missing or blank code shows -.
                    binding.tvCode.text = if (code != null && !code.isBlank()) report.code else "-"
                    val pay = report.pay.orEmpty()
                    binding.tvPayment.text = if (pay.isBlank()) "-" else pay
                    val total = report.total.divideUnitPrecisionS2()
                    binding.tvTotal.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", total)
                    val client = report.client
                    if (client != null && !client.isBlank()) {
                        val client1 = report.client
                        if (client1 != null) {
                            clientText = client1
                        }
                    }
                    binding.tvClient.text = clientText
                    val util = CalendarUtil
                    // The time, a spaced dash, then the document type, which orEmpty turns into
                    // nothing when null.
                    binding.tvTimeAndType.text =
                        util.formatTimeV1(report.createdAt) + " - " + report.documentType.orEmpty()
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
                        tvDate.text = ""
                    }
                    // adapter is read from the holder; it gives both the list used for grouping
                    // and the editable flag for viewDetail.
                    val adapter = holder.adapter
                    // Rows of the same day share one date header; the background marks the row's place in its day group.
                    if (position < adapter.items.size) {
                        val list = adapter.items
                        val container = binding.clContainer
                        if (list.size == 1) {
                            tvDate.visible()
                            container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                        } else {
                            val previous = position - 1
                            if (previous >= 0 && previous < list.size) {
                                // Here the keys are compared as text with ==, each neighbour's
                                // createdAt going through the same two CalendarUtil conversions as
                                // the current row, so rows compare equal exactly when their
                                // converted keys match.
                                if (date == util.convertMillisecondsToDateV6(
                                        util.convertDateToMillisecondsV2((list[previous] as NotebookDocumentReport).createdAt)
                                    )
                                ) {
                                    // Previous row is the same day: no header, and square sides
                                    // when the next row continues the day, or the bottom-rounded
                                    // border when it ends the group or the list.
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
                                    // Previous row is another day, so this row opens a group with
                                    // its own header, top-rounded when the next row joins it and
                                    // fully rounded otherwise.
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
                                // Only row 0 of a multi-row list reaches this else; its header
                                // always shows.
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
                        tvDate.gone()
                    }
                    // viewDetail follows editable, so a read-only list hides it on every row.
                    binding.viewDetail.visibility = adapter.editable.toVisibility()
                }
            }
            1 -> {
                val list = items
                // Quote rows: the holder's presenter supplies the editable flag for iconView and
                // the list used for grouping.
                if (holder is DetailAdapterItemViewHolder) {
                    // `!!` requires every row bound to a DetailAdapterItemViewHolder to carry an
                    // invoicingQuote. Rows holding only messageError must reach
                    // ItemMessageErrorViewHolder instead.
                    val invoicingQuote = (list[position] as GroupByInvoicingQuote).invoicingQuote!!
                    val binding = holder.binding
                    val adapter = holder.presenter
                    binding.iconView.visibility = adapter.editable.toVisibility()
                    val code = invoicingQuote.code
                    binding.subtitleText.text = if (code != null && !code.isBlank()) invoicingQuote.code else "-"
                    val total = invoicingQuote.total.divideUnitPrecisionS2()
                    binding.detailText.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", total)
                    // The client name is capitalized before the blank test, so a null name or a
                    // blank result shows -.
                    binding.titleText.text = invoicingQuote.clientName?.capitalizeAllWords().ifNullOrBlank { "-" }
                    val util = CalendarUtil
                    // The time is followed by a single space and no document type, unlike the
                    // report rows of kinds 0 and 4.
                    binding.statusText.text = util.formatTimeV1(invoicingQuote.createdAt) + " "
                    val millis = util.convertDateToMillisecondsV2(invoicingQuote.createdAt)
                    val date = util.convertMillisecondsToDateV6(millis)
                    val calendar = util.convertMillisecondsToCalendarV2(millis)
                    // For this type amountText is the date header and dateText the status. Credit notes
                    // use the two views the other way round.
                    val tvDate = binding.amountText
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
                    val adapterItems = adapter.items
                    // Grouping follows the shared rule on invoicingQuote.createdAt. Neighbours are
                    // cast to GroupByInvoicingQuote, and a neighbour without an invoicingQuote
                    // passes null into convertDateToMillisecondsV2 through the ?. call.
                    if (position < adapterItems.size) {
                        val container = binding.contentLayout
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
                                    // With quotes created Mon, Mon, Mon, the middle one lands
                                    // here, hides the header and gets square sides; the last of
                                    // the three gets the bottom-rounded border.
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
                                    // A quote that starts a new day shows the header; a day with a
                                    // single quote gets the fully rounded card.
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
                    // getStatusConverted here takes both controlVoucher and controlRegister, while
                    // the register list of kind 8 passes only controlVoucher.
                    binding.dateText.text =
                        context.getStatusConverted(invoicingQuote.controlVoucher, invoicingQuote.controlRegister)
                } else if (holder is ItemMessageErrorViewHolder) {
                    holder.bind((list[position] as GroupByInvoicingQuote).messageError)
                }
            }
            // Kind 2 repeats kind 1 on GroupByTelneRel elements: the same binding fields, the same
            // grouping rule keyed on telneRel.createdAt and the same status text from
            // controlVoucher and controlRegister.
            2 -> {
                val list = items
                // `!!` requires every row bound to a TelneRelViewHolder to carry a
                // telneRel. Error rows go to ItemMessageErrorViewHolder.
                if (holder is TelneRelViewHolder) {
                    val telneRel = (list[position] as GroupByTelneRel).telneRel!!
                    val binding = holder.binding
                    val adapter = holder.presenter
                    binding.iconView.visibility = adapter.editable.toVisibility()
                    // A null or blank code shows - through ifNullOrBlank.
                    binding.subtitleText.text = telneRel.code.ifNullOrBlank { "-" }
                    val total = telneRel.total.divideUnitPrecisionS2()
                    binding.detailText.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", total)
                    binding.titleText.text = telneRel.clientName?.capitalizeAllWords().ifNullOrBlank { "-" }
                    val util = CalendarUtil
                    binding.statusText.text = util.formatTimeV1(telneRel.createdAt) + " "
                    val millis = util.convertDateToMillisecondsV2(telneRel.createdAt)
                    val date = util.convertMillisecondsToDateV6(millis)
                    val calendar = util.convertMillisecondsToCalendarV2(millis)
                    // amountText carries the date header in this kind as well, and dateText the
                    // status text set at the end.
                    val tvDate = binding.amountText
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
                        val container = binding.contentLayout
                        if (adapterItems.size == 1) {
                            tvDate.visible()
                            container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                        } else {
                            val previous = position - 1
                            if (previous >= 0 && previous < adapterItems.size) {
                                // The neighbour's telneRel may be null, in which case the ?. call
                                // passes null into the date conversion.
                                val previousQuote = (adapterItems[previous] as GroupByTelneRel).telneRel
                                if (date == util.convertMillisecondsToDateV6(
                                        util.convertDateToMillisecondsV2(previousQuote?.createdAt)
                                    )
                                ) {
                                    // Same day as the previous row: the header is hidden and the
                                    // border closes or continues the group depending on the next
                                    // row.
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
                                    // A new day starts here, so the header shows and the card is
                                    // top-rounded only if the next row shares the day.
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
                    binding.dateText.text =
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
                // Quote section. TabbedBinding field names do not describe their content:
                // tvFilterEmpty gets the code, tvFilterMax the observations, tvFilterHigh the
                // creation date, tvFilterOverflowMenu and tvFilterLeftMarginMax the edit date,
                // tvSyndicateCount and tvFilterLow the payment method,
                // tvSynthesisSpreadGtSummaryColumnName and tvFilterMaxGroup the offer validity,
                // tvFilterNullified and tvFilterImbalanced the delivery time, and tvFilterMedium
                // and tvFilterFairlyBalanced the linked document.
                if (holder is SummaryQuoteViewHolder) {
                    val quoteInfo = quote.quoteInfo
                    val binding = holder.binding
                    // The opened look is applied first and undone below when isOpened is false, so
                    // a recycled holder always ends in the state of its current element.
                    binding.llItemContainer.visible()
                    val header = binding.clLabelContainer
                    header.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    val arrow = binding.ivBalanceLabel
                    arrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    val title = binding.tvTreasurerHolder
                    title.changeColor(R.color.colorPrimaryDark)
                    val content = binding.llItemContainer
                    if (quote.isOpened) {
                        if (quoteInfo != null) {
                            binding.tvFilterEmpty.text = quoteInfo.code.ifNullOrBlank { "-" }
                            // Observations are capitalized before the blank test; a null value
                            // gives -.
                            binding.tvFilterMax.text =
                                quoteInfo.observations?.capitalized().ifNullOrBlank { "-" }
                            val context: Context = holder.itemView.context
                            binding.tvFilterHigh.text = context.formatDateV2(quoteInfo.createdAt)
                            val updatedAt = quoteInfo.updatedAt
                            val lblUpdatedAt = binding.tvFilterOverflowMenu
                            val tvUpdatedAt = binding.tvFilterLeftMarginMax
                            // The edit date shows only when updatedAt is present, not blank and
                            // not equal to createdAt, so equal timestamps leave just the creation
                            // date.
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
                            val lblPaymentMethod = binding.tvSyndicateCount
                            val tvPaymentMethod = binding.tvFilterLow
                            // A blank payment method hides its label and value together; a present
                            // one shows both.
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
                            val lblOfferValidity = binding.tvSynthesisSpreadGtSummaryColumnName
                            val tvOfferValidity = binding.tvFilterMaxGroup
                            if (offerValidity.isBlank()) {
                                lblOfferValidity.gone()
                                tvOfferValidity.gone()
                                tvOfferValidity.text = "-"
                            } else {
                                lblOfferValidity.visible()
                                tvOfferValidity.visible()
                                // offerValidity is text turned into a number by convertToInt.
                                // Below 1 it shows 0 with the plural word, exactly 1 uses txt_day,
                                // and any larger value uses txt_days, all lower-cased: 15 gives 15
                                // followed by the lower-cased txt_days text, and -3 gives 0 with
                                // the plural.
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
                            val lblDeliveryTime = binding.tvFilterNullified
                            val tvDeliveryTime = binding.tvFilterImbalanced
                            if (!deliveryTime.isBlank()) {
                                lblDeliveryTime.visible()
                                tvDeliveryTime.visible()
                                val context1: Context = holder.itemView.context
                                // The stored delivery time is matched, as text, against the dim of
                                // each entry in getListDeliveryTime; the first match's name is
                                // shown, and no match or a blank name shows -.
                                val deliveryType = context1.getListDeliveryTime()
                                    .firstOrNull { it.dim.toString() == deliveryTime }
                                tvDeliveryTime.text = deliveryType?.name.ifNullOrBlank { "-" }
                            } else {
                                lblDeliveryTime.gone()
                                tvDeliveryTime.gone()
                                tvDeliveryTime.text = "-"
                            }
                            val lblVoucher = binding.tvFilterMedium
                            lblVoucher.visible()
                            val tvVoucher = binding.tvFilterFairlyBalanced
                            tvVoucher.visible()
                            val controlVoucher = quoteInfo.controlVoucher
                            val adapter = holder.adapter
                            // The linked document prefers controlVoucher: its code is shown as an
                            // accent, underlined link when editable is set. Without a voucher,
                            // controlRegister is used, with registerEditable deciding the style.
                            // With neither, the label and value are hidden and the style is reset.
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
                                    lblVoucher.gone()
                                    tvVoucher.gone()
                                    tvVoucher.changeColor(R.color.colorPrimaryDark)
                                    tvVoucher.removeUnderLineText()
                                }
                            }
                        } else {
                            // Opened but without quoteInfo, the body is hidden and the title
                            // dimmed, while the arrow stays up and the header keeps the gray
                            // background.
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
                    binding.listLayout.visible()
                    val header = binding.contentLayout
                    header.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    val arrow = binding.iconView
                    arrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    val title = binding.detailText
                    title.changeColor(R.color.colorPrimaryDark)
                    if (quote.isOpened) {
                        val tvEmail = binding.dateText
                        val tvAddress = binding.titleText
                        val tvPhone = binding.statusText
                        val tvName = binding.amountText
                        val tvDocumentNumber = binding.subtitleText
                        val tvDocumentType = binding.totalText
                        if (client != null) {
                            // Name and address go through capitalizeAllWords before the blank
                            // test, so a value that capitalizes to blank text also shows -.
                            val name = client.name.capitalizeAllWords()
                            tvName.text = if (name.isBlank()) "-" else name
                            val phone = client.phone
                            tvPhone.text = if (phone.isBlank()) "-" else phone
                            val address = client.address.capitalizeAllWords()
                            tvAddress.text = if (address.isBlank()) "-" else address
                            val email = client.email
                            tvEmail.text = if (email.isBlank()) "-" else email
                            // A blank document type hides both document views and resets them to
                            // -; otherwise the type is upper-cased and the number shown as stored.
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
                            // With no client every text reads - and the document pair is hidden.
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
                        binding.listLayout.gone()
                        header.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        title.changeColor(R.color.colorPrimaryDark60)
                        arrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                } else if (holder is OrderProductsViewHolder) {
                    // The products section ignores isOpened and rebuilds its nested list on every
                    // bind: a fresh RvOrderProductV1Adapter is attached and filled with a mutable
                    // copy of listOrderProducts, empty when null, and its views come from
                    // holder.viewPool.
                    val listOrderProducts = quote.listOrderProducts
                    val products = (listOrderProducts ?: emptyList()).toMutableList()
                    val binding = holder.binding
                    val manager = LinearLayoutManager(binding.rvProducts.context, LinearLayoutManager.VERTICAL, false)
                    manager.initialPrefetchItemCount = products.size
                    val productsAdapter = RvOrderProductV1Adapter(ArrayList())
                    binding.rvProducts.layoutManager = manager
                    binding.rvProducts.adapter = productsAdapter
                    productsAdapter.update(products)
                    binding.rvProducts.setRecycledViewPool(holder.viewPool)
                } else if (holder is EstimationViewHolder) {
                    // Estimation section: hidden when estimation is null and shown otherwise;
                    // every amount goes through divideUnitPrecision before display.
                    val estimation = quote.estimation
                    val binding = holder.binding
                    binding.clSummary.visible()
                    if (estimation != null) {
                        val subtotal = estimation.subtotal.divideUnitPrecision()
                        // Discount without IGV (18 %)
                        val discount = estimation.discount.divideUnitPrecision().divideS2(1.18)
                        val context: Context = holder.itemView.context
                        // The discount is displayed through formatSolesNegative. A scaled discount
                        // of 11.80 divided by 1.18 is 10.00.
                        binding.tvDiscount.text = context.formatSolesNegative(discount)
                        // The subtotal view shows subtotal plus that discount: a scaled subtotal
                        // of 90.00 with a discount of 10.00 displays 100.00. IGV and total are
                        // shown as stored after scaling.
                        AppHelpers.setAmountText(holder.itemView, "getContext(...)", subtotal + discount, binding.tvSubTotal)
                        val igv = estimation.igv.divideUnitPrecision()
                        AppHelpers.setAmountText(holder.itemView, "getContext(...)", igv, binding.tvIgv)
                        val total = estimation.total.divideUnitPrecision()
                        AppHelpers.setAmountText(holder.itemView, "getContext(...)", total, binding.tvTotal)
                    } else {
                        binding.clSummary.gone()
                    }
                }
            }
            // Kind 4 follows kind 0 with InvoicingDocumentReport: the payment comes from
            // pay?.wayPay, the client from client?.name, and both the time and the grouping use
            // dateOfIssue instead of createdAt. The holder's listener gives the list and the
            // editable flag.
            4 -> {
                if (holder is InvoicingDocumentReportViewHolder) {
                    val report = items[position] as InvoicingDocumentReport
                    val binding = holder.binding
                    val code = report.code
                    var clientText = "-"
                    binding.tvCode.text = if (code != null && !code.isBlank()) report.code else "-"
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
                    val adapter = holder.listener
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
                                    // Same issue day as the previous report: no header, and the
                                    // border depends on the next report's dateOfIssue.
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
                                    // A new issue day: the header shows, with the top-rounded
                                    // border when the next report shares the day.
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
            // Kinds 5 to 8 are bound by their own methods, each doing its own holder checks and
            // its own reads of items.
            5 -> bindVoucher(holder, position)
            6 -> bindSolsaRexItem(holder, position)
            7 -> bindGuideHolder(holder, position)
            8 -> bindItem(holder, position)
            else -> {
                // Credit note rows: the holder's itemListener gives the editable flag for iconView
                // and the list used for grouping.
                val list = items
                if (holder is InvoicingItemViewHolder) {
                    // `!!` requires a creditNote on every row bound to an InvoicingItemViewHolder.
                    // Rows with only messageError go to ItemMessageErrorViewHolder.
                    val creditNote = (list[position] as GroupByCreditNote).creditNote!!
                    val binding = holder.binding
                    val adapter = holder.itemListener
                    binding.iconView.visibility = adapter.editable.toVisibility()
                    binding.subtitleText.text = creditNote.code.ifNullOrBlank { "-" }
                    val total = creditNote.total.divideUnitPrecisionS2()
                    binding.detailText.text = AppHelpers.formatAmount(holder.itemView, "getContext(...)", total)
                    binding.titleText.text = creditNote.client?.name?.capitalizeAllWords().ifNullOrBlank { "-" }
                    // The badge is computed as if the document were an electronic invoice, with
                    // the four summary statuses passed as null, so only the note's own status and
                    // SUNAT status decide it. getProviderFactory is called here without the true
                    // argument that the voucher rows pass.
                    val (nameStatus, statusText) = getProviderFactory().getValue(
                        getDocumentsTypeEnum(DocumentsTypeEnum.ELECTRONIC_INVOICE.alias),
                        null, null, null, null,
                        getStatusDocumentEnum(creditNote.status),
                        getStatusSunatEnum(creditNote.statusSunat)
                    )
                    val tvStatus = binding.amountText
                    // Made visible first so that only the fallback case below hides it.
                    tvStatus.visible()
                    // Badge style by document status
                    val statusStyle = if (nameStatus == null) -1 else NameStatusSwitchMap.`$EnumSwitchMapping$0`[nameStatus.ordinal]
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
                    binding.statusText.text = util.formatTimeV1(creditNote.createdAt) + " "
                    val millis = util.convertDateToMillisecondsV2(creditNote.createdAt)
                    val date = util.convertMillisecondsToDateV6(millis)
                    val calendar = util.convertMillisecondsToCalendarV2(millis)
                    // Here dateText (tvDate) is the date header, while amountText (tvStatus) above holds the status badge.
                    val tvDate = binding.dateText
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
                    val adapterItems = adapter.items
                    // Grouping keyed on creditNote.createdAt; a neighbour without a creditNote
                    // passes null into the date conversion through the ?. call.
                    if (position < adapterItems.size) {
                        val container = binding.contentLayout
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
                                    // With notes created Fri, Fri, the second lands here, hides
                                    // the header and, as the last of its day, gets the
                                    // bottom-rounded border.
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
                                    // A note that starts a new day shows the header and is
                                    // top-rounded only when the next note shares the day.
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

    /**
     * The form of the lists whose callbacks take a position. The click routers cast each callback
     * to the arity its list hands it, so the properties hold any function.
     */
    constructor(
        items: ArrayList<Any>,
        editable: Boolean,
        onItemClick: (Int) -> Unit,
        onItemLongClick: (Int) -> Unit,
        viewType: Int
    ) : this(items, editable, onItemClick as Function<*>, onItemLongClick as Function<*>, viewType)

    /**
     * The credit notes list's form: a new mutable list (an ArrayList) with its row callback
     * (credit note, position) and its no-access callback.
     */
    constructor(
        items: MutableList<Any>,
        editable: Boolean,
        onItemClick: Function<*>,
        onItemLongClick: Function<*>,
        viewType: Int
    ) : this(items as ArrayList<Any>, editable, onItemClick, onItemLongClick, viewType)

    /**
     * Kind 3 form: viewType is fixed at 3 and expanded is copied after delegation. For kind 3,
     * getItemCount ignores expanded, and this class's kind 3 binding does not read it.
     */
    constructor(
        items: ArrayList<Any>,
        editable: Boolean,
        expanded: Boolean,
        onItemClick: (Int) -> Unit,
        onItemLongClick: (Int) -> Unit
    ) : this(items, editable, onItemClick, onItemLongClick, 3) {
        // Assigned after delegation because the primary constructor has no expanded parameter.
        this.expanded = expanded
    }

    /**
     * Kind 7 form. It differs from the kind 3 form only in lacking the expanded parameter, which
     * is what lets Kotlin choose between the two.
     */
    constructor(
        items: ArrayList<Any>,
        editable: Boolean,
        onItemClick: (Int) -> Unit,
        onItemLongClick: (Int) -> Unit
    ) : this(items, editable, onItemClick, onItemLongClick, 7) {
        // This is a fixed value, so an adapter built this way always goes to branch 7 of
        // onCreateViewHolder. expanded is not a parameter here, so adapters built with this
        // constructor always start expanded.
        expanded = true
    }

    /**
     * Builds the holder for one row code within the adapter's kind. Most item holders are built by
     * hand: the kind's layout is inflated without attaching, each required child id is looked up
     * in turn, and the found views go into a binding class. Loading and error rows use their own
     * generated bindings. Any code a kind does not list throws IllegalArgumentException, so
     * getItemViewType and this method must agree kind by kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> { // RvNotebookDocumentReportAdapter
                return when (itemType) {
                    VIEW_DOCUMENT_REPORT -> {
                        // This hand-built binding follows one pattern. Each required child id goes
                        // through ViewBindings.findChildViewById, the result is cast to a nullable type, and then it is
                        // null-checked in turn. The holder is returned only from the innermost if.
                        // Every other path leaves the nesting and reaches the throw below.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(ReportLayoutIds.item_notebook_document_report, parent, false)
                        // id is a var reassigned before every lookup, so when a check fails it
                        // still holds the id that was not found and the NullPointerException below
                        // names it. If the layout lacks tvTotal, every earlier check passes, id is
                        // tvTotal, and the message gives that resource name.
                        var id = ReportViewIds.clItemReport
                        val clItemReport = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                        if (clItemReport != null) {
                            id = ReportViewIds.ivArrow
                            val ivArrow = ViewBindings.findChildViewById(view, id) as AppCompatImageView?
                            if (ivArrow != null) {
                                id = ReportViewIds.ivDollar
                                // ivDollar is only checked for presence; it is not passed to the
                                // binding.
                                if ((ViewBindings.findChildViewById(view, id) as AppCompatImageView?) != null) {
                                    id = ReportViewIds.tvClientName
                                    val tvClientName = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                    if (tvClientName != null) {
                                        id = ReportViewIds.tvCode
                                        val tvCode = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                        if (tvCode != null) {
                                            id = ReportViewIds.tvDate
                                            val tvDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                            if (tvDate != null) {
                                                id = ReportViewIds.tvTimeAndDocumentType
                                                val tvTimeAndDocumentType = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                if (tvTimeAndDocumentType != null) {
                                                    id = ReportViewIds.tvTotal
                                                    val tvTotal = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                    if (tvTotal != null) {
                                                        id = ReportViewIds.tvWayPay
                                                        val tvWayPay = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                        if (tvWayPay != null) {
                                                            // The inflated root is cast to LinearLayout for the
                                                            // binding, so this layout's root must be a
                                                            // LinearLayout or the cast throws
                                                            // ClassCastException; the trailing 0 is passed
                                                            // through as given.
                                                            return NotebookDocumentViewHolder(
                                                                this,
                                                                CreditNoteReportItemBinding(
                                                                    view as LinearLayout, clItemReport, ivArrow,
                                                                    tvClientName, tvCode, tvDate,
                                                                    tvTimeAndDocumentType, tvTotal, tvWayPay, 0
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a required view was not found, since the innermost if
                        // returns the holder.
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }
                    LOAD_MORE_VIEW_TYPE -> {
                        // The trailing loading row needs no data, and onBindViewHolder leaves it
                        // as inflated.
                        LoadMoreDefaultViewHolder(
                            ItemLoadMoreDefaultBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    else -> {
                        // Kind 0 offers only report and loading rows, so any other code, the error
                        // code included, throws here.
                        throw IllegalArgumentException("not a valid ViewType for RvNotebookDocumentReportAdapter, should be either VIEW_DOCUMENT_REPORT or LOAD_MORE_VIEW_TYPE")
                    }
                }
            }

            // Kind 1 offers quote, error and loading rows, exactly the three codes its
            // getItemViewType returns.
            1 -> { // RvInvoicingQuoteAdapter
                return when (itemType) {
                    VIEW_QUOTE -> {
                        // Quote row: nine children are required; ivDollar is checked but not kept,
                        // and the root is cast to ConstraintLayout.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(LayoutResources.item_invoicing_quote, parent, false)
                        var id = IdResources.clItemSale
                        val clItemSale = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                        if (clItemSale != null) {
                            id = IdResources.ivArrow
                            val ivArrow = ViewBindings.findChildViewById(view, id) as AppCompatImageView?
                            if (ivArrow != null) {
                                id = IdResources.ivDollar
                                if ((ViewBindings.findChildViewById(view, id) as AppCompatImageView?) != null) {
                                    id = IdResources.tvClientName
                                    val tvClientName = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                    if (tvClientName != null) {
                                        id = IdResources.tvCode
                                        val tvCode = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                        if (tvCode != null) {
                                            id = IdResources.tvConverted
                                            val tvConverted = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                            if (tvConverted != null) {
                                                id = IdResources.tvDate
                                                val tvDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                if (tvDate != null) {
                                                    id = IdResources.tvTime
                                                    val tvTime = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                    if (tvTime != null) {
                                                        id = IdResources.tvTotal
                                                        val tvTotal = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                        if (tvTotal != null) {
                                                            // VariantRowBinding gets the root and eight views
                                                            // plus the constant 1; kind 2 builds the same class
                                                            // with 2 and the credit note kind with 0.
                                                            return DetailAdapterItemViewHolder(
                                                                this,
                                                                VariantRowBinding(
                                                                    view as ConstraintLayout, clItemSale, ivArrow,
                                                                    tvClientName, tvCode, tvConverted, tvDate,
                                                                    tvTime, tvTotal, 1
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }
                    // Error rows use the shared ItemMessageErrorBinding and are filled later by
                    // holder.bind with the element's messageError.
                    MESSAGE_ERROR_VIEW_TYPE -> {
                        ItemMessageErrorViewHolder(
                            ItemMessageErrorBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    LOAD_MORE_VIEW_TYPE -> {
                        LoadMoreDefaultViewHolder(
                            ItemLoadMoreDefaultBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    else -> {
                        throw IllegalArgumentException("not a valid ViewType for RvInvoicingQuoteAdapter, should be either VIEW_QUOTE or MESSAGE_ERROR_VIEW_TYPE or LOAD_MORE_VIEW_TYPE")
                    }
                }
            }

            // The checks are the same as branch 1, but against item_notebook_quote and
            // DetailTelneRelIds. Both branches must keep the same required views, or they
            // will diverge in which one throws.
            2 -> { // RvTelneRelAdapter
                return when (itemType) {
                    VIEW_QUOTE -> {
                        // Kind 2 row: the same nine checks as kind 1, inflated from
                        // item_notebook_quote with ids from DetailTelneRelIds.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(QuoteRowLayouts.item_notebook_quote, parent, false)
                        var id = DetailTelneRelIds.clItemSale
                        val clItemSale = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                        if (clItemSale != null) {
                            id = DetailTelneRelIds.ivArrow
                            val ivArrow = ViewBindings.findChildViewById(view, id) as AppCompatImageView?
                            if (ivArrow != null) {
                                id = DetailTelneRelIds.ivDollar
                                if ((ViewBindings.findChildViewById(view, id) as AppCompatImageView?) != null) {
                                    id = DetailTelneRelIds.tvClientName
                                    val tvClientName = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                    if (tvClientName != null) {
                                        id = DetailTelneRelIds.tvCode
                                        val tvCode = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                        if (tvCode != null) {
                                            id = DetailTelneRelIds.tvConverted
                                            val tvConverted = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                            if (tvConverted != null) {
                                                id = DetailTelneRelIds.tvDate
                                                val tvDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                if (tvDate != null) {
                                                    id = DetailTelneRelIds.tvTime
                                                    val tvTime = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                    if (tvTime != null) {
                                                        id = DetailTelneRelIds.tvTotal
                                                        val tvTotal = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                        if (tvTotal != null) {
                                                            // TelneRelViewHolder is the class checked in
                                                            // onBindViewHolder's kind 2 branch; a holder of any
                                                            // other class here would leave these rows unbound.
                                                            return TelneRelViewHolder(
                                                                this,
                                                                VariantRowBinding(
                                                                    view as ConstraintLayout, clItemSale, ivArrow,
                                                                    tvClientName, tvCode, tvConverted, tvDate,
                                                                    tvTime, tvTotal, 2
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }
                    MESSAGE_ERROR_VIEW_TYPE -> {
                        ItemMessageErrorViewHolder(
                            ItemMessageErrorBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    LOAD_MORE_VIEW_TYPE -> {
                        LoadMoreDefaultViewHolder(
                            ItemLoadMoreDefaultBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    else -> {
                        throw IllegalArgumentException("not a valid ViewType for RvTelneRelAdapter, should be either VIEW_QUOTE or MESSAGE_ERROR_VIEW_TYPE or LOAD_MORE_VIEW_TYPE")
                    }
                }
            }

            // Kind 3 offers four sections and no loading or error rows, matching the four ids its
            // getItemViewType accepts.
            3 -> { // RvTelneRelDetailAdapter
                return when (itemType) {
                    VIEW_QUOTE -> { //HOLDER DEL PRESUPUESTO
                        val view = LayoutInflater.from(parent.context)
                            .inflate(QuoteRowLayouts.item_notebook_quote_data, parent, false)
                        // clArrow is required but only checked, as are tvTitleCorrelative,
                        // tvTitleDate and tvTitleObservations; the binding receives the root and
                        // the other views from clQuoteData on, ending with the constant 1.
                        var id = DetailTelneRelIds.clArrow
                        if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) != null) {
                            id = DetailTelneRelIds.clQuoteData
                            val clQuoteData = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                            if (clQuoteData != null) {
                                id = DetailTelneRelIds.ivArrow
                                val ivArrow = ViewBindings.findChildViewById(view, id) as AppCompatImageView?
                                if (ivArrow != null) {
                                    id = DetailTelneRelIds.llBodyQuoteData
                                    val llBodyQuoteData = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                    if (llBodyQuoteData != null) {
                                        id = DetailTelneRelIds.tvCorrelative
                                        val tvCorrelative = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                        if (tvCorrelative != null) {
                                            id = DetailTelneRelIds.tvCorrelativeDocument
                                            val tvCorrelativeDocument = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                            if (tvCorrelativeDocument != null) {
                                                id = DetailTelneRelIds.tvDate
                                                val tvDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                if (tvDate != null) {
                                                    id = DetailTelneRelIds.tvDeliveryTime
                                                    val tvDeliveryTime = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                    if (tvDeliveryTime != null) {
                                                        id = DetailTelneRelIds.tvEditionDate
                                                        val tvEditionDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                        if (tvEditionDate != null) {
                                                            id = DetailTelneRelIds.tvMethodOfPayment
                                                            val tvMethodOfPayment = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                            if (tvMethodOfPayment != null) {
                                                                id = DetailTelneRelIds.tvObservations
                                                                val tvObservations = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                if (tvObservations != null) {
                                                                    id = DetailTelneRelIds.tvOfferValidity
                                                                    val tvOfferValidity = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                    if (tvOfferValidity != null) {
                                                                        id = DetailTelneRelIds.tvTitleCorrelative
                                                                        if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                            id = DetailTelneRelIds.tvTitleCorrelativeDocument
                                                                            val tvTitleCorrelativeDocument = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                            if (tvTitleCorrelativeDocument != null) {
                                                                                id = DetailTelneRelIds.tvTitleDate
                                                                                if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                                    id = DetailTelneRelIds.tvTitleDeliveryTime
                                                                                    val tvTitleDeliveryTime = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                                    if (tvTitleDeliveryTime != null) {
                                                                                        id = DetailTelneRelIds.tvTitleEditionDate
                                                                                        val tvTitleEditionDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                                        if (tvTitleEditionDate != null) {
                                                                                            id = DetailTelneRelIds.tvTitleMethodOfPayment
                                                                                            val tvTitleMethodOfPayment = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                                            if (tvTitleMethodOfPayment != null) {
                                                                                                id = DetailTelneRelIds.tvTitleObservations
                                                                                                if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                                                    id = DetailTelneRelIds.tvTitleOfferValidity
                                                                                                    val tvTitleOfferValidity = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                                                    if (tvTitleOfferValidity != null) {
                                                                                                        id = DetailTelneRelIds.tvTitleQuote
                                                                                                        val tvTitleQuote = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                                                        if (tvTitleQuote != null) {
                                                                                                            return SummaryQuoteViewHolder(
                                                                                                                this,
                                                                                                                TabbedBinding(
                                                                                                                    view as ConstraintLayout, clQuoteData,
                                                                                                                    ivArrow, llBodyQuoteData, tvCorrelative,
                                                                                                                    tvCorrelativeDocument, tvDate,
                                                                                                                    tvDeliveryTime, tvEditionDate,
                                                                                                                    tvMethodOfPayment, tvObservations,
                                                                                                                    tvOfferValidity, tvTitleCorrelativeDocument,
                                                                                                                    tvTitleDeliveryTime, tvTitleEditionDate,
                                                                                                                    tvTitleMethodOfPayment, tvTitleOfferValidity,
                                                                                                                    tvTitleQuote, 1
                                                                                                                )
                                                                                                            )
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }
                    VIEW_DATA_CLIENT -> { //HOLDER DE LOS DATOS DEL CLIENTE
                        val view = LayoutInflater.from(parent.context)
                            .inflate(QuoteRowLayouts.item_client_notebook_quote, parent, false)
                        // The client section requires clArrow and four title views that it only
                        // checks; the binding keeps clClient, the arrow, the body, the five value
                        // views and the client and document type titles.
                        var id = DetailTelneRelIds.clArrow
                        if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) != null) {
                            id = DetailTelneRelIds.clClient
                            val clClient = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                            if (clClient != null) {
                                id = DetailTelneRelIds.ivArrow
                                val ivArrow = ViewBindings.findChildViewById(view, id) as AppCompatImageView?
                                if (ivArrow != null) {
                                    id = DetailTelneRelIds.llBodyClient
                                    val llBodyClient = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                    if (llBodyClient != null) {
                                        id = DetailTelneRelIds.tvAddress
                                        val tvAddress = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                        if (tvAddress != null) {
                                            id = DetailTelneRelIds.tvDocumentNumber
                                            val tvDocumentNumber = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                            if (tvDocumentNumber != null) {
                                                id = DetailTelneRelIds.tvEmail
                                                val tvEmail = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                if (tvEmail != null) {
                                                    id = DetailTelneRelIds.tvNames
                                                    val tvNames = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                    if (tvNames != null) {
                                                        id = DetailTelneRelIds.tvPhone
                                                        val tvPhone = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                        if (tvPhone != null) {
                                                            id = DetailTelneRelIds.tvTitleAddress
                                                            if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                id = DetailTelneRelIds.tvTitleClient
                                                                val tvTitleClient = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                if (tvTitleClient != null) {
                                                                    id = DetailTelneRelIds.tvTitleDocumentType
                                                                    val tvTitleDocumentType = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                    if (tvTitleDocumentType != null) {
                                                                        id = DetailTelneRelIds.tvTitleEmail
                                                                        if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                            id = DetailTelneRelIds.tvTitleNames
                                                                            if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                                id = DetailTelneRelIds.tvTitlePhone
                                                                                if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                                    return ClientViewHolder(
                                                                                        this,
                                                                                        VariantLinearBinding(
                                                                                            view as ConstraintLayout, clClient,
                                                                                            ivArrow, llBodyClient, tvAddress,
                                                                                            tvDocumentNumber, tvEmail, tvNames,
                                                                                            tvPhone, tvTitleClient,
                                                                                            tvTitleDocumentType, 2
                                                                                        )
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }
                    VIEW_DATA_PRODUCTS -> { //HOLDER DE LOS DATOS DEL PRODUCTO
                        // The products and summary sections use generated bindings and get no
                        // reference to this adapter.
                        OrderProductsViewHolder(
                            ItemDetailOrderProductsBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    VIEW_DATA_SUMMARY -> { //HOLDER DE LOS DATOS DEL RESUMEN DEL PRESUPUESTO
                        EstimationViewHolder(
                            ItemSummaryEstimationV1Binding.inflate(
                                LayoutInflater.from(parent.context),
                                parent, false
                            )
                        )
                    }
                    else -> {
                        throw IllegalArgumentException("not a valid ViewType for RvTelneRelDetailAdapter, should be VIEW_QUOTE or VIEW_DATA_CLIENT or VIEW_DATA_PRODUCTS or VIEW_DATA_SUMMARY")
                    }
                }
            }

            // Kind 4 offers report and loading rows only.
            4 -> { // RvInvoicingDocumentReportAdapter
                return when (itemType) {
                    VIEW_DOCUMENT_REPORT -> {
                        // Kind 4 uses the generated report binding from app.ui.reports, whose
                        // inflate is called with the inflater and parent only.
                        ReportSecondaryHolder(
                            this, app.ui.reports.CreditNoteReportItemBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent
                            )
                        )
                    }
                    LOAD_MORE_VIEW_TYPE -> {
                        LoadMoreDefaultViewHolder(
                            ItemLoadMoreDefaultBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    else -> {
                        throw IllegalArgumentException("not a valid ViewType for RvInvoicingDocumentReportAdapter, should be either VIEW_DOCUMENT_REPORT or LOAD_MORE_VIEW_TYPE")
                    }
                }
            }

            // Kind 5 offers voucher, error and loading rows, matching its getItemViewType.
            5 -> { //VISTAS DE LA LISTA DE DOCUMENTOS
                return when (itemType) {
                    VIEW_VOUCHER -> {
                        // Voucher row: eleven children are required, of which ivDollar and
                        // llStatus are only checked; the root is cast to ConstraintLayout.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(VoucherLayoutIds.item_voucher, parent, false)
                        var id = VoucherViewIds.clItemInvoice
                        val clItemInvoice = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                        if (clItemInvoice != null) {
                            id = VoucherViewIds.ivArrow
                            val ivArrow = ViewBindings.findChildViewById(view, id) as AppCompatImageView?
                            if (ivArrow != null) {
                                id = VoucherViewIds.ivDollar
                                if ((ViewBindings.findChildViewById(view, id) as AppCompatImageView?) != null) {
                                    id = VoucherViewIds.llStatus
                                    if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                                        id = VoucherViewIds.tvClientName
                                        val tvClientName = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                        if (tvClientName != null) {
                                            id = VoucherViewIds.tvCode
                                            val tvCode = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                            if (tvCode != null) {
                                                id = VoucherViewIds.tvDate
                                                val tvDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                if (tvDate != null) {
                                                    id = VoucherViewIds.tvStatus
                                                    val tvStatus = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                    if (tvStatus != null) {
                                                        id = VoucherViewIds.tvTimeAndVoucherType
                                                        val tvTimeAndVoucherType = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                        if (tvTimeAndVoucherType != null) {
                                                            id = VoucherViewIds.tvTotal
                                                            val tvTotal = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                            if (tvTotal != null) {
                                                                id = VoucherViewIds.tvWayPay
                                                                val tvWayPay = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                if (tvWayPay != null) {
                                                                    // ContactHolder is the class bindVoucher checks, so
                                                                    // voucher rows are bound only while this pairing
                                                                    // holds.
                                                                    return ContactHolder(
                                                                        this,
                                                                        DetailItemBinding(
                                                                            view as ConstraintLayout, clItemInvoice,
                                                                            ivArrow, tvClientName, tvCode, tvDate,
                                                                            tvStatus, tvTimeAndVoucherType, tvTotal,
                                                                            tvWayPay, 0
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }
                    MESSAGE_ERROR_VIEW_TYPE -> {
                        ItemMessageErrorViewHolder(
                            ItemMessageErrorBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    LOAD_MORE_VIEW_TYPE -> {
                        LoadMoreDefaultViewHolder(
                            ItemLoadMoreDefaultBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    else -> {
                        throw IllegalArgumentException("not a valid ViewType for RvVoucherAdapter, should be either VIEW_INVOICE or MESSAGE_ERROR_VIEW_TYPE or LOAD_MORE_VIEW_TYPE")
                    }
                }
            }

            // Kind 6 builds guide, error and loading rows; getItemViewType returns all three codes
            // for this kind.
            6 -> { // RvSolsaRexAdapter
                return when (itemType) {
                    VIEW_REMISSION_GUIDE -> {
                        // Guide row: eleven children are required, and all but ivDollar and
                        // llStatus are kept; the root is cast to LinearLayout, as in kind 0.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GuideLayouts.item_remission_guide, parent, false)
                        var id = GuideIds.clItemSolsaRex
                        val clItemSolsaRex = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                        if (clItemSolsaRex != null) {
                            id = GuideIds.ivArrow
                            val ivArrow = ViewBindings.findChildViewById(view, id) as AppCompatImageView?
                            if (ivArrow != null) {
                                id = GuideIds.ivDollar
                                if ((ViewBindings.findChildViewById(view, id) as AppCompatImageView?) != null) {
                                    id = GuideIds.llStatus
                                    if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                                        id = GuideIds.tvClientName
                                        val tvClientName = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                        if (tvClientName != null) {
                                            id = GuideIds.tvCode
                                            val tvCode = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                            if (tvCode != null) {
                                                id = GuideIds.tvDate
                                                val tvDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                if (tvDate != null) {
                                                    id = GuideIds.tvDocumentCode
                                                    val tvDocumentCode = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                    if (tvDocumentCode != null) {
                                                        id = GuideIds.tvStatus
                                                        val tvStatus = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                        if (tvStatus != null) {
                                                            id = GuideIds.tvTimeAndTransferReason
                                                            val tvTimeAndTransferReason = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                            if (tvTimeAndTransferReason != null) {
                                                                id = GuideIds.tvTransportType
                                                                val tvTransportType = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                if (tvTransportType != null) {
                                                                    // DocumentViewHolder is the class bindSolsaRexItem
                                                                    // checks; its binding takes no trailing constant.
                                                                    return DocumentViewHolder(
                                                                        this,
                                                                        VoucherProductItemBinding(
                                                                            view as LinearLayout, clItemSolsaRex,
                                                                            ivArrow, tvClientName, tvCode, tvDate,
                                                                            tvDocumentCode, tvStatus,
                                                                            tvTimeAndTransferReason, tvTransportType
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }
                    MESSAGE_ERROR_VIEW_TYPE -> {
                        ItemMessageErrorViewHolder(
                            ItemMessageErrorBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    LOAD_MORE_VIEW_TYPE -> {
                        LoadMoreDefaultViewHolder(
                            ItemLoadMoreDefaultBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    else -> {
                        throw IllegalArgumentException("not a valid ViewType for RvSolsaRexAdapter, should be either VIEW_REMISSION_GUIDE or LOAD_MORE_VIEW_TYPE")
                    }
                }
            }

            // Kind 7 offers seven section holders and no loading or error rows, one for each id
            // its getItemViewType accepts.
            7 -> { //ID DE LOS HOLDERS DEL DETALLE DE LA GUIA DE REMISION
                return when (itemType) {
                    // Header section. Every view from clArrow to tvTitleSolsaRex is
                    // required. All of them except clArrow reach the binding.
                    VIEW_DATA_REMISSION_GUIDE -> { //HOLDER DE LOS DATOS DE LA GUIA DE REMISION
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GuideLayouts.item_detail_remission_guide_data, parent, false)
                        var id = GuideIds.clArrow
                        if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) != null) {
                            id = GuideIds.clSolsaRexData
                            val clSolsaRexData = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                            if (clSolsaRexData != null) {
                                id = GuideIds.ivArrow
                                val ivArrow = ViewBindings.findChildViewById(view, id) as AppCompatImageView?
                                if (ivArrow != null) {
                                    id = GuideIds.llBodySolsaRex
                                    val llBodySolsaRex = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                    if (llBodySolsaRex != null) {
                                        id = GuideIds.tvCorrelative
                                        val tvCorrelative = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                        if (tvCorrelative != null) {
                                            id = GuideIds.tvDateOfIssue
                                            val tvDateOfIssue = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                            if (tvDateOfIssue != null) {
                                                id = GuideIds.tvDocument
                                                val tvDocument = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                if (tvDocument != null) {
                                                    id = GuideIds.tvTitleCorrelative
                                                    val tvTitleCorrelative = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                    if (tvTitleCorrelative != null) {
                                                        id = GuideIds.tvTitleDateOfIssue
                                                        val tvTitleDateOfIssue = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                        if (tvTitleDateOfIssue != null) {
                                                            id = GuideIds.tvTitleDocument
                                                            val tvTitleDocument = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                            if (tvTitleDocument != null) {
                                                                id = GuideIds.tvTitleSolsaRex
                                                                val tvTitleSolsaRex = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                if (tvTitleSolsaRex != null) {
                                                                    // TypeSelectViewHolder gets a VariantLinearBinding,
                                                                    // the same binding class as the kind 3 client
                                                                    // section, here with 1 as the last argument.
                                                                    return TypeSelectViewHolder(
                                                                        this,
                                                                        VariantLinearBinding(
                                                                            view as ConstraintLayout, clSolsaRexData,
                                                                            ivArrow, llBodySolsaRex, tvCorrelative,
                                                                            tvDateOfIssue, tvDocument, tvTitleCorrelative,
                                                                            tvTitleDateOfIssue, tvTitleDocument,
                                                                            tvTitleSolsaRex, 1
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }
                    VIEW_TRANSFER -> { //HOLDER DE LOS DATOS DE TRASLADO
                        // Transfer section: several title views are required but only checked; the
                        // binding keeps the container, arrow, body, the two address and two ubigeo
                        // views, the reason, the section title and the date, modality and vehicle
                        // indicator views.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GuideLayouts.item_detail_remission_guide_transfer, parent, false)
                        var id = GuideIds.clArrow
                        if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) != null) {
                            id = GuideIds.clTransferData
                            val clTransferData = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                            if (clTransferData != null) {
                                id = GuideIds.ivArrow
                                val ivArrow = ViewBindings.findChildViewById(view, id) as AppCompatImageView?
                                if (ivArrow != null) {
                                    id = GuideIds.llBodyTransferData
                                    val llBodyTransferData = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                    if (llBodyTransferData != null) {
                                        id = GuideIds.tvArrivalPointAddress
                                        val tvArrivalPointAddress = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                        if (tvArrivalPointAddress != null) {
                                            id = GuideIds.tvArrivalPointUbigeo
                                            val tvArrivalPointUbigeo = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                            if (tvArrivalPointUbigeo != null) {
                                                id = GuideIds.tvReasonTransfer
                                                val tvReasonTransfer = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                if (tvReasonTransfer != null) {
                                                    id = GuideIds.tvStartPointAddress
                                                    val tvStartPointAddress = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                    if (tvStartPointAddress != null) {
                                                        id = GuideIds.tvStartPointUbigeo
                                                        val tvStartPointUbigeo = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                        if (tvStartPointUbigeo != null) {
                                                            id = GuideIds.tvTitleArrivalPoint
                                                            if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                id = GuideIds.tvTitleReasonTransfer
                                                                if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                    id = GuideIds.tvTitleStartPoint
                                                                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                        id = GuideIds.tvTitleTransferData
                                                                        val tvTitleTransferData = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                        if (tvTitleTransferData != null) {
                                                                            id = GuideIds.tvTitleTransferDate
                                                                            if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                                id = GuideIds.tvTitleTransferModality
                                                                                if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                                    id = GuideIds.tvTitleTransportWithM1orL
                                                                                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                                        id = GuideIds.tvTransferDate
                                                                                        val tvTransferDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                                        if (tvTransferDate != null) {
                                                                                            id = GuideIds.tvTransferModality
                                                                                            val tvTransferModality = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                                            if (tvTransferModality != null) {
                                                                                                id = GuideIds.tvTransportWithM1orL
                                                                                                val tvTransportWithM1orL = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                                                if (tvTransportWithM1orL != null) {
                                                                                                    // TransferDataViewHolder is the class
                                                                                                    // bindGuideHolder checks for the transfer section.
                                                                                                    return TransferDataViewHolder(
                                                                                                        this,
                                                                                                        VoucherTotalsBinding(
                                                                                                            view as ConstraintLayout, clTransferData,
                                                                                                            ivArrow, llBodyTransferData,
                                                                                                            tvArrivalPointAddress, tvArrivalPointUbigeo,
                                                                                                            tvReasonTransfer, tvStartPointAddress,
                                                                                                            tvStartPointUbigeo, tvTitleTransferData,
                                                                                                            tvTransferDate, tvTransferModality,
                                                                                                            tvTransportWithM1orL, 0
                                                                                                        )
                                                                                                    )
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }
                    VIEW_ADDRESSEE -> { //HOLDER DE LOS DATOS DEL DESTINATARIO
                        // The addressee layout checks clAddressee before clArrow, the reverse of
                        // the other sections; the order only changes which id a failure names.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GuideLayouts.item_detail_remission_guide_client, parent, false)
                        var id = GuideIds.clAddressee
                        val clAddressee = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                        if (clAddressee != null) {
                            id = GuideIds.clArrow
                            if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) != null) {
                                id = GuideIds.ivArrow
                                val ivArrow = ViewBindings.findChildViewById(view, id) as AppCompatImageView?
                                if (ivArrow != null) {
                                    id = GuideIds.llBodyAddressee
                                    val llBodyAddressee = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                    if (llBodyAddressee != null) {
                                        id = GuideIds.tvAddress
                                        val tvAddress = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                        if (tvAddress != null) {
                                            id = GuideIds.tvDocumentNumber
                                            val tvDocumentNumber = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                            if (tvDocumentNumber != null) {
                                                id = GuideIds.tvNames
                                                val tvNames = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                if (tvNames != null) {
                                                    id = GuideIds.tvPhone
                                                    val tvPhone = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                    if (tvPhone != null) {
                                                        id = GuideIds.tvTitleAddress
                                                        if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                            id = GuideIds.tvTitleAddressee
                                                            val tvTitleAddressee = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                            if (tvTitleAddressee != null) {
                                                                id = GuideIds.tvTitleDocumentType
                                                                val tvTitleDocumentType = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                if (tvTitleDocumentType != null) {
                                                                    id = GuideIds.tvTitleNames
                                                                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                        id = GuideIds.tvTitlePhone
                                                                        if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                            // PaymentViewHolder shows the addressee in
                                                                            // bindGuideHolder; its binding keeps the container,
                                                                            // arrow, body, address, document number, names,
                                                                            // phone and two titles.
                                                                            return PaymentViewHolder(
                                                                                this,
                                                                                VariantListBinding(
                                                                                    view as ConstraintLayout, clAddressee,
                                                                                    ivArrow, llBodyAddressee, tvAddress,
                                                                                    tvDocumentNumber, tvNames, tvPhone,
                                                                                    tvTitleAddressee, tvTitleDocumentType, 1
                                                                                )
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }
                    VIEW_TRANSPORT -> { //HOLDER DE LOS DATOS DE TRANSPORTE
                        // Transport section: the longest chain of required children;
                        // llOptionalData is required even though the bind may hide it.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GuideLayouts.item_detail_remission_guide_transport, parent, false)
                        var id = GuideIds.clArrow
                        if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) != null) {
                            id = GuideIds.clTransportData
                            val clTransportData = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                            if (clTransportData != null) {
                                id = GuideIds.ivArrow
                                val ivArrow = ViewBindings.findChildViewById(view, id) as AppCompatImageView?
                                if (ivArrow != null) {
                                    id = GuideIds.llBodyTransport
                                    val llBodyTransport = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                    if (llBodyTransport != null) {
                                        id = GuideIds.llOptionalData
                                        val llOptionalData = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                        if (llOptionalData != null) {
                                            id = GuideIds.tvAuthorizationCode
                                            val tvAuthorizationCode = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                            if (tvAuthorizationCode != null) {
                                                id = GuideIds.tvAuthorizationNumber
                                                val tvAuthorizationNumber = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                if (tvAuthorizationNumber != null) {
                                                    id = GuideIds.tvDocumentNumber
                                                    val tvDocumentNumber = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                    if (tvDocumentNumber != null) {
                                                        id = GuideIds.tvLicenceDrive
                                                        val tvLicenceDrive = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                        if (tvLicenceDrive != null) {
                                                            id = GuideIds.tvLicencePlate
                                                            val tvLicencePlate = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                            if (tvLicencePlate != null) {
                                                                id = GuideIds.tvMaximumVehicle
                                                                val tvMaximumVehicle = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                if (tvMaximumVehicle != null) {
                                                                    id = GuideIds.tvNames
                                                                    val tvNames = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                    if (tvNames != null) {
                                                                        id = GuideIds.tvRegistryNumber
                                                                        val tvRegistryNumber = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                        if (tvRegistryNumber != null) {
                                                                            id = GuideIds.tvTitleAuthorizationCode
                                                                            if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                                id = GuideIds.tvTitleAuthorizationNumber
                                                                                if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                                    id = GuideIds.tvTitleDocumentType
                                                                                    val tvTitleDocumentType = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                                    if (tvTitleDocumentType != null) {
                                                                                        id = GuideIds.tvTitleLicenceDrive
                                                                                        if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                                            id = GuideIds.tvTitleLicencePlate
                                                                                            if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                                                id = GuideIds.tvTitleMaximumVehicle
                                                                                                if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                                                    id = GuideIds.tvTitleNames
                                                                                                    if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                                                        id = GuideIds.tvTitleRegistryNumber
                                                                                                        if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                                                                                            id = GuideIds.tvTitleTransport
                                                                                                            val tvTitleTransport = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                                                            if (tvTitleTransport != null) {
                                                                                                                // RemissionGuideTransportBinding takes the root and
                                                                                                                // fourteen views and no trailing constant.
                                                                                                                return TransportDataViewHolder(
                                                                                                                    this,
                                                                                                                    RemissionGuideTransportBinding(
                                                                                                                        view as ConstraintLayout, clTransportData,
                                                                                                                        ivArrow, llBodyTransport, llOptionalData,
                                                                                                                        tvAuthorizationCode, tvAuthorizationNumber,
                                                                                                                        tvDocumentNumber, tvLicenceDrive,
                                                                                                                        tvLicencePlate, tvMaximumVehicle, tvNames,
                                                                                                                        tvRegistryNumber, tvTitleDocumentType,
                                                                                                                        tvTitleTransport
                                                                                                                    )
                                                                                                                )
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }
                    VIEW_PRODUCTS -> { //HOLDER DE LOS DATOS DEL PRODUCTO
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GuideLayouts.item_detail_remission_guide_product, parent, false)
                        // The products section needs only rvProducts, so a single check replaces
                        // the nest; the root is cast to ConstraintLayout.
                        val id = GuideIds.rvProducts
                        val rvProducts = ViewBindings.findChildViewById(view, id) as RecyclerView?
                        if (rvProducts == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(id)
                            )
                        }
                        // GuideListViewHolder gets no reference to this adapter; its nested list
                        // is built and filled in bindGuideHolder.
                        GuideListViewHolder(
                            RecyclerBinding(view as ConstraintLayout, rvProducts, 1)
                        )
                    }
                    VIEW_REMISSION_GUIDES -> { //HOLDER DE LAS GUIAS DE REMISION
                        // The reference guides section uses a generated binding but still receives
                        // this adapter.
                        SolsaRexViewHolder(
                            this, ItemDetailRemissionGuidesBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    VIEW_GROSS_WEIGHT -> { //HOLDER DEL PESO BRUTO
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GuideLayouts.item_gross_weight, parent, false)
                        // Gross weight needs tvGrossWeightAndMeasurement, which is kept, and
                        // tvTitle, which is only checked.
                        var id = GuideIds.tvGrossWeightAndMeasurement
                        val tvGrossWeightAndMeasurement = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                        if (tvGrossWeightAndMeasurement != null) {
                            id = GuideIds.tvTitle
                            if ((ViewBindings.findChildViewById(view, id) as AppCompatTextView?) != null) {
                                return ContactViewHolder(
                                    TextCardBinding(view as ConstraintLayout, tvGrossWeightAndMeasurement, 3)
                                )
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }
                    else -> {
                        throw IllegalArgumentException("not a valid ViewType for RvSolsaRexDetailAdapter, should be VIEW_DATA_REMISSION_GUIDE or VIEW_DATA_ADDRESSEE or VIEW_DATA_REMISSION_GUIDES or VIEW_DATA_TRANSFER or VIEW_DATA_TRANSPORT or VIEW_DATA_PRODUCTS or VIEW_DATA_GROSS_WEIGHT")
                    }
                }
            }

            // Kind 8 offers register, error and loading rows, matching its getItemViewType.
            8 -> { //VIEWS PARA LISTA DE DOCUMENTOS EN DETALLE DE REGISTROS
                return when (itemType) {
                    VIEW_REGISTER -> {
                        // Register row: eleven children are required, and ivDollar and llStatus
                        // are only checked.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.item_register, parent, false)
                        var id = ViewIds.clItemRegister
                        val clItemRegister = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                        if (clItemRegister != null) {
                            id = ViewIds.ivArrow
                            val ivArrow = ViewBindings.findChildViewById(view, id) as AppCompatImageView?
                            if (ivArrow != null) {
                                id = ViewIds.ivDollar
                                if ((ViewBindings.findChildViewById(view, id) as AppCompatImageView?) != null) {
                                    id = ViewIds.llStatus
                                    if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                                        id = ViewIds.tvClientName
                                        val tvClientName = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                        if (tvClientName != null) {
                                            id = ViewIds.tvCode
                                            val tvCode = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                            if (tvCode != null) {
                                                id = ViewIds.tvConverted
                                                val tvConverted = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                if (tvConverted != null) {
                                                    id = ViewIds.tvDate
                                                    val tvDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                    if (tvDate != null) {
                                                        id = ViewIds.tvPayment
                                                        val tvPayment = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                        if (tvPayment != null) {
                                                            id = ViewIds.tvTime
                                                            val tvTime = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                            if (tvTime != null) {
                                                                id = ViewIds.tvTotal
                                                                val tvTotal = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                                if (tvTotal != null) {
                                                                    // RegisterHolder is the class bindItem checks; it
                                                                    // uses DetailItemBinding, the class kind 5 also
                                                                    // uses, with a different set of views and 1 as the
                                                                    // last argument.
                                                                    return RegisterHolder(
                                                                        this,
                                                                        DetailItemBinding(
                                                                            view as ConstraintLayout, clItemRegister,
                                                                            ivArrow, tvClientName, tvCode, tvConverted,
                                                                            tvDate, tvPayment, tvTime, tvTotal, 1
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }
                    MESSAGE_ERROR_VIEW_TYPE -> {
                        ItemMessageErrorViewHolder(
                            ItemMessageErrorBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    LOAD_MORE_VIEW_TYPE -> {
                        LoadMoreDefaultViewHolder(
                            ItemLoadMoreDefaultBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    else -> {
                        throw IllegalArgumentException("not a valid ViewType for RvRegisterAdapter, should be either VIEW_REGISTER or MESSAGE_ERROR_VIEW_TYPE or LOAD_MORE_VIEW_TYPE")
                    }
                }
            }

            else -> { // VIEWS PARA LISTA DE NOTA DE CREDITO
                // Every viewType outside 0 to 8 builds credit note, error and loading rows here.
                return when (itemType) {
                    VIEW_CREDIT_NOTE -> {
                        // Credit note row: ten children are required, and ivDollar and llStatus
                        // are only checked.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(Layouts.item_credit_note, parent, false)
                        var id = Ids.clItemCredit
                        val clItemCredit = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                        if (clItemCredit != null) {
                            id = Ids.ivArrow
                            val ivArrow = ViewBindings.findChildViewById(view, id) as AppCompatImageView?
                            if (ivArrow != null) {
                                id = Ids.ivDollar
                                if ((ViewBindings.findChildViewById(view, id) as AppCompatImageView?) != null) {
                                    id = Ids.llStatus
                                    if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                                        id = Ids.tvClientName
                                        val tvClientName = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                        if (tvClientName != null) {
                                            id = Ids.tvCode
                                            val tvCode = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                            if (tvCode != null) {
                                                id = Ids.tvDate
                                                val tvDate = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                if (tvDate != null) {
                                                    id = Ids.tvStatus
                                                    val tvStatus = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                    if (tvStatus != null) {
                                                        id = Ids.tvTime
                                                        val tvTime = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                        if (tvTime != null) {
                                                            id = Ids.tvTotal
                                                            val tvTotal = ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                                            if (tvTotal != null) {
                                                                // InvoicingItemViewHolder is the class the credit
                                                                // note bind checks; VariantRowBinding gets 0 as its
                                                                // last argument here.
                                                                return InvoicingItemViewHolder(
                                                                    this,
                                                                    VariantRowBinding(
                                                                        view as ConstraintLayout, clItemCredit,
                                                                        ivArrow, tvClientName, tvCode, tvDate,
                                                                        tvStatus, tvTime, tvTotal, 0
                                                                    )
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }
                    MESSAGE_ERROR_VIEW_TYPE -> {
                        ItemMessageErrorViewHolder(
                            ItemMessageErrorBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    LOAD_MORE_VIEW_TYPE -> {
                        LoadMoreDefaultViewHolder(
                            ItemLoadMoreDefaultBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    else -> {
                        throw IllegalArgumentException("not a valid ViewType for RvCreditNoteAdapter, should be either VIEW_CREDIT_NOTE or MESSAGE_ERROR_VIEW_TYPE or LOAD_MORE_VIEW_TYPE")
                    }
                }
            }
        }
    }
}
