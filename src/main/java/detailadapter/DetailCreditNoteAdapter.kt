/*
 * Shows a credit note's detail as a list of foldable sections, with each row's kind chosen from
 * its SummaryCreditNote id. A tap on a section header flips that item's isOpened and redraws just
 * that row. onBindViewHolder then fills the body or hides it from the item's fields. The document
 * code and the client's phone pass their taps out through onRowAction, reading creditNote and the
 * item only when clicked. The payment and product bodies build their nested lists anew on each
 * bind.
 */
package detailadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding4.ItemDetailVoucherTypeBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.StatusDebtEnum
import pe.quadeto.gestiona.common.adapter.RvOrderProductV1Adapter
import pe.quadeto.gestiona.common.adapter.RvSummaryDetailPayAdapter
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingClientCompleteBinding
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingPaymentDirectBinding
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingPaymentQuoteBinding
import pe.quadeto.gestiona.common.databinding.ItemDetailOrderProductsBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryEstimationV1Binding
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatDateV15
import pe.quadeto.gestiona.common.ktx.formatDateV2
import pe.quadeto.gestiona.common.ktx.formatSoles
import pe.quadeto.gestiona.common.ktx.formatSolesNegative
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import pe.quadeto.gestiona.common.model.SummaryDetailPay

/**
 * What a row hands to the screen: the client's phone for WhatsApp, or the credit note's document
 * (its reference) to download or show.
 */
data class DetailCreditNoteRowAction(
    val phoneNumber: String? = null,
    val reference: String? = null,
    val isDownloadable: Boolean? = null,
    val isShowable: Boolean? = null,
)

/**
 * The credit note detail's sections, one row per SummaryCreditNote id: the credit note, its
 * payment (direct or in quotes), the client, the products and the totals. The rows reuse the
 * voucher detail's layouts (VoucherDetailAdapter); a section header folds its body.
 * onRowAction(true, ...) asks to write to the client's phone, onRowAction(false, ...) to get the
 * credit note's document.
 */
