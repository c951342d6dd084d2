package app.adapter3

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.VariantLinearBinding
import app.binding.VariantListBinding
import app.binding.VariantRowBinding
import app.ui.bindings.TextCardBinding
import app.creditnote2.Ids
import app.creditnote2.Layouts
import adapters.InvoicingItemViewHolder
import app.ui.binding4.DetailItemBinding
import app.creditnote.report.ReportSecondaryHolder
import guidebinding.RemissionGuideProductItemBinding
import guidebinding.RemissionGuideTransportBinding
import app.binding2.VoucherTotalsBinding
import app.invoicing.IdResources
import app.invoicing.LayoutResources
import invoicingquotes.DetailAdapterItemViewHolder
import jalvaza.DetailTelneRelIds
import jalvaza.EditQuoteLayout
import app.reports.ReportLayoutIds
import app.reports.ReportViewIds
import pe.quadeto.gestiona.common.databinding.ItemDetailOrderProductsBinding
import pe.quadeto.gestiona.common.databinding.ItemDetailRemissionGuidesBinding
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.databinding.ItemMessageErrorBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryEstimationV1Binding
import pe.quadeto.gestiona.common.util.viewHolder.ItemMessageErrorViewHolder
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder
import binding.TabbedBinding
import notebook.quotes.ClientViewHolder
import notebook.quotes.EstimationViewHolder
import notebook.quotes.TelneRelViewHolder
import notebook.quotes.OrderProductsViewHolder
import notebook.quotes.SummaryQuoteViewHolder
import app.ui.binding2.RecyclerBinding
import notebook.registers.LayoutIds
import register.ViewIds
import register2.RegisterHolder
import solsarex.GuideIds
import solsarex.GuideLayouts
import app.ui.adapter.ContactViewHolder
import app.ui.adapter.DocumentViewHolder
import app.ui.adapter.GuideListViewHolder
import app.ui.adapter.PaymentViewHolder
import app.ui.adapter.SolsaRexViewHolder
import remissionguides.TransferDataViewHolder
import remissionguides.TransportDataViewHolder
import app.ui.adapter.TypeSelectViewHolder
import reportbinding.CreditNoteReportItemBinding
import app.voucher.resource.VoucherLayoutIds
import app.voucher.resource.VoucherViewIds
import vouchers.VoucherViewHolder

