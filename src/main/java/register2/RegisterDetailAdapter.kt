/*
 * Shows a register's detail as a RecyclerView list of collapsible sections, one row per
 * SummaryServiceRegister in items, with the row kind picked from the item's id string.
 * getItemViewType turns that id into an int view type. onCreateViewHolder inflates the matching
 * layout and wraps its views in a binding and holder. onBindViewHolder fills that holder from the
 * item field the section needs, such as registerType, client, initialPayment, observations,
 * listOrderProducts or estimation. Open or closed state lives in each item's isOpened flag, which
 * toggleRegisterOpened flips before asking for a rebind of that one row.
 */
package register2

import app.register.detail.DetailRegisterEventHandler
import app.register.detail.FragmentAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.PlanBinding
import app.ui.binding.ViewTypeDetailBinding
import app.support.AppHelpers
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.StatusDebtEnum
import pe.quadeto.gestiona.common.adapter.RvOrderProductV2Adapter
import pe.quadeto.gestiona.common.adapter.RvSummaryDetailPayAdapter
import pe.quadeto.gestiona.common.databinding.ItemDetailOrderProductsBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryEstimationV2Binding
import pe.quadeto.gestiona.common.databinding.ItemSummaryObservationsBinding
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.formatDateV15
import pe.quadeto.gestiona.common.ktx.formatDateV2
import pe.quadeto.gestiona.common.ktx.formatSolesNegative
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.add
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.removeUnderLineText
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.SummaryDetailPay
import pe.quadeto.gestiona.common.model.SummaryServiceRegister
import app.binding.VariantListBinding

/**
 * The adapter keeps the caller's items list by reference, so row order follows list order and
 * toggleRegisterOpened changes isOpened on those same objects. The two highlight flags are fixed
 * for the adapter's life and decide whether a voucher or quotation code is drawn in the accent
 * color and underlined. Holders built in onCreateViewHolder may receive this adapter as their
 * first argument.
 */