class DetailCreditNoteAdapter(
    val items: ArrayList<SummaryCreditNote>,
    val isHasAccessDetailVoucher: Boolean,
    val onRowAction: (Boolean, DetailCreditNoteRowAction) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The loaded credit note; its document is what the credit note row hands on. */
    var creditNote: CreditNote? = null
        /**
         * Only updateCreditNote changes this, and setZenlaVia goes through updateCreditNote.
         */
        private set

    /**
     * One holder class for every row type; onBindViewHolder picks its branch by the binding's
     * class, so each view type must inflate a distinct binding class.
     */
    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    /**
     * The document tap reads creditNote at click time, so a tap before this call hands on a null
     * reference; the full redraw refreshes every row.
     */
    fun updateCreditNote(creditNote: CreditNote?) {
        this.creditNote = creditNote
        notifyDataSetChanged()
    }

    /** The credit note, under the name the detail screen also gives it. */
    fun setZenlaVia(creditNote: CreditNote?) = updateCreditNote(creditNote)

    /** The whole list is replaced and redrawn. */
    fun setDetailsList(list: List<SummaryCreditNote>?) {
        // items is the list the constructor received, so the caller's list is emptied and refilled
        // too; a null list leaves the adapter empty.
        items.clear()
        items.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    private fun toggle(position: Int) {
        // bindingAdapterPosition is NO_POSITION (-1) for a holder being removed or not yet laid
        // out, so such taps are dropped here.
        if (position < 0 || position >= items.size) return
        // The fold state lives in the model item, so it survives recycling and rebinding of the
        // holder.
        items[position].isOpened = !items[position].isOpened
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every SummaryCreditNote must carry one of these six ids; any other id, for example an empty
     * one, throws during layout.
     */
    override fun getItemViewType(position: Int): Int = when (items[position].id) {
        "ITEM_CREDIT_NOTE" -> ITEM_CREDIT_NOTE
        "ITEM_DIRECT_PAYMENT" -> ITEM_DIRECT_PAYMENT
        "ITEM_QUOTE_PAYMENT" -> ITEM_QUOTE_PAYMENT
        "ITEM_CLIENT" -> ITEM_CLIENT
        "ITEM_PRODUCTS" -> ITEM_PRODUCTS
        "ITEM_SUMMARY" -> ITEM_SUMMARY
        else -> throw IllegalArgumentException("Not a valid ItemViewType for DetailCreditNoteAdapter")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_CREDIT_NOTE -> Holder(ItemDetailVoucherTypeBinding.inflate(inflater, parent)).also { holder ->
                holder.binding.clDocumentType.setOnClickListener { toggle(holder.bindingAdapterPosition) }
                // The credit note's code opens its document (download or show).
                holder.binding.tvDocumentCode.setOnClickListener {
                    // The reference is the credit note's id as it is at click time, and the row
                    // always marks it both downloadable and showable.
                    onRowAction(
                        false,
                        DetailCreditNoteRowAction(reference = creditNote?.id, isDownloadable = true, isShowable = true)
                    )
                }
            }
            ITEM_DIRECT_PAYMENT -> Holder(ItemDetailInvoicingPaymentDirectBinding.inflate(inflater, parent, false)).also { holder ->
                holder.binding.clPaymentType.setOnClickListener { toggle(holder.bindingAdapterPosition) }
            }
            ITEM_QUOTE_PAYMENT -> Holder(ItemDetailInvoicingPaymentQuoteBinding.inflate(inflater, parent, false)).also { holder ->
                holder.binding.clPaymentType.setOnClickListener { toggle(holder.bindingAdapterPosition) }
            }
            ITEM_CLIENT -> Holder(ItemDetailInvoicingClientCompleteBinding.inflate(inflater, parent, false)).also { holder ->
                holder.binding.clClient.setOnClickListener { toggle(holder.bindingAdapterPosition) }
                // The client's phone is the one written to by WhatsApp.
                holder.binding.tvPhone.setOnClickListener {
                    // The position is read again at each click, because the holder may now show
                    // another item.
                    val position = holder.bindingAdapterPosition
                    if (position < 0 || position >= items.size) return@setOnClickListener
                    val phone = items[position].client?.phone
                    // A null or blank phone produces no callback at all.
                    if (!phone.isNullOrBlank()) onRowAction(true, DetailCreditNoteRowAction(phoneNumber = phone))
                }
            }
            // No header listener: this section cannot fold, and its bind ignores isOpened.
            ITEM_PRODUCTS -> Holder(ItemDetailOrderProductsBinding.inflate(inflater, parent, false))
            else -> Holder(ItemSummaryEstimationV1Binding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        when (val binding = (holder as Holder<*>).binding) {
            is ItemDetailVoucherTypeBinding -> {
                // With no creditNoteType the section stays folded even when isOpened is true.
                val type = item.creditNoteType
                binding.tvDocumentType.text = context.getString(R.string.txt_credit_note_data)
                // These voucher fields have no counterpart here and stay hidden in both states.
                binding.tvTitleDocumentControlCode.gone()
                binding.tvDocumentControlCode.gone()
                binding.llDocumentStatus.gone()
                binding.tvDocumentStatus.gone()
                if (item.isOpened && type != null) {
                    binding.llBody.visible()
                    binding.clDocumentType.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    binding.tvDocumentType.changeColor(R.color.colorPrimaryDark)
                    // A null or blank code shows "-", and the underline still marks it as
                    // tappable.
                    binding.tvDocumentCode.text = if (type.code.isNullOrBlank()) "-" else type.code
                    binding.tvDocumentCode.underLineText()
                    binding.tvIssueDateV3.text = context.formatDateV2(type.date)
                    binding.tvAmount.text = context.formatSoles(type.total.divideUnitPrecisionS2())
                } else {
                    binding.llBody.gone()
                    binding.clDocumentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                    binding.tvDocumentType.changeColor(R.color.colorPrimaryDark60)
                }
            }
            is ItemDetailInvoicingPaymentDirectBinding -> {
                val payment = item.initialPayment
                if (item.isOpened && payment != null) {
                    binding.llBodyPaymentType.visible()
                    binding.clPaymentType.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    binding.tvTitlePaymentType.changeColor(R.color.colorPrimaryDark)
                    binding.tvDate.text = context.formatDateV2(payment.date)
                    val amount = payment.amount.divideUnitPrecisionS2()
                    binding.tvAmount.text = context.formatSoles(amount)
                    // Without detailPay the nested list is empty.
                    val listSummaryDetailPay = payment.detailPay?.let {
                        SummaryDetailPay.getListSummaryPayFromDetailPay(amount, it)
                    } ?: emptyList()
                    // A new inner adapter and layout manager on every bind keep a recycled holder
                    // from showing the breakdown of a previous item.
                    val summaryDetailPayAdapter = RvSummaryDetailPayAdapter(ArrayList())
                    binding.rvSummaryDetailPay.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    binding.rvSummaryDetailPay.adapter = summaryDetailPayAdapter
                    summaryDetailPayAdapter.update(listSummaryDetailPay)
                } else {
                    binding.llBodyPaymentType.gone()
                    binding.clPaymentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                    binding.tvTitlePaymentType.changeColor(R.color.colorPrimaryDark60)
                }
            }
            is ItemDetailInvoicingPaymentQuoteBinding -> {
                val payment = item.initialPayment
                val debts = item.listDebtInformation
                // With no initialPayment the body stays folded whatever isOpened says.
                if (item.isOpened && payment != null) {
                    binding.llBodyPaymentType.visible()
                    binding.clPaymentType.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    binding.tvTitlePaymentType.changeColor(R.color.colorPrimaryDark)
                    binding.tvDate.text = context.formatDateV2(payment.date)
                    binding.tvInitialAmount.text = context.formatSolesPositive(payment.amount.divideUnitPrecisionS2())
                    // Pending debts show the with-debt text in red; none, the without-debt text in
                    // green.
                    val pending = debts.count { it.status.formatV1() == StatusDebtEnum.PENDING.value.formatV1() }
                    binding.tvQuoteStatus.apply {
                        if (pending <= 0) {
                            text = context.getString(R.string.txt_without_debt)
                            changeColor(R.color.green_one)
                        } else {
                            text = context.getString(R.string.txt_with_debt)
                            changeColor(R.color.red_three)
                        }
                    }
                    // The first debt's date is used; an empty list passes null, and a blank
                    // formatted result shows "-".
                    binding.tvLastQuoteDate.text = context.formatDateV15(debts.firstOrNull()?.date).ifBlank { "-" }
                } else {
                    binding.llBodyPaymentType.gone()
                    binding.clPaymentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                    binding.tvTitlePaymentType.changeColor(R.color.colorPrimaryDark60)
                }
            }
            is ItemDetailInvoicingClientCompleteBinding -> {
                val client = item.client
                // Only the body's visibility and header style depend on isOpened; the texts below
                // are filled in both states.
                if (item.isOpened) {
                    binding.llBodyClient.visible()
                    binding.clClient.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                    binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                    binding.tvTitleClient.changeColor(R.color.colorPrimaryDark)
                } else {
                    binding.llBodyClient.gone()
                    binding.clClient.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                    binding.tvTitleClient.changeColor(R.color.colorPrimaryDark60)
                }
                // Each field shows "-" when the client or the field is null or when the field is
                // blank.
                binding.tvNames.text = client?.name?.capitalizeAllWords()?.ifBlank { "-" } ?: "-"
                binding.tvEmail.text = client?.email?.lowercase()?.ifBlank { "-" } ?: "-"
                binding.tvPhone.text = client?.phone?.ifBlank { "-" } ?: "-"
                binding.tvAddress.text = client?.address?.capitalizeAllWords()?.ifBlank { "-" } ?: "-"
                // A blank document type hides both the type and the number.
                if (client == null || client.documentType.isBlank()) {
                    binding.tvTitleDocumentType.gone()
                    binding.tvDocumentNumber.gone()
                } else {
                    binding.tvTitleDocumentType.visible()
                    binding.tvDocumentNumber.visible()
                    binding.tvTitleDocumentType.text = client.documentType
                    binding.tvDocumentNumber.text = client.documentNumber.ifBlank { "-" }
                }
            }
            is ItemDetailOrderProductsBinding -> {
                // The products as ordered, from the credit note's product rows.
                val products = item.listCreditNoteProducts.orEmpty().mapNotNull { it.orderProduct }
                // Rebuilt on each bind for the same reason as the payment breakdown.
                val productsAdapter = RvOrderProductV1Adapter(ArrayList())
                binding.rvProducts.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.rvProducts.adapter = productsAdapter
                productsAdapter.update(products)
            }
            is ItemSummaryEstimationV1Binding -> {
                val estimation = item.estimation
                // No estimation hides the whole totals block.
                if (estimation == null) {
                    binding.clSummary.gone()
                } else {
                    binding.clSummary.visible()
                    // As in the voucher detail: the discount without IGV, added back to the
                    // subtotal line.
                    val discount = estimation.discount.divideUnitPrecision().divideS2(1.18)
                    binding.tvDiscount.text = context.formatSolesNegative(discount)
                    // With a converted subtotal of 90.00 and a computed discount of 10.00, the
                    // subtotal line shows 100.00 while the discount line shows the 10.00 as
                    // negative.
                    binding.tvSubTotal.text = context.formatSoles(estimation.subtotal.divideUnitPrecision() + discount)
                    binding.tvIgv.text = context.formatSoles(estimation.igv.divideUnitPrecision())
                    binding.tvTotal.text = context.formatSoles(estimation.total.divideUnitPrecision())
                }
            }
        }
    }

    /**
     * View-type codes returned by getItemViewType; they only need to differ from one another.
     */
    companion object {
        private const val ITEM_CREDIT_NOTE = 116
        private const val ITEM_DIRECT_PAYMENT = 124
        private const val ITEM_QUOTE_PAYMENT = 125
        private const val ITEM_CLIENT = 110
        private const val ITEM_PRODUCTS = 111
        private const val ITEM_SUMMARY = 112
    }
}