// Adapter shared by several lists; viewType selects which list's view holders it creates.
class DetailAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the list family, set once by the constructor: the 5-argument constructor sets 3 and
     * the 4-argument one sets 7. It is separate from the itemType parameter of onCreateViewHolder.
     * This property picks the branch, and itemType picks the row inside it, so one itemType number
     * can build different rows in different branches.
     */
    val viewType: Int
    /**
     * This is a var, so the whole list can be replaced after construction. Its element type T is
     * the same type the click callbacks receive.
     */
    var items: ArrayList<T>
    val editable: Boolean
    val onItemClick: (T) -> Unit
    val onItemLongClick: (T) -> Unit
    /**
     * This can change after construction. The 4-argument constructor always starts it as true, and
     * the 5-argument constructor takes it from the caller.
     */
    var expanded: Boolean

    companion object {
        /**
         * This value must differ from every row constant below (101 to 138) and from
         * LOAD_MORE_VIEW_TYPE. Each branch matches itemType against its row constants and these
         * two shared values in one when, so a collision would send rows to the wrong holder.
         */
        const val MESSAGE_ERROR_VIEW_TYPE = 2
        /**
         * This is shared by every branch that shows a load-more footer. The value stays apart from
         * the row constants for the same reason as MESSAGE_ERROR_VIEW_TYPE.
         */
        const val LOAD_MORE_VIEW_TYPE = 500

        // VIEW PARA LISTA DE DOCUMENTOS
        const val VIEW_DOCUMENT_REPORT = 123

        // VIEWS PARA LISTA Y DETALLE DE COTIZACIONES
        const val VIEW_QUOTE = 109 //ID DE LA COTIZACION
        /**
         * This is handled only by branch 3 of onCreateViewHolder, for the client section of the
         * quote detail.
         */
        const val VIEW_DATA_CLIENT = 110 //ID DE LOS DATOS DEL CLIENTE
        /**
         * This has the same value, 111, as VIEW_PRODUCTS. The two never meet in one when. Branch 3
         * reads 111 as the quote product section, and branch 7 reads 111 as the remission guide
         * product section. The viewType alone decides which layout a row typed 111 gets.
         */
        const val VIEW_DATA_PRODUCTS = 111 //ID DE LOS DATOS DE LOS PRODUCTOS
        /**
         * This is handled only by branch 3, where it builds an EstimationViewHolder from its own
         * generated binding.
         */
        const val VIEW_DATA_SUMMARY = 112 //ID DE LOS DATOS DEL RESUMEN DEL PRESUPUESTO

        /**
         * This is the row type of branch 5 (the voucher list).
         */
        const val VIEW_VOUCHER = 101
        /**
         * This is the row type of the final else branch, which serves every viewType outside 0 to
         * 8.
         */
        const val VIEW_CREDIT_NOTE = 116
        /**
         * This is the row type of branch 8.
         */
        const val VIEW_REGISTER = 119
        /**
         * This is the row type of branch 6. It differs from VIEW_DATA_REMISSION_GUIDE (134), which
         * is the header section in branch 7.
         */
        const val VIEW_REMISSION_GUIDE = 133

        //VIEWS PARA DETALLE DE GUIA DE REMISION
        const val VIEW_PRODUCTS = 111 //ID DE LOS DATOS DE LOS PRODUCTOS
        /**
         * Branch 7 handles this. It uses the binding's own inflate instead of the hand-checked
         * lookups used for the other guide sections.
         */
        const val VIEW_REMISSION_GUIDES = 115 //ID DE LAS GUIAS DE REMISION
        /**
         * This is the header section of branch 7.
         */
        const val VIEW_DATA_REMISSION_GUIDE = 134 //ID DE LOS DATOS DE LA GUIA DE REMISION
        /**
         * This is handled in branch 7. There the container is checked before the arrow, unlike the
         * other sections.
         */
        const val VIEW_ADDRESSEE = 135 //ID DE LOS DATOS DEL DESTINATARIO
        /**
         * This is handled in branch 7. It has the longest list of required views among the guide
         * sections.
         */
        const val VIEW_TRANSFER = 136 //ID DE LOS DATOS DE TRASLADO
        /**
         * This is handled in branch 7. It is the only guide section that also requires
         * llOptionalData.
         */
        const val VIEW_TRANSPORT = 137 //ID DE LOS DATOS DE TRANSPORTE
        /**
         * This is handled in branch 7. It needs only two views.
         */
        const val VIEW_GROSS_WEIGHT = 138 //ID DE LOS DATOS DEL PESO BRUTO
    }

    /**
     * This is the quote-detail constructor. viewType becomes 3, and the caller picks the initial
     * expanded state.
     */
    constructor(
        items: ArrayList<T>,
        editable: Boolean,
        expanded: Boolean,
        onItemClick: (T) -> Unit,
        onItemLongClick: (T) -> Unit
    ) : super() {
        // This is a fixed value, so an adapter built this way always goes to branch 3 of
        // onCreateViewHolder.
        viewType = 3
        this.items = items
        this.editable = editable
        this.expanded = expanded
        // Rows reach these callbacks through the holders, each of which receives this adapter as
        // its first argument.
        this.onItemClick = onItemClick
        this.onItemLongClick = onItemLongClick
    }

    /**
     * This is the remission-guide-detail constructor. viewType becomes 7, and expanded is forced
     * to true.
     */
    constructor(
        items: ArrayList<T>,
        editable: Boolean,
        onItemClick: (T) -> Unit,
        onItemLongClick: (T) -> Unit
    ) : super() {
        // This is a fixed value, so an adapter built this way always goes to branch 7 of
        // onCreateViewHolder.
        viewType = 7
        this.items = items
        this.editable = editable
        // expanded is not a parameter here, so adapters built with this constructor always start
        // expanded.
        expanded = true
        this.onItemClick = onItemClick
        this.onItemLongClick = onItemLongClick
    }

    /**
     * This builds one holder per row in two steps. viewType (the property) picks the list family,
     * then itemType (the parameter) picks the row kind. An itemType the selected branch does not
     * list throws IllegalArgumentException; no fallback holder is returned. A new row type
     * therefore needs a case here as well as in the data. Every inflate passes parent with
     * attachToRoot false, so parent supplies the layout params and RecyclerView adds the returned
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        // Values 0 to 8 have their own branch. Any other value, including negatives, falls to the
        // credit note branch at the end.
        when (viewType) {
            // This branch allows only two row types. MESSAGE_ERROR_VIEW_TYPE is not accepted here
            // and throws.
            0 -> { // RvNotebookDocumentReportAdapter
                return when (itemType) {
                    VIEW_DOCUMENT_REPORT -> {
                        // This hand-built binding follows one pattern. Each required child id goes
                        // through v2.d_2.l, the result is cast to a nullable type, and then it is
                        // null-checked in turn. The holder is returned only from the innermost if.
                        // Every other path leaves the nesting and reaches the throw below.
                        val view = LayoutInflater.from(parent.context)
                            .inflate(ReportLayoutIds.item_notebook_document_report, parent, false)
                        // `id` is a var and is reassigned before each lookup. When a check fails,
                        // it still holds the id that failed, and the throw after the nesting
                        // reports that id. Reordering the lookups changes which id is reported
                        // when several are missing.
                        var id = ReportViewIds.clItemReport
                        val clItemReport = v2.d_2.l(view, id) as ConstraintLayout?
                        if (clItemReport != null) {
                            id = ReportViewIds.ivArrow
                            val ivArrow = v2.d_2.l(view, id) as AppCompatImageView?
                            if (ivArrow != null) {
                                id = ReportViewIds.ivDollar
                                // ivDollar is only null-checked and never passed to the binding.
                                // The layout must still contain it, or holder creation throws.
                                if ((v2.d_2.l(view, id) as AppCompatImageView?) != null) {
                                    id = ReportViewIds.tvClientName
                                    val tvClientName = v2.d_2.l(view, id) as AppCompatTextView?
                                    if (tvClientName != null) {
                                        id = ReportViewIds.tvCode
                                        val tvCode = v2.d_2.l(view, id) as AppCompatTextView?
                                        if (tvCode != null) {
                                            id = ReportViewIds.tvDate
                                            val tvDate = v2.d_2.l(view, id) as AppCompatTextView?
                                            if (tvDate != null) {
                                                id = ReportViewIds.tvTimeAndDocumentType
                                                val tvTimeAndDocumentType = v2.d_2.l(view, id) as AppCompatTextView?
                                                if (tvTimeAndDocumentType != null) {
                                                    id = ReportViewIds.tvTotal
                                                    val tvTotal = v2.d_2.l(view, id) as AppCompatTextView?
                                                    if (tvTotal != null) {
                                                        id = ReportViewIds.tvWayPay
                                                        val tvWayPay = v2.d_2.l(view, id) as AppCompatTextView?
                                                        if (tvWayPay != null) {
                                                            // This is the only successful exit of this case.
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
                        // This is reached only when a check above produced null. `id` names that
                        // view, for example tvCode if tvClientName passed and tvCode did not. The
                        // message is built with getResourceName, so `id` must be a resource id
                        // that exists.
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )
                    }
                    // The footer row uses the binding's own inflate. There is no hand check, and
                    // no adapter reference is passed to the holder.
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
                        throw IllegalArgumentException("not a valid ViewType for RvNotebookDocumentReportAdapter, should be either VIEW_DOCUMENT_REPORT or LOAD_MORE_VIEW_TYPE")
                    }
                }
            }

            // This uses the same row shape as branch 2, but with LayoutResources and IdResources
            // and a different holder class.
            1 -> { // RvInvoicingQuoteAdapter
                return when (itemType) {
                    // Compared with branch 0, this row also requires tvConverted and tvTime. It
                    // has no tvWayPay and no tvTimeAndDocumentType.
                    VIEW_QUOTE -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(LayoutResources.item_invoicing_quote, parent, false)
                        var id = IdResources.clItemSale
                        val clItemSale = v2.d_2.l(view, id) as ConstraintLayout?
                        if (clItemSale != null) {
                            id = IdResources.ivArrow
                            val ivArrow = v2.d_2.l(view, id) as AppCompatImageView?
                            if (ivArrow != null) {
                                // As in branch 0, ivDollar must exist but is not kept.
                                id = IdResources.ivDollar
                                if ((v2.d_2.l(view, id) as AppCompatImageView?) != null) {
                                    id = IdResources.tvClientName
                                    val tvClientName = v2.d_2.l(view, id) as AppCompatTextView?
                                    if (tvClientName != null) {
                                        id = IdResources.tvCode
                                        val tvCode = v2.d_2.l(view, id) as AppCompatTextView?
                                        if (tvCode != null) {
                                            id = IdResources.tvConverted
                                            val tvConverted = v2.d_2.l(view, id) as AppCompatTextView?
                                            if (tvConverted != null) {
                                                id = IdResources.tvDate
                                                val tvDate = v2.d_2.l(view, id) as AppCompatTextView?
                                                if (tvDate != null) {
                                                    id = IdResources.tvTime
                                                    val tvTime = v2.d_2.l(view, id) as AppCompatTextView?
                                                    if (tvTime != null) {
                                                        id = IdResources.tvTotal
                                                        val tvTotal = v2.d_2.l(view, id) as AppCompatTextView?
                                                        if (tvTotal != null) {
                                                            // This takes the same VariantRowBinding argument
                                                            // list as branch 2, in the same order. Only the
                                                            // layout, the id source and the holder class differ.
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
                    // Branches 1, 2, 5, 6, 8 and the credit note branch accept this error row.
                    // Branches 0, 3, 4 and 7 throw for it.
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
                        val view = LayoutInflater.from(parent.context)
                            .inflate(EditQuoteLayout.item_notebook_quote, parent, false)
                        var id = DetailTelneRelIds.clItemSale
                        val clItemSale = v2.d_2.l(view, id) as ConstraintLayout?
                        if (clItemSale != null) {
                            id = DetailTelneRelIds.ivArrow
                            val ivArrow = v2.d_2.l(view, id) as AppCompatImageView?
                            if (ivArrow != null) {
                                id = DetailTelneRelIds.ivDollar
                                // This is a presence check only. The view is not passed on.
                                if ((v2.d_2.l(view, id) as AppCompatImageView?) != null) {
                                    id = DetailTelneRelIds.tvClientName
                                    val tvClientName = v2.d_2.l(view, id) as AppCompatTextView?
                                    if (tvClientName != null) {
                                        id = DetailTelneRelIds.tvCode
                                        val tvCode = v2.d_2.l(view, id) as AppCompatTextView?
                                        if (tvCode != null) {
                                            id = DetailTelneRelIds.tvConverted
                                            val tvConverted = v2.d_2.l(view, id) as AppCompatTextView?
                                            if (tvConverted != null) {
                                                id = DetailTelneRelIds.tvDate
                                                val tvDate = v2.d_2.l(view, id) as AppCompatTextView?
                                                if (tvDate != null) {
                                                    id = DetailTelneRelIds.tvTime
                                                    val tvTime = v2.d_2.l(view, id) as AppCompatTextView?
                                                    if (tvTime != null) {
                                                        id = DetailTelneRelIds.tvTotal
                                                        val tvTotal = v2.d_2.l(view, id) as AppCompatTextView?
                                                        if (tvTotal != null) {
                                                            // Only the holder class and the trailing constant
                                                            // differ from branch 1.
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

            // Here VIEW_QUOTE means the quote header section (item_notebook_quote_data), not the
            // list row that branches 1 and 2 build for the same value.
            3 -> { // RvTelneRelDetailAdapter
                return when (itemType) {
                    // This is the longest chain in the branch. Seven views are checked only and
                    // not kept: clArrow, tvTitleCorrelative, tvTitleDate, tvTitleObservations and
                    // the other checks written without a val. Removing any of them from the layout
                    // still makes this case throw.
                    VIEW_QUOTE -> { //HOLDER DEL PRESUPUESTO
                        val view = LayoutInflater.from(parent.context)
                            .inflate(EditQuoteLayout.item_notebook_quote_data, parent, false)
                        // clArrow is required but never passed to the binding. It is checked
                        // first, so a layout missing it reports clArrow even if later views are
                        // also missing.
                        var id = DetailTelneRelIds.clArrow
                        if ((v2.d_2.l(view, id) as ConstraintLayout?) != null) {
                            id = DetailTelneRelIds.clQuoteData
                            val clQuoteData = v2.d_2.l(view, id) as ConstraintLayout?
                            if (clQuoteData != null) {
                                id = DetailTelneRelIds.ivArrow
                                val ivArrow = v2.d_2.l(view, id) as AppCompatImageView?
                                if (ivArrow != null) {
                                    id = DetailTelneRelIds.llBodyQuoteData
                                    val llBodyQuoteData = v2.d_2.l(view, id) as LinearLayout?
                                    if (llBodyQuoteData != null) {
                                        id = DetailTelneRelIds.tvCorrelative
                                        val tvCorrelative = v2.d_2.l(view, id) as AppCompatTextView?
                                        if (tvCorrelative != null) {
                                            id = DetailTelneRelIds.tvCorrelativeDocument
                                            val tvCorrelativeDocument = v2.d_2.l(view, id) as AppCompatTextView?
                                            if (tvCorrelativeDocument != null) {
                                                id = DetailTelneRelIds.tvDate
                                                val tvDate = v2.d_2.l(view, id) as AppCompatTextView?
                                                if (tvDate != null) {
                                                    id = DetailTelneRelIds.tvDeliveryTime
                                                    val tvDeliveryTime = v2.d_2.l(view, id) as AppCompatTextView?
                                                    if (tvDeliveryTime != null) {
                                                        id = DetailTelneRelIds.tvEditionDate
                                                        val tvEditionDate = v2.d_2.l(view, id) as AppCompatTextView?
                                                        if (tvEditionDate != null) {
                                                            id = DetailTelneRelIds.tvMethodOfPayment
                                                            val tvMethodOfPayment = v2.d_2.l(view, id) as AppCompatTextView?
                                                            if (tvMethodOfPayment != null) {
                                                                id = DetailTelneRelIds.tvObservations
                                                                val tvObservations = v2.d_2.l(view, id) as AppCompatTextView?
                                                                if (tvObservations != null) {
                                                                    id = DetailTelneRelIds.tvOfferValidity
                                                                    val tvOfferValidity = v2.d_2.l(view, id) as AppCompatTextView?
                                                                    if (tvOfferValidity != null) {
                                                                        id = DetailTelneRelIds.tvTitleCorrelative
                                                                        // tvTitleCorrelative is required but not kept.
                                                                        // tvTitleDate and tvTitleObservations below are the
                                                                        // same.
                                                                        if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                            id = DetailTelneRelIds.tvTitleCorrelativeDocument
                                                                            val tvTitleCorrelativeDocument = v2.d_2.l(view, id) as AppCompatTextView?
                                                                            if (tvTitleCorrelativeDocument != null) {
                                                                                id = DetailTelneRelIds.tvTitleDate
                                                                                if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                                    id = DetailTelneRelIds.tvTitleDeliveryTime
                                                                                    val tvTitleDeliveryTime = v2.d_2.l(view, id) as AppCompatTextView?
                                                                                    if (tvTitleDeliveryTime != null) {
                                                                                        id = DetailTelneRelIds.tvTitleEditionDate
                                                                                        val tvTitleEditionDate = v2.d_2.l(view, id) as AppCompatTextView?
                                                                                        if (tvTitleEditionDate != null) {
                                                                                            id = DetailTelneRelIds.tvTitleMethodOfPayment
                                                                                            val tvTitleMethodOfPayment = v2.d_2.l(view, id) as AppCompatTextView?
                                                                                            if (tvTitleMethodOfPayment != null) {
                                                                                                id = DetailTelneRelIds.tvTitleObservations
                                                                                                if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                                                    id = DetailTelneRelIds.tvTitleOfferValidity
                                                                                                    val tvTitleOfferValidity = v2.d_2.l(view, id) as AppCompatTextView?
                                                                                                    if (tvTitleOfferValidity != null) {
                                                                                                        id = DetailTelneRelIds.tvTitleQuote
                                                                                                        val tvTitleQuote = v2.d_2.l(view, id) as AppCompatTextView?
                                                                                                        if (tvTitleQuote != null) {
                                                                                                            // The TabbedBinding arguments follow the order of
                                                                                                            // the lookups, minus the checked-only views.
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
                    // This is the client section. It has the same arrow, container and body
                    // structure as the header section, with client fields.
                    VIEW_DATA_CLIENT -> { //HOLDER DE LOS DATOS DEL CLIENTE
                        val view = LayoutInflater.from(parent.context)
                            .inflate(EditQuoteLayout.item_client_notebook_quote, parent, false)
                        // As in the header section, clArrow is required but never kept.
                        var id = DetailTelneRelIds.clArrow
                        if ((v2.d_2.l(view, id) as ConstraintLayout?) != null) {
                            id = DetailTelneRelIds.clClient
                            val clClient = v2.d_2.l(view, id) as ConstraintLayout?
                            if (clClient != null) {
                                id = DetailTelneRelIds.ivArrow
                                val ivArrow = v2.d_2.l(view, id) as AppCompatImageView?
                                if (ivArrow != null) {
                                    id = DetailTelneRelIds.llBodyClient
                                    val llBodyClient = v2.d_2.l(view, id) as LinearLayout?
                                    if (llBodyClient != null) {
                                        id = DetailTelneRelIds.tvAddress
                                        val tvAddress = v2.d_2.l(view, id) as AppCompatTextView?
                                        if (tvAddress != null) {
                                            id = DetailTelneRelIds.tvDocumentNumber
                                            val tvDocumentNumber = v2.d_2.l(view, id) as AppCompatTextView?
                                            if (tvDocumentNumber != null) {
                                                id = DetailTelneRelIds.tvEmail
                                                val tvEmail = v2.d_2.l(view, id) as AppCompatTextView?
                                                if (tvEmail != null) {
                                                    id = DetailTelneRelIds.tvNames
                                                    val tvNames = v2.d_2.l(view, id) as AppCompatTextView?
                                                    if (tvNames != null) {
                                                        id = DetailTelneRelIds.tvPhone
                                                        val tvPhone = v2.d_2.l(view, id) as AppCompatTextView?
                                                        if (tvPhone != null) {
                                                            // tvTitleAddress is required but not kept.
                                                            // tvTitleEmail, tvTitleNames and tvTitlePhone below
                                                            // are the same.
                                                            id = DetailTelneRelIds.tvTitleAddress
                                                            if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                id = DetailTelneRelIds.tvTitleClient
                                                                val tvTitleClient = v2.d_2.l(view, id) as AppCompatTextView?
                                                                if (tvTitleClient != null) {
                                                                    id = DetailTelneRelIds.tvTitleDocumentType
                                                                    val tvTitleDocumentType = v2.d_2.l(view, id) as AppCompatTextView?
                                                                    if (tvTitleDocumentType != null) {
                                                                        id = DetailTelneRelIds.tvTitleEmail
                                                                        if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                            id = DetailTelneRelIds.tvTitleNames
                                                                            if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                                id = DetailTelneRelIds.tvTitlePhone
                                                                                if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                                    // Only tvTitleClient and tvTitleDocumentType of the
                                                                                    // title views reach the binding.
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
                    // This uses the binding's own inflate. Unlike the hand-built holders, it gets
                    // no adapter reference.
                    VIEW_DATA_PRODUCTS -> { //HOLDER DE LOS DATOS DEL PRODUCTO
                        OrderProductsViewHolder(
                            ItemDetailOrderProductsBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    // This also uses the binding's own inflate and gets no adapter reference.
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

            // This branch allows only VIEW_DOCUMENT_REPORT and the load-more footer.
            // MESSAGE_ERROR_VIEW_TYPE throws here.
            4 -> { // RvInvoicingDocumentReportAdapter
                return when (itemType) {
                    // This builds CreditNoteReportItemBinding through its own inflate with two
                    // arguments. Branch 0 builds the same binding class by hand from
                    // item_notebook_document_report.
                    VIEW_DOCUMENT_REPORT -> {
                        ReportSecondaryHolder(
                            this, CreditNoteReportItemBinding.inflate(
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

            // The voucher list row. Compared with branch 0, it also requires llStatus and
            // tvStatus.
            5 -> { //VISTAS DE LA LISTA DE DOCUMENTOS
                return when (itemType) {
                    VIEW_VOUCHER -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(VoucherLayoutIds.item_voucher, parent, false)
                        var id = VoucherViewIds.clItemInvoice
                        val clItemInvoice = v2.d_2.l(view, id) as ConstraintLayout?
                        if (clItemInvoice != null) {
                            id = VoucherViewIds.ivArrow
                            val ivArrow = v2.d_2.l(view, id) as AppCompatImageView?
                            if (ivArrow != null) {
                                // ivDollar and llStatus are required but not passed to the
                                // binding.
                                id = VoucherViewIds.ivDollar
                                if ((v2.d_2.l(view, id) as AppCompatImageView?) != null) {
                                    id = VoucherViewIds.llStatus
                                    if ((v2.d_2.l(view, id) as LinearLayout?) != null) {
                                        id = VoucherViewIds.tvClientName
                                        val tvClientName = v2.d_2.l(view, id) as AppCompatTextView?
                                        if (tvClientName != null) {
                                            id = VoucherViewIds.tvCode
                                            val tvCode = v2.d_2.l(view, id) as AppCompatTextView?
                                            if (tvCode != null) {
                                                id = VoucherViewIds.tvDate
                                                val tvDate = v2.d_2.l(view, id) as AppCompatTextView?
                                                if (tvDate != null) {
                                                    id = VoucherViewIds.tvStatus
                                                    val tvStatus = v2.d_2.l(view, id) as AppCompatTextView?
                                                    if (tvStatus != null) {
                                                        id = VoucherViewIds.tvTimeAndVoucherType
                                                        val tvTimeAndVoucherType = v2.d_2.l(view, id) as AppCompatTextView?
                                                        if (tvTimeAndVoucherType != null) {
                                                            id = VoucherViewIds.tvTotal
                                                            val tvTotal = v2.d_2.l(view, id) as AppCompatTextView?
                                                            if (tvTotal != null) {
                                                                id = VoucherViewIds.tvWayPay
                                                                val tvWayPay = v2.d_2.l(view, id) as AppCompatTextView?
                                                                if (tvWayPay != null) {
                                                                    // The DetailItemBinding arguments follow the lookup
                                                                    // order, minus ivDollar and llStatus.
                                                                    return VoucherViewHolder(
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

            // The remission guide list row. It accepts MESSAGE_ERROR_VIEW_TYPE even though its own
            // error message lists only two types.
            6 -> { // RvSolsaRexAdapter
                return when (itemType) {
                    VIEW_REMISSION_GUIDE -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GuideLayouts.item_remission_guide, parent, false)
                        var id = GuideIds.clItemSolsaRex
                        val clItemSolsaRex = v2.d_2.l(view, id) as ConstraintLayout?
                        if (clItemSolsaRex != null) {
                            id = GuideIds.ivArrow
                            val ivArrow = v2.d_2.l(view, id) as AppCompatImageView?
                            if (ivArrow != null) {
                                // ivDollar and llStatus are required but not passed on.
                                id = GuideIds.ivDollar
                                if ((v2.d_2.l(view, id) as AppCompatImageView?) != null) {
                                    id = GuideIds.llStatus
                                    if ((v2.d_2.l(view, id) as LinearLayout?) != null) {
                                        id = GuideIds.tvClientName
                                        val tvClientName = v2.d_2.l(view, id) as AppCompatTextView?
                                        if (tvClientName != null) {
                                            id = GuideIds.tvCode
                                            val tvCode = v2.d_2.l(view, id) as AppCompatTextView?
                                            if (tvCode != null) {
                                                id = GuideIds.tvDate
                                                val tvDate = v2.d_2.l(view, id) as AppCompatTextView?
                                                if (tvDate != null) {
                                                    id = GuideIds.tvDocumentCode
                                                    val tvDocumentCode = v2.d_2.l(view, id) as AppCompatTextView?
                                                    if (tvDocumentCode != null) {
                                                        id = GuideIds.tvStatus
                                                        val tvStatus = v2.d_2.l(view, id) as AppCompatTextView?
                                                        if (tvStatus != null) {
                                                            id = GuideIds.tvTimeAndTransferReason
                                                            val tvTimeAndTransferReason = v2.d_2.l(view, id) as AppCompatTextView?
                                                            if (tvTimeAndTransferReason != null) {
                                                                id = GuideIds.tvTransportType
                                                                val tvTransportType = v2.d_2.l(view, id) as AppCompatTextView?
                                                                if (tvTransportType != null) {
                                                                    // The binding takes no trailing constant, unlike the
                                                                    // other hand-built bindings here.
                                                                    return DocumentViewHolder(
                                                                        this,
                                                                        RemissionGuideProductItemBinding(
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

            // This is the remission guide detail. Each itemType is one section of the guide, and
            // only the listed seven are accepted. Error and load-more rows throw here.
            7 -> { //ID DE LOS HOLDERS DEL DETALLE DE LA GUIA DE REMISION
                return when (itemType) {
                    // Header section. Every view from clArrow to tvTitleSolsaRex is
                    // required. All of them except clArrow reach the binding.
                    VIEW_DATA_REMISSION_GUIDE -> { //HOLDER DE LOS DATOS DE LA GUIA DE REMISION
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GuideLayouts.item_detail_remission_guide_data, parent, false)
                        // clArrow is required but never kept. It is checked first, so it is
                        // reported before any later missing view.
                        var id = GuideIds.clArrow
                        if ((v2.d_2.l(view, id) as ConstraintLayout?) != null) {
                            id = GuideIds.clSolsaRexData
                            val clSolsaRexData = v2.d_2.l(view, id) as ConstraintLayout?
                            if (clSolsaRexData != null) {
                                id = GuideIds.ivArrow
                                val ivArrow = v2.d_2.l(view, id) as AppCompatImageView?
                                if (ivArrow != null) {
                                    id = GuideIds.llBodySolsaRex
                                    val llBodySolsaRex = v2.d_2.l(view, id) as LinearLayout?
                                    if (llBodySolsaRex != null) {
                                        id = GuideIds.tvCorrelative
                                        val tvCorrelative = v2.d_2.l(view, id) as AppCompatTextView?
                                        if (tvCorrelative != null) {
                                            id = GuideIds.tvDateOfIssue
                                            val tvDateOfIssue = v2.d_2.l(view, id) as AppCompatTextView?
                                            if (tvDateOfIssue != null) {
                                                id = GuideIds.tvDocument
                                                val tvDocument = v2.d_2.l(view, id) as AppCompatTextView?
                                                if (tvDocument != null) {
                                                    id = GuideIds.tvTitleCorrelative
                                                    val tvTitleCorrelative = v2.d_2.l(view, id) as AppCompatTextView?
                                                    if (tvTitleCorrelative != null) {
                                                        id = GuideIds.tvTitleDateOfIssue
                                                        val tvTitleDateOfIssue = v2.d_2.l(view, id) as AppCompatTextView?
                                                        if (tvTitleDateOfIssue != null) {
                                                            id = GuideIds.tvTitleDocument
                                                            val tvTitleDocument = v2.d_2.l(view, id) as AppCompatTextView?
                                                            if (tvTitleDocument != null) {
                                                                id = GuideIds.tvTitleSolsaRex
                                                                val tvTitleSolsaRex = v2.d_2.l(view, id) as AppCompatTextView?
                                                                if (tvTitleSolsaRex != null) {
                                                                    // This holder receives the adapter and a
                                                                    // VariantLinearBinding, the same binding class the
                                                                    // quote client section uses with different views.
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
                    // Transfer section. Several titles are required but not kept: arrival point,
                    // reason, start point, transfer date, modality and transport-with.
                    VIEW_TRANSFER -> { //HOLDER DE LOS DATOS DE TRASLADO
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GuideLayouts.item_detail_remission_guide_transfer, parent, false)
                        // As in the header section, clArrow is required first and not kept.
                        var id = GuideIds.clArrow
                        if ((v2.d_2.l(view, id) as ConstraintLayout?) != null) {
                            id = GuideIds.clTransferData
                            val clTransferData = v2.d_2.l(view, id) as ConstraintLayout?
                            if (clTransferData != null) {
                                id = GuideIds.ivArrow
                                val ivArrow = v2.d_2.l(view, id) as AppCompatImageView?
                                if (ivArrow != null) {
                                    id = GuideIds.llBodyTransferData
                                    val llBodyTransferData = v2.d_2.l(view, id) as LinearLayout?
                                    if (llBodyTransferData != null) {
                                        id = GuideIds.tvArrivalPointAddress
                                        val tvArrivalPointAddress = v2.d_2.l(view, id) as AppCompatTextView?
                                        if (tvArrivalPointAddress != null) {
                                            id = GuideIds.tvArrivalPointUbigeo
                                            val tvArrivalPointUbigeo = v2.d_2.l(view, id) as AppCompatTextView?
                                            if (tvArrivalPointUbigeo != null) {
                                                id = GuideIds.tvReasonTransfer
                                                val tvReasonTransfer = v2.d_2.l(view, id) as AppCompatTextView?
                                                if (tvReasonTransfer != null) {
                                                    id = GuideIds.tvStartPointAddress
                                                    val tvStartPointAddress = v2.d_2.l(view, id) as AppCompatTextView?
                                                    if (tvStartPointAddress != null) {
                                                        id = GuideIds.tvStartPointUbigeo
                                                        val tvStartPointUbigeo = v2.d_2.l(view, id) as AppCompatTextView?
                                                        if (tvStartPointUbigeo != null) {
                                                            // tvTitleArrivalPoint is required but not kept.
                                                            // tvTitleReasonTransfer and tvTitleStartPoint below
                                                            // are the same.
                                                            id = GuideIds.tvTitleArrivalPoint
                                                            if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                id = GuideIds.tvTitleReasonTransfer
                                                                if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                    id = GuideIds.tvTitleStartPoint
                                                                    if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                        id = GuideIds.tvTitleTransferData
                                                                        val tvTitleTransferData = v2.d_2.l(view, id) as AppCompatTextView?
                                                                        if (tvTitleTransferData != null) {
                                                                            // tvTitleTransferDate, tvTitleTransferModality and
                                                                            // tvTitleTransportWithM1orL are required but not
                                                                            // kept.
                                                                            id = GuideIds.tvTitleTransferDate
                                                                            if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                                id = GuideIds.tvTitleTransferModality
                                                                                if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                                    id = GuideIds.tvTitleTransportWithM1orL
                                                                                    if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                                        id = GuideIds.tvTransferDate
                                                                                        val tvTransferDate = v2.d_2.l(view, id) as AppCompatTextView?
                                                                                        if (tvTransferDate != null) {
                                                                                            id = GuideIds.tvTransferModality
                                                                                            val tvTransferModality = v2.d_2.l(view, id) as AppCompatTextView?
                                                                                            if (tvTransferModality != null) {
                                                                                                id = GuideIds.tvTransportWithM1orL
                                                                                                val tvTransportWithM1orL = v2.d_2.l(view, id) as AppCompatTextView?
                                                                                                if (tvTransportWithM1orL != null) {
                                                                                                    // Only tvTitleTransferData of the title views
                                                                                                    // reaches the binding. The value fields are all
                                                                                                    // passed.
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
                    // Addressee section. The order differs from the other guide sections here. The
                    // container clAddressee is checked before clArrow, so a layout missing both
                    // reports clAddressee.
                    VIEW_ADDRESSEE -> { //HOLDER DE LOS DATOS DEL DESTINATARIO
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GuideLayouts.item_detail_remission_guide_client, parent, false)
                        var id = GuideIds.clAddressee
                        val clAddressee = v2.d_2.l(view, id) as ConstraintLayout?
                        if (clAddressee != null) {
                            id = GuideIds.clArrow
                            // clArrow is required but not kept, as in the other sections.
                            if ((v2.d_2.l(view, id) as ConstraintLayout?) != null) {
                                id = GuideIds.ivArrow
                                val ivArrow = v2.d_2.l(view, id) as AppCompatImageView?
                                if (ivArrow != null) {
                                    id = GuideIds.llBodyAddressee
                                    val llBodyAddressee = v2.d_2.l(view, id) as LinearLayout?
                                    if (llBodyAddressee != null) {
                                        id = GuideIds.tvAddress
                                        val tvAddress = v2.d_2.l(view, id) as AppCompatTextView?
                                        if (tvAddress != null) {
                                            id = GuideIds.tvDocumentNumber
                                            val tvDocumentNumber = v2.d_2.l(view, id) as AppCompatTextView?
                                            if (tvDocumentNumber != null) {
                                                id = GuideIds.tvNames
                                                val tvNames = v2.d_2.l(view, id) as AppCompatTextView?
                                                if (tvNames != null) {
                                                    id = GuideIds.tvPhone
                                                    val tvPhone = v2.d_2.l(view, id) as AppCompatTextView?
                                                    if (tvPhone != null) {
                                                        // tvTitleAddress, tvTitleNames and tvTitlePhone are
                                                        // required but not kept.
                                                        id = GuideIds.tvTitleAddress
                                                        if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                            id = GuideIds.tvTitleAddressee
                                                            val tvTitleAddressee = v2.d_2.l(view, id) as AppCompatTextView?
                                                            if (tvTitleAddressee != null) {
                                                                id = GuideIds.tvTitleDocumentType
                                                                val tvTitleDocumentType = v2.d_2.l(view, id) as AppCompatTextView?
                                                                if (tvTitleDocumentType != null) {
                                                                    id = GuideIds.tvTitleNames
                                                                    if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                        id = GuideIds.tvTitlePhone
                                                                        if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                            // The addressee section is built with a
                                                                            // PaymentViewHolder and a VariantListBinding.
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
                    // Transport section. It is the only guide section with llOptionalData, and
                    // that view is both required and passed on.
                    VIEW_TRANSPORT -> { //HOLDER DE LOS DATOS DE TRANSPORTE
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GuideLayouts.item_detail_remission_guide_transport, parent, false)
                        var id = GuideIds.clArrow
                        if ((v2.d_2.l(view, id) as ConstraintLayout?) != null) {
                            id = GuideIds.clTransportData
                            val clTransportData = v2.d_2.l(view, id) as ConstraintLayout?
                            if (clTransportData != null) {
                                id = GuideIds.ivArrow
                                val ivArrow = v2.d_2.l(view, id) as AppCompatImageView?
                                if (ivArrow != null) {
                                    id = GuideIds.llBodyTransport
                                    val llBodyTransport = v2.d_2.l(view, id) as LinearLayout?
                                    if (llBodyTransport != null) {
                                        // llOptionalData is required here. A transport layout
                                        // without it throws even if every text view exists.
                                        id = GuideIds.llOptionalData
                                        val llOptionalData = v2.d_2.l(view, id) as LinearLayout?
                                        if (llOptionalData != null) {
                                            id = GuideIds.tvAuthorizationCode
                                            val tvAuthorizationCode = v2.d_2.l(view, id) as AppCompatTextView?
                                            if (tvAuthorizationCode != null) {
                                                id = GuideIds.tvAuthorizationNumber
                                                val tvAuthorizationNumber = v2.d_2.l(view, id) as AppCompatTextView?
                                                if (tvAuthorizationNumber != null) {
                                                    id = GuideIds.tvDocumentNumber
                                                    val tvDocumentNumber = v2.d_2.l(view, id) as AppCompatTextView?
                                                    if (tvDocumentNumber != null) {
                                                        id = GuideIds.tvLicenceDrive
                                                        val tvLicenceDrive = v2.d_2.l(view, id) as AppCompatTextView?
                                                        if (tvLicenceDrive != null) {
                                                            id = GuideIds.tvLicencePlate
                                                            val tvLicencePlate = v2.d_2.l(view, id) as AppCompatTextView?
                                                            if (tvLicencePlate != null) {
                                                                id = GuideIds.tvMaximumVehicle
                                                                val tvMaximumVehicle = v2.d_2.l(view, id) as AppCompatTextView?
                                                                if (tvMaximumVehicle != null) {
                                                                    id = GuideIds.tvNames
                                                                    val tvNames = v2.d_2.l(view, id) as AppCompatTextView?
                                                                    if (tvNames != null) {
                                                                        id = GuideIds.tvRegistryNumber
                                                                        val tvRegistryNumber = v2.d_2.l(view, id) as AppCompatTextView?
                                                                        if (tvRegistryNumber != null) {
                                                                            // tvTitleAuthorizationCode and
                                                                            // tvTitleAuthorizationNumber are required but not
                                                                            // kept.
                                                                            id = GuideIds.tvTitleAuthorizationCode
                                                                            if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                                id = GuideIds.tvTitleAuthorizationNumber
                                                                                if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                                    id = GuideIds.tvTitleDocumentType
                                                                                    val tvTitleDocumentType = v2.d_2.l(view, id) as AppCompatTextView?
                                                                                    if (tvTitleDocumentType != null) {
                                                                                        // From tvTitleLicenceDrive through
                                                                                        // tvTitleRegistryNumber, the titles are required but
                                                                                        // not kept. Only tvTitleDocumentType and
                                                                                        // tvTitleTransport reach the binding.
                                                                                        id = GuideIds.tvTitleLicenceDrive
                                                                                        if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                                            id = GuideIds.tvTitleLicencePlate
                                                                                            if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                                                id = GuideIds.tvTitleMaximumVehicle
                                                                                                if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                                                    id = GuideIds.tvTitleNames
                                                                                                    if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                                                        id = GuideIds.tvTitleRegistryNumber
                                                                                                        if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                                                                                            id = GuideIds.tvTitleTransport
                                                                                                            val tvTitleTransport = v2.d_2.l(view, id) as AppCompatTextView?
                                                                                                            if (tvTitleTransport != null) {
                                                                                                                // The binding takes no trailing constant.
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
                    // This is itemType 111, the same number that branch 3 treats as
                    // VIEW_DATA_PRODUCTS. Here it inflates item_detail_remission_guide_product
                    // instead.
                    VIEW_PRODUCTS -> { //HOLDER DE LOS DATOS DEL PRODUCTO
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GuideLayouts.item_detail_remission_guide_product, parent, false)
                        // `id` is a val because this section checks a single view.
                        val id = GuideIds.rvProducts
                        val rvProducts = v2.d_2.l(view, id) as RecyclerView?
                        if (rvProducts == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(id)
                            )
                        }
                        // This holder wraps a nested RecyclerView and gets no adapter reference.
                        // The item_detail_remission_guide_product root must be a ConstraintLayout.
                        GuideListViewHolder(
                            RecyclerBinding(view as ConstraintLayout, rvProducts, 1)
                        )
                    }
                    // This uses the binding's own inflate and passes the adapter.
                    VIEW_REMISSION_GUIDES -> { //HOLDER DE LAS GUIAS DE REMISION
                        SolsaRexViewHolder(
                            this, ItemDetailRemissionGuidesBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    // Gross weight section. It is the shortest chain, with two views.
                    VIEW_GROSS_WEIGHT -> { //HOLDER DEL PESO BRUTO
                        val view = LayoutInflater.from(parent.context)
                            .inflate(GuideLayouts.item_gross_weight, parent, false)
                        var id = GuideIds.tvGrossWeightAndMeasurement
                        val tvGrossWeightAndMeasurement = v2.d_2.l(view, id) as AppCompatTextView?
                        if (tvGrossWeightAndMeasurement != null) {
                            id = GuideIds.tvTitle
                            // tvTitle is required but not passed to TextCardBinding.
                            if ((v2.d_2.l(view, id) as AppCompatTextView?) != null) {
                                // The holder gets only the binding and no adapter reference. The
                                // item_gross_weight root must be a ConstraintLayout.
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

            // Register list row. It has the same shape as the voucher row, but with tvConverted
            // and tvPayment and without tvStatus and tvWayPay.
            8 -> { //VIEWS PARA LISTA DE DOCUMENTOS EN DETALLE DE REGISTROS
                return when (itemType) {
                    VIEW_REGISTER -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.item_register, parent, false)
                        var id = ViewIds.clItemRegister
                        val clItemRegister = v2.d_2.l(view, id) as ConstraintLayout?
                        if (clItemRegister != null) {
                            id = ViewIds.ivArrow
                            val ivArrow = v2.d_2.l(view, id) as AppCompatImageView?
                            if (ivArrow != null) {
                                id = ViewIds.ivDollar
                                // ivDollar and llStatus are required but not passed on.
                                if ((v2.d_2.l(view, id) as AppCompatImageView?) != null) {
                                    id = ViewIds.llStatus
                                    if ((v2.d_2.l(view, id) as LinearLayout?) != null) {
                                        id = ViewIds.tvClientName
                                        val tvClientName = v2.d_2.l(view, id) as AppCompatTextView?
                                        if (tvClientName != null) {
                                            id = ViewIds.tvCode
                                            val tvCode = v2.d_2.l(view, id) as AppCompatTextView?
                                            if (tvCode != null) {
                                                id = ViewIds.tvConverted
                                                val tvConverted = v2.d_2.l(view, id) as AppCompatTextView?
                                                if (tvConverted != null) {
                                                    id = ViewIds.tvDate
                                                    val tvDate = v2.d_2.l(view, id) as AppCompatTextView?
                                                    if (tvDate != null) {
                                                        id = ViewIds.tvPayment
                                                        val tvPayment = v2.d_2.l(view, id) as AppCompatTextView?
                                                        if (tvPayment != null) {
                                                            id = ViewIds.tvTime
                                                            val tvTime = v2.d_2.l(view, id) as AppCompatTextView?
                                                            if (tvTime != null) {
                                                                id = ViewIds.tvTotal
                                                                val tvTotal = v2.d_2.l(view, id) as AppCompatTextView?
                                                                if (tvTotal != null) {
                                                                    // This uses the same DetailItemBinding class as
                                                                    // branch 5, filled with a different set of views and
                                                                    // a different trailing constant.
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
                // This is the default branch. Any viewType outside 0 to 8 lands here, so an
                // unknown family still builds credit note rows and does not throw.
                return when (itemType) {
                    // The credit note row. Compared with branch 5, it requires tvTime and has no
                    // tvTimeAndVoucherType and no tvWayPay.
                    VIEW_CREDIT_NOTE -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(Layouts.item_credit_note, parent, false)
                        var id = Ids.clItemCredit
                        val clItemCredit = v2.d_2.l(view, id) as ConstraintLayout?
                        if (clItemCredit != null) {
                            id = Ids.ivArrow
                            val ivArrow = v2.d_2.l(view, id) as AppCompatImageView?
                            if (ivArrow != null) {
                                // ivDollar and llStatus are required but not passed on.
                                id = Ids.ivDollar
                                if ((v2.d_2.l(view, id) as AppCompatImageView?) != null) {
                                    id = Ids.llStatus
                                    if ((v2.d_2.l(view, id) as LinearLayout?) != null) {
                                        id = Ids.tvClientName
                                        val tvClientName = v2.d_2.l(view, id) as AppCompatTextView?
                                        if (tvClientName != null) {
                                            id = Ids.tvCode
                                            val tvCode = v2.d_2.l(view, id) as AppCompatTextView?
                                            if (tvCode != null) {
                                                id = Ids.tvDate
                                                val tvDate = v2.d_2.l(view, id) as AppCompatTextView?
                                                if (tvDate != null) {
                                                    id = Ids.tvStatus
                                                    val tvStatus = v2.d_2.l(view, id) as AppCompatTextView?
                                                    if (tvStatus != null) {
                                                        id = Ids.tvTime
                                                        val tvTime = v2.d_2.l(view, id) as AppCompatTextView?
                                                        if (tvTime != null) {
                                                            id = Ids.tvTotal
                                                            val tvTotal = v2.d_2.l(view, id) as AppCompatTextView?
                                                            if (tvTotal != null) {
                                                                // This is the same VariantRowBinding class as
                                                                // branches 1 and 2, but with tvStatus where they
                                                                // pass tvConverted.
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
                    // The credit note branch accepts the shared error row, like branches 1, 2, 5,
                    // 6 and 8.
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