class RegisterDetailAdapter(
    val items: ArrayList<SummaryServiceRegister>,
    val quotationHighlighted: Boolean,
    val voucherHighlighted: Boolean,
    val onDetailClick: DetailRegisterEventHandler,
    val onEditClick: DetailRegisterEventHandler,
    val sharedViewPool: FragmentAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type codes. The values only need to be distinct from each other and to match
         * between getItemViewType and onCreateViewHolder.
         */
        private const val ITEM_REGISTER = 120
        private const val ITEM_CLIENT = 110
        private const val ITEM_PRODUCTS = 111
        private const val ITEM_SUMMARY = 112
        private const val ITEM_DIRECT_PAYMENT = 124
        private const val ITEM_CREDIT_PAYMENT = 276
        private const val ITEM_OBSERVATIONS = 162

        /**
         * Flips one row between open and closed, then has RecyclerView rebind just that row, where
         * onBindViewHolder reads the new isOpened value.
         */
        @JvmStatic
        fun toggleRegisterOpened(rvRegisterDetailAdapter: RegisterDetailAdapter, position: Int) {
            // Positions outside the list are ignored rather than throwing. With 7 items, position
            // 7 or -1 returns with nothing changed.
            if (position !in 0 until rvRegisterDetailAdapter.items.size) return
            rvRegisterDetailAdapter.items[position].isOpened = !rvRegisterDetailAdapter.items[position].isOpened
            // notifyItemChanged rebinds only this position, so other rows keep their current open
            // state and views.
            rvRegisterDetailAdapter.notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The id match is exact and case-sensitive. Any item whose id is not one of the seven strings
     * throws IllegalArgumentException during layout, so every entry in items must carry one of
     * them.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].id) {
            "ITEM_REGISTER" -> ITEM_REGISTER
            "ITEM_CLIENT" -> ITEM_CLIENT
            "ITEM_PRODUCTS" -> ITEM_PRODUCTS
            "ITEM_SUMMARY" -> ITEM_SUMMARY
            "ITEM_DIRECT_PAYMENT" -> ITEM_DIRECT_PAYMENT
            "ITEM_CREDIT_PAYMENT" -> ITEM_CREDIT_PAYMENT
            "ITEM_OBSERVATIONS" -> ITEM_OBSERVATIONS
            else -> throw IllegalArgumentException("Not a valid ItemViewType for RvRegisterDetailAdapter")
        }
    }

    // Looks up a required child view, failing the same way generated view binding code does.
    private fun <T : View> requireChildView(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * The register, client, direct-payment and credit-payment layouts are inflated by hand and
     * checked view by view. Observations, products and summary use generated binding classes
     * instead. In both cases the parent is passed with attachToRoot false, because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_REGISTER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(pe.quadeto.gestiona.common.R.layout.item_detail_register_type, parent, false)
                // The result is not kept. The call only ensures the layout contains this view,
                // throwing NullPointerException with the resource name if it does not.
                requireChildView<ConstraintLayout>(view, pe.quadeto.gestiona.common.R.id.clArrow)
                val clVoucherType = requireChildView<ConstraintLayout>(view, pe.quadeto.gestiona.common.R.id.clVoucherType)
                val ivArrow = requireChildView<AppCompatImageView>(view, pe.quadeto.gestiona.common.R.id.ivArrow)
                val llBodyRegisterType = requireChildView<LinearLayout>(view, pe.quadeto.gestiona.common.R.id.llBodyRegisterType)
                val tvCorrelative = requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvCorrelative)
                val tvDocumentCorrelative =
                    requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvDocumentCorrelative)
                val tvInitialDate = requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvInitialDate)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitleCorrelative)
                val tvTitleDocumentCorrelative =
                    requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitleDocumentCorrelative)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitleInitialDate)
                val tvTitleRegisterType =
                    requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitleRegisterType)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitleTotal)
                val tvTotal = requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTotal)
                // The inflated root must be a ConstraintLayout, or the cast throws
                // ClassCastException. Arguments are passed by position, so their order must match
                // VariantListBinding's constructor.
                SummaryViewHolder(
                    this,
                    VariantListBinding(
                        view as ConstraintLayout, clVoucherType, ivArrow, llBodyRegisterType, tvCorrelative,
                        tvDocumentCorrelative, tvInitialDate, tvTitleDocumentCorrelative, tvTitleRegisterType,
                        tvTotal, 3
                    )
                )
            }

            ITEM_CLIENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(pe.quadeto.gestiona.common.R.layout.item_detail_register_client, parent, false)
                requireChildView<ConstraintLayout>(view, pe.quadeto.gestiona.common.R.id.clArrow)
                val clClient = requireChildView<ConstraintLayout>(view, pe.quadeto.gestiona.common.R.id.clClient)
                val ivArrow = requireChildView<AppCompatImageView>(view, pe.quadeto.gestiona.common.R.id.ivArrow)
                val llBodyClient = requireChildView<LinearLayout>(view, pe.quadeto.gestiona.common.R.id.llBodyClient)
                val tvAddress = requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvAddress)
                val tvEmail = requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvEmail)
                val tvNames = requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvNames)
                val tvPhone = requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvPhone)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitleAddress)
                val tvTitleClient = requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitleClient)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitleEmail)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitleNames)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitlePhone)
                // PlanBinding is also built for credit-payment rows from different views. The
                // holder type is what tells onBindViewHolder which kind of row it has.
                GroupViewHolder(
                    this,
                    PlanBinding(
                        view as ConstraintLayout, clClient, ivArrow, llBodyClient, tvAddress, tvEmail, tvNames,
                        tvPhone, tvTitleClient
                    )
                )
            }

            ITEM_DIRECT_PAYMENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(pe.quadeto.gestiona.common.R.layout.item_detail_register_direct_payment, parent, false)
                requireChildView<ConstraintLayout>(view, pe.quadeto.gestiona.common.R.id.clArrow)
                val clPayment = requireChildView<ConstraintLayout>(view, pe.quadeto.gestiona.common.R.id.clPayment)
                val clPaymentType = requireChildView<ConstraintLayout>(view, pe.quadeto.gestiona.common.R.id.clPaymentType)
                val ivArrow = requireChildView<AppCompatImageView>(view, pe.quadeto.gestiona.common.R.id.ivArrow)
                val rvSummaryDetailPay = requireChildView<RecyclerView>(view, pe.quadeto.gestiona.common.R.id.rvSummaryDetailPay)
                val tvAmount = requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvAmount)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvAmountTitle)
                val tvDate = requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvDate)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvPaymentMethod)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvPaymentMethodTitle)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitleDate)
                val tvTitleWeldaDex =
                    requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitleWeldaDex)
                // DirectPaymentHolder is handed the rvSummaryDetailPay RecyclerView, which
                // onBindViewHolder later fills as detailPayList.
                DirectPaymentHolder(
                    this,
                    ViewTypeDetailBinding(
                        view as ConstraintLayout, clPayment, clPaymentType, ivArrow, rvSummaryDetailPay, tvAmount,
                        tvDate, tvTitleWeldaDex
                    )
                )
            }

            ITEM_OBSERVATIONS -> ObservationsHolder(
                this,
                ItemSummaryObservationsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            ITEM_CREDIT_PAYMENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(pe.quadeto.gestiona.common.R.layout.item_detail_register_credit_payment, parent, false)
                requireChildView<ConstraintLayout>(view, pe.quadeto.gestiona.common.R.id.clArrow)
                val clPayment = requireChildView<ConstraintLayout>(view, pe.quadeto.gestiona.common.R.id.clPayment)
                val clPaymentType = requireChildView<ConstraintLayout>(view, pe.quadeto.gestiona.common.R.id.clPaymentType)
                val ivArrow = requireChildView<AppCompatImageView>(view, pe.quadeto.gestiona.common.R.id.ivArrow)
                val tvApproxDatePayment =
                    requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvApproxDatePayment)
                val tvCreditStatus = requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvCreditStatus)
                val tvInitialAmount = requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvInitialAmount)
                val tvInitialAmountDate =
                    requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvInitialAmountDate)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvInitialAmountTitle)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvPaymentMethod)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvPaymentMethodTitle)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitleApproxDatePayment)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitleCreditStatus)
                requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitleInitialAmountDate)
                val tvTitleWeldaDex =
                    requireChildView<AppCompatTextView>(view, pe.quadeto.gestiona.common.R.id.tvTitleWeldaDex)
                // Credit-payment rows reuse PlanBinding with payment views, which is why
                // ItemHolder's bind code reads fields like firstText and secondText for dates and
                // debt status.
                ItemHolder(
                    this,
                    PlanBinding(
                        view as ConstraintLayout, clPayment, clPaymentType, ivArrow, tvApproxDatePayment,
                        tvCreditStatus, tvInitialAmount, tvInitialAmountDate, tvTitleWeldaDex
                    )
                )
            }

            // ProductsHolder and EstimationHolder are not given the adapter, unlike the other
            // holders.
            ITEM_PRODUCTS -> ProductsHolder(
                ItemDetailOrderProductsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            ITEM_SUMMARY -> EstimationHolder(
                ItemSummaryEstimationV2Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> throw IllegalArgumentException(
                "not a valid ViewType for RvRegisterDetailAdapter, should be VIEW_DATA_REGISTER or VIEW_DATA_CLIENT or VIEW_DATA_DIRECT_PAYMENT or VIEW_DATA_CREDIT_PAYMENT or VIEW_OBSERVATIONS or VIEW_DATA_PRODUCTS or VIEW_DATA_SUMMARY"
            )
        }
    }

    /**
     * Each branch first sets the expanded look (body visible, gray background, up arrow, dark
     * title) and then switches to the collapsed look when the row is closed or its data is null.
     * Holders are recycled between rows, so every path must set each of these properties.
     * Otherwise a row could keep the previous row's open or closed look.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is SummaryViewHolder -> {
                // registerType may be null, and on an open row that leads to the collapsed look
                // below.
                val itemDetail = item.registerType
                holder.binding.listLayout.visible()
                holder.binding.contentLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                holder.binding.iconView.changeImageDrawable(R.drawable.ic_arrow_up3)
                holder.binding.statusText.changeColor(R.color.colorPrimaryDark)
                if (item.isOpened) {
                    itemDetail?.let {
                        holder.binding.titleText.text = itemDetail.code.ifNullOrBlank { "-" }
                        holder.binding.dateText.text =
                            holder.itemView.context.formatDateV2(itemDetail.date)
                        val totalDividedSoles = itemDetail.total.divideUnitPrecisionS2()
                        holder.binding.detailText.text =
                            AppHelpers.formatAmount(holder.itemView, "getContext(...)", totalDividedSoles)
                        // The voucher is checked first. The quotation is used when controlVoucher
                        // is null, and the last run block is reached when neither is present.
                        itemDetail.controlVoucher?.let { voucher ->
                            holder.binding.amountText.visible()
                            holder.binding.subtitleText.visible()
                            // A blank voucher code hides both amountText and subtitleText. The
                            // color and underline are still reset so the hidden view carries no
                            // highlight into a later bind.
                            if (voucher.code.isNullOrBlank()) {
                                holder.binding.amountText.gone()
                                holder.binding.subtitleText.gone()
                                holder.binding.subtitleText.text = "-"
                                holder.binding.subtitleText.changeColor(R.color.colorPrimaryDark)
                                holder.binding.subtitleText.removeUnderLineText()
                            } else {
                                holder.binding.subtitleText.text = voucher.code
                                // voucherHighlighted decides accent color plus underline, versus
                                // the plain dark color without underline.
                                if (voucherHighlighted) {
                                    holder.binding.subtitleText.changeColor(R.color.colorAccent)
                                    holder.binding.subtitleText.underLineText()
                                } else {
                                    holder.binding.subtitleText.changeColor(R.color.colorPrimaryDark)
                                    holder.binding.subtitleText.removeUnderLineText()
                                }
                            }
                        } ?: itemDetail.quotation?.let { quotation ->
                            holder.binding.amountText.visible()
                            holder.binding.subtitleText.visible()
                            // This follows the same blank-code and highlight rule as the voucher,
                            // but uses quotationHighlighted.
                            if (quotation.code.isNullOrBlank()) {
                                holder.binding.amountText.gone()
                                holder.binding.subtitleText.gone()
                                holder.binding.subtitleText.text = "-"
                                holder.binding.subtitleText.changeColor(R.color.colorPrimaryDark)
                                holder.binding.subtitleText.removeUnderLineText()
                            } else {
                                holder.binding.subtitleText.text = quotation.code
                                if (quotationHighlighted) {
                                    holder.binding.subtitleText.changeColor(R.color.colorAccent)
                                    holder.binding.subtitleText.underLineText()
                                } else {
                                    holder.binding.subtitleText.changeColor(R.color.colorPrimaryDark)
                                    holder.binding.subtitleText.removeUnderLineText()
                                }
                            }
                        } ?: run {
                            // Without a voucher or quotation, both code views are hidden and the
                            // subtitle style is reset.
                            holder.binding.amountText.gone()
                            holder.binding.subtitleText.gone()
                            holder.binding.subtitleText.changeColor(R.color.colorPrimaryDark)
                            holder.binding.subtitleText.removeUnderLineText()
                        }
                    } ?: run {
                        // A row marked open with no registerType is drawn collapsed, with the down
                        // arrow and white background.
                        holder.binding.listLayout.gone()
                        holder.binding.contentLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        holder.binding.statusText.changeColor(R.color.colorPrimaryDark60)
                        holder.binding.iconView.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                } else {
                    // A closed row hides its body but keeps whatever texts an earlier bind left in
                    // it.
                    holder.binding.listLayout.gone()
                    holder.binding.iconView.changeImageDrawable(R.drawable.ic_arrow_down3)
                    holder.binding.contentLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    holder.binding.statusText.changeColor(R.color.colorPrimaryDark60)
                }
            }

            is GroupViewHolder -> {
                val client = item.client
                holder.binding.secondLayout.visible()
                holder.binding.firstLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                holder.binding.arrowView.changeImageDrawable(R.drawable.ic_arrow_up3)
                holder.binding.titleView.changeColor(R.color.colorPrimaryDark)
                // On an open row each field shows "-" when the formatted value is null or blank.
                // For example, a client with a blank phone gets "-" in fourthText. Email is
                // lowercased before that check.
                if (item.isOpened) {
                    client?.let {
                        val name = client.name.capitalizeAllWords()
                        holder.binding.thirdText.text = if (name.isNullOrBlank()) "-" else name
                        val email = client.email.lowercase()
                        holder.binding.secondText.text = if (email.isNullOrBlank()) "-" else email
                        val phone = client.phone
                        holder.binding.fourthText.text = if (phone.isNullOrBlank()) "-" else phone
                        val address = client.address.capitalizeAllWords()
                        holder.binding.firstText.text = if (address.isNullOrBlank()) "-" else address
                    } ?: run {
                        // A missing client on an open row leaves the body visible and shows "-" in
                        // all four fields.
                        holder.binding.thirdText.text = "-"
                        holder.binding.secondText.text = "-"
                        holder.binding.fourthText.text = "-"
                        holder.binding.firstText.text = "-"
                    }
                } else {
                    // On a closed client row the texts are left untouched, and only the body and
                    // styling change.
                    holder.binding.secondLayout.gone()
                    holder.binding.firstLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    holder.binding.titleView.changeColor(R.color.colorPrimaryDark60)
                    holder.binding.arrowView.changeImageDrawable(R.drawable.ic_arrow_down3)
                }
            }

            is DirectPaymentHolder -> {
                val directPayment = item.initialPayment
                holder.binding.paymentLayout.visible()
                holder.binding.paymentTypeLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                holder.binding.titleView.changeColor(R.color.colorPrimaryDark)
                holder.binding.arrowView.changeImageDrawable(R.drawable.ic_arrow_up3)
                if (item.isOpened) {
                    directPayment?.let {
                        // The converted amount is used twice: for amountView and as the total
                        // passed when building the detail list.
                        val parts = directPayment.amount.divideUnitPrecisionS2()
                        holder.binding.dateView.text =
                            holder.itemView.context.formatDateV2(directPayment.date)
                                .ifBlank { "-" }
                        holder.binding.amountView.text =
                            AppHelpers.formatAmount(holder.itemView, "getContext(...)", parts)
                        // This local items is the list of payment-detail rows, not the adapter's
                        // items field, which it shadows inside this block. A null detailPay gives
                        // an empty nested list.
                        val items = directPayment.detailPay?.let {
                            SummaryDetailPay.getListSummaryPayFromDetailPay(parts, it)
                        } ?: emptyList()
                        holder.binding.detailPayList.run {
                            // A new LinearLayoutManager and RvSummaryDetailPayAdapter are created
                            // on every bind of an open payment row. The nested list therefore
                            // always shows the current item's details, and no adapter is reused
                            // across rows.
                            val manager = LinearLayoutManager(
                                this.context, RecyclerView.VERTICAL, false
                            )
                            // The prefetch count is set to the full nested list size. With 3
                            // payment details, RecyclerView may lay out all 3 inner rows ahead of
                            // time when the outer list prefetches this row.
                            manager.initialPrefetchItemCount = items.size
                            val rvAdapter =
                                RvSummaryDetailPayAdapter(ArrayList())
                            layoutManager = manager
                            adapter = rvAdapter
                            rvAdapter.update(items)
                            // Nested views are taken from and returned to the holder's viewPool.
                            setRecycledViewPool(holder.viewPool)
                        }
                    } ?: run {
                        // A row marked open with no initialPayment is drawn collapsed.
                        holder.binding.paymentLayout.gone()
                        holder.binding.paymentTypeLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        holder.binding.titleView.changeColor(R.color.colorPrimaryDark60)
                        holder.binding.arrowView.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                } else {
                    holder.binding.paymentLayout.gone()
                    holder.binding.paymentTypeLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    holder.binding.titleView.changeColor(R.color.colorPrimaryDark60)
                    holder.binding.arrowView.changeImageDrawable(R.drawable.ic_arrow_down3)
                }

            }

            is ItemHolder -> {
                // Credit rows read initialPayment, the same field as direct-payment rows. The view
                // type decides how it is shown.
                val creditPayment = item.initialPayment
                // The debt list is read before the open check, but it is only counted when the row
                // is open and has a payment. A null list counts as empty.
                val items = item.listDebtInformation ?: emptyList()
                holder.binding.firstLayout.visible()
                holder.binding.secondLayout.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                holder.binding.titleView.changeColor(R.color.colorPrimaryDark)
                holder.binding.arrowView.changeImageDrawable(R.drawable.ic_arrow_up3)
                if (item.isOpened) {
                    creditPayment?.let {
                        // thirdText shows the initial payment amount from detailPay, formatted as
                        // a positive sum. fourthText shows the payment date, and firstText shows
                        // the detailPay payment date in a different format, with "-" when blank.
                        holder.binding.thirdText.text = holder.itemView.context.formatSolesPositive(
                            it.detailPay?.initPay.divideUnitPrecisionS2()
                        )
                        holder.binding.fourthText.text =
                            holder.itemView.context.formatDateV2(creditPayment.date)
                                .ifBlank { "-" }
                        holder.binding.firstText.text =
                            holder.itemView.context.formatDateV15(it.detailPay?.paymentDate)
                                .ifBlank { "-" }
                        // Counts the debts whose status matches the pending value.
                        var countDebts = 0
                        for (creditPaymentItem in items) {
                            // Both sides go through formatV1 before comparing, so the status and
                            // the enum value are normalized in the same way.
                            if (creditPaymentItem.status.formatV1() ==
                                StatusDebtEnum.PENDING.value.formatV1()
                            ) {
                                countDebts++
                            }
                        }
                        // Only the presence of a pending debt matters, not how many. For example,
                        // 3 debts with 1 pending give countDebts 1 and the with-debt text, while
                        // an empty list gives 0 and the without-debt text.
                        if (countDebts > 0) {
                            holder.binding.secondText.text = holder.itemView.context.getString(R.string.txt_with_debt)
                        } else {
                            holder.binding.secondText.text = holder.itemView.context.getString(R.string.txt_without_debt)
                        }
                        // The status text is underlined in both cases.
                        holder.binding.secondText.underLineText()
                    } ?: run {
                        holder.binding.firstLayout.gone()
                        holder.binding.secondLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                        holder.binding.titleView.changeColor(R.color.colorPrimaryDark60)
                        holder.binding.arrowView.changeImageDrawable(R.drawable.ic_arrow_down3)
                    }
                } else {
                    holder.binding.firstLayout.gone()
                    holder.binding.secondLayout.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    holder.binding.titleView.changeColor(R.color.colorPrimaryDark60)
                    holder.binding.arrowView.changeImageDrawable(R.drawable.ic_arrow_down3)
                }
            }

            is ObservationsHolder -> {
                val itemObservations = item.observations
                // The text is set before the open check, so a closed row still holds its current
                // observations. Null or blank observations show "-".
                holder.binding.tvObservations.text =
                    itemObservations?.capitalized().ifNullOrBlank { "-" }
                holder.binding.clObservations.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
                holder.binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
                holder.binding.llBodyObservations.visible()
                // The title color is set only on the open path, and the closed path sets the
                // dimmed color.
                if (item.isOpened) {
                    holder.binding.tvTitle.changeColor(R.color.colorPrimaryDark)
                } else {
                    holder.binding.llBodyObservations.gone()
                    holder.binding.clObservations.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    holder.binding.tvTitle.changeColor(R.color.colorPrimaryDark60)
                    holder.binding.ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                }
            }

            is ProductsHolder -> {
                // Product rows have no open or closed state and always show the full list of
                // products.
                holder.binding.rvProducts.run {
                    // A null product list binds an empty nested list.
                    val orderProducts = item.listOrderProducts ?: emptyList()
                    val manager = LinearLayoutManager(
                        this.context, RecyclerView.VERTICAL, false
                    )
                    manager.initialPrefetchItemCount = orderProducts.size
                    // A fresh RvOrderProductV2Adapter is built on every bind and filled with a
                    // mutable copy of the item's products, so later changes to that copy do not
                    // touch the item's list.
                    val rvAdapter =
                        RvOrderProductV2Adapter(ArrayList(), false, true)
                    layoutManager = manager
                    adapter = rvAdapter
                    rvAdapter.update(orderProducts.toMutableList())
                    // Nested product views are taken from and returned to the holder's shared
                    // viewPool.
                    setRecycledViewPool(holder.viewPool)
                }
            }

            is EstimationHolder -> {
                val estimation = item.estimation
                holder.binding.clSummary.visible()
                // A null estimation hides the whole summary block. Because clSummary is made
                // visible again first, a recycled row that was hidden shows up again when its item
                // has an estimation.
                estimation?.let {
                    // All four amounts go through the same divideUnitPrecision conversion before
                    // display.
                    val subTotal = estimation.subtotal.divideUnitPrecision()
                    val igv = estimation.igv.divideUnitPrecision()
                    val discount = estimation.discount.divideUnitPrecision()
                    val total = estimation.total.divideUnitPrecision()
                    holder.binding.tvDiscount.text =
                        holder.itemView.context.formatSolesNegative(discount)
                    // The subtotal shown is subtotal plus igv plus discount, not the raw subtotal.
                    // After conversion, 100.00 subtotal, 18.00 igv and 0 discount display 118.00.
                    AppHelpers.setFormattedAmount(
                        holder.itemView, "getContext(...)", subTotal.add(igv) + discount, holder.binding.tvSubTotal
                    )
                    // The total is displayed as given and is not recomputed from the other three
                    // amounts.
                    AppHelpers.setFormattedAmount(holder.itemView, "getContext(...)", total, holder.binding.tvTotal)
                } ?: holder.binding.clSummary.gone()
            }
        }
    }

}
