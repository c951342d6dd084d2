/*
 * Shows an invoicing summary as one RecyclerView list in which each SummaryLocalVoucher row's id
 * picks one of five section layouts: voucher type with client data, payment type with a nested
 * payment list, observations, products, and money totals. getItemViewType maps the id to a numeric
 * view type, onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder
 * hands the row to that holder's bind. The voucher, payment and observation sections collapse and
 * expand: a tap flips the row's isOpened flag through selectByPosition and rebinds only that row.
 * All state lives in the single mutable list the adapter holds, which update refills wholesale.
 */
package pe.quadeto.gestiona.common.adapter.invoicing

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV2Adapter
import pe.quadeto.gestiona.common.databinding.ItemDetailOrderProductsBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryEstimationV1Binding
import pe.quadeto.gestiona.common.databinding.ItemSummaryInvoicingPaymentTypesBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryInvoicingVoucherTypeBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryObservationsBinding
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.formatDateV1
import pe.quadeto.gestiona.common.ktx.formatSolesNegative
import pe.quadeto.gestiona.common.ktx.formatSoles
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.SummaryLocalVoucher

/**
 * The lint suppression covers update, which refreshes every row with notifyDataSetChanged instead
 * of per-item notifications.
 */
@SuppressLint("NotifyDataSetChanged")
class RvSummaryLocalVoucherAdapter(
    private var listSummaryLocalVouchers: MutableList<SummaryLocalVoucher>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is an inner class so its click listener can reach the outer adapter's selectByPosition
     * and its list.
     */
    inner class SummaryVoucherTypeViewHolder(private val binding: ItemSummaryInvoicingVoucherTypeBinding) :
        RecyclerView.ViewHolder(binding.root)  {
        init {
            // layoutPosition is read when the tap happens, not when the row is bound, so the
            // toggle targets the row's current place even after rows moved.
            binding.clVoucher.setOnClickListener { selectByPosition(layoutPosition) }
        }

        /**
         * Each blank or null value is shown as "-", and the email is lowercased. A blank document
         * type hides both document views and also resets their text, so a recycled view never
         * keeps a previous client's document.
         */
        private fun updateDataSummaryVoucher(name: String?, phone: String?, email: String?, address: String?, documentType: String?, documentNumber: String?) = with(binding){
            tvClientName.text = name.orEmpty().capitalizeAllWords().ifBlank { "-" }
            tvPhone.text = phone.orEmpty().ifBlank { "-" }
            tvEmail.text = email.orEmpty().lowercase().ifBlank { "-" }
            tvAddress.text = address.orEmpty().capitalizeAllWords().ifBlank { "-" }
            if (!documentType.isNullOrBlank()) {
                tvTitleDocumentType.visible()
                tvDocumentNumber.visible()
                tvTitleDocumentType.text = documentType.orEmpty().ifBlank { "-" }
                tvDocumentNumber.text = documentNumber.orEmpty().ifBlank { "-" }
            } else {
                tvTitleDocumentType.gone()
                tvDocumentNumber.gone()
                tvTitleDocumentType.text = "-"
                tvDocumentNumber.text = "-"
            }
        }

        /**
         * The expanded look is applied first and then overridden when the row is closed, so a
         * recycled holder never keeps the look of the row it showed before.
         */
        fun bind(summaryLocalVoucher: SummaryLocalVoucher) = with(binding) {
            tvVoucherType.text = summaryLocalVoucher.invoicingStep?.voucherType.ifNullOrBlank { "-" }
            tvDate.text = itemView.context.formatDateV1(summaryLocalVoucher.dateMilliseconds)
            llBodyVoucher.visible()
            clVoucher.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            tvTitleVoucher.changeColor(R.color.colorPrimaryDark)
            ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
            if (summaryLocalVoucher.isOpened) {
                // A null client sends six nulls, so every client field shows "-" and the document
                // views are hidden. Client fields are only refreshed while the row is open,
                // because the body is hidden otherwise.
                summaryLocalVoucher.client.apply {
                    updateDataSummaryVoucher(
                        this?.name,
                        this?.phone,
                        this?.email,
                        this?.address,
                        this?.documentType,
                        this?.documentNumber
                    )
                }
            } else {
                llBodyVoucher.gone()
                clVoucher.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                tvTitleVoucher.changeColor(R.color.colorPrimaryDark60)
                ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
            }
        }
    }

    inner class SummaryPaymentTypesViewHolder(private val binding: ItemSummaryInvoicingPaymentTypesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder keeps its own pool across binds, so the nested payment rows it shows can
         * reuse views on later binds.
         */
        private val viewPool = RecyclerView.RecycledViewPool()

        init {
            binding.clPaymentType.setOnClickListener { selectByPosition(layoutPosition) }
        }

        fun bind(summaryLocalVoucher: SummaryLocalVoucher) = with(binding) {
            // Both sides of each comparison go through formatV1, so the stored payment type and
            // the enum alias are matched in the same normalized form; a null or unmatched type
            // shows "-".
            val paymentType = summaryLocalVoucher.invoicingStep?.paymentType?.formatV1()
            tvPaymentType.text = when{
                paymentType == InvoicingPaymentTypeEnum.DIRECT.alias.formatV1() -> itemView.context.getString(R.string.txt_direct)
                paymentType == InvoicingPaymentTypeEnum.QUOTES.alias.formatV1() -> itemView.context.getString(R.string.txt_quotes)
                else -> "-"
            }
            rvPaymentTypes.visible()
            clPaymentType.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            tvTitlePaymentType.changeColor(R.color.colorPrimaryDark)
            ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
            val listLocalPayment = summaryLocalVoucher.listLocalPayment
            // An open row with a null or empty payment list still gets the collapsed styling, so
            // the section only looks expanded when there is something to list.
            if (summaryLocalVoucher.isOpened){
                if (!listLocalPayment.isNullOrEmpty()) {
                    rvPaymentTypes.visible()
                    tvTitlePaymentType.changeColor(R.color.colorPrimaryDark)
                    // The prefetch count equals the list size, so for three payments the nested
                    // list may lay out all three rows in one pass.
                    val manager = LinearLayoutManager(rvPaymentTypes.context)
                    manager.initialPrefetchItemCount = listLocalPayment.size
                    // A fresh nested adapter is built on every bind and filled through update, so
                    // the nested list never shows payments from a row bound earlier.
                    val adapter = RvSummaryInvoicingPaymentAdapter(mutableListOf())
                    rvPaymentTypes.layoutManager = manager
                    rvPaymentTypes.adapter = adapter
                    adapter.update(listLocalPayment)
                    rvPaymentTypes.setRecycledViewPool(viewPool)
                } else {
                    rvPaymentTypes.gone()
                    clPaymentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                    tvTitlePaymentType.changeColor(R.color.colorPrimaryDark60)
                    ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
                }
            } else {
                rvPaymentTypes.gone()
                clPaymentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                tvTitlePaymentType.changeColor(R.color.colorPrimaryDark60)
                ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
            }
        }
    }

    inner class SummaryObservationViewHolder(private val binding: ItemSummaryObservationsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clObservations.setOnClickListener { selectByPosition(layoutPosition) }
        }
        /**
         * The observation text is set whether or not the section is open; only its visibility and
         * styling depend on isOpened.
         */
        fun bind(summaryLocalVoucher: SummaryLocalVoucher) = with(binding) {
            tvObservations.text = summaryLocalVoucher.observations?.capitalized().ifNullOrBlank { "-" }
            clObservations.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
            llBodyObservations.visible()
            if (summaryLocalVoucher.isOpened) {
                tvTitle.changeColor(R.color.colorPrimaryDark)
            } else {
                llBodyObservations.gone()
                clObservations.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                tvTitle.changeColor(R.color.colorPrimaryDark60)
                ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
            }
        }
    }

    inner class SummaryProductsViewHolder(private val binding: ItemDetailOrderProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This section has no click listener and no isOpened check, so the product list is always
         * shown.
         */
        private val viewPool = RecyclerView.RecycledViewPool()
        fun bind(summaryLocalVoucher: SummaryLocalVoucher) = with(binding) {
            // A null product list is bound as an empty list, so the nested RecyclerView simply
            // shows no rows.
            val listOrderProducts = summaryLocalVoucher.listOrderProductsCart ?: emptyList()
            val manager = LinearLayoutManager(rvProducts.context)
            manager.initialPrefetchItemCount = listOrderProducts.size
            val adapter = RvOrderProductCartV2Adapter(mutableListOf())
            rvProducts.layoutManager = manager
            rvProducts.adapter = adapter
            adapter.update(listOrderProducts)
            rvProducts.setRecycledViewPool(viewPool)
        }
    }

    inner class SummaryCartViewHolder(private val binding: ItemSummaryEstimationV1Binding) :
        RecyclerView.ViewHolder(binding.root)  {
        fun bind(summaryLocalVoucher: SummaryLocalVoucher) {
            // The let block ends in an assignment and so yields Unit, not null; the elvis branch
            // therefore runs only when estimation is null and hides the whole totals block.
            summaryLocalVoucher.estimation?.let {estimation ->
                binding.clSummary.visible()
                // The discount is shown without the 18% tax
                val totalSub = (estimation.subtotal.divideUnitPrecision() + estimation.discount.divideUnitPrecision().divideS2(1.18))
                // For example, with a subtotal of 100.00 and a discount whose tax-stripped value
                // is 10.00, this line shows that 10.00 through formatSolesNegative, and the
                // subtotal line shows 110.00.
                binding.tvDiscount.text = itemView.context.formatSolesNegative(estimation.discount.divideUnitPrecision().divideS2(1.18))
                binding.tvSubTotal.text = itemView.context.formatSoles(totalSub)
                // Tax and total are only scaled by divideUnitPrecision, with no further
                // adjustment.
                binding.tvIgv.text = itemView.context.formatSoles(estimation.igv.divideUnitPrecision())
                binding.tvTotal.text = itemView.context.formatSoles(estimation.total.divideUnitPrecision())
            }?:binding.clSummary.gone()
        }
    }

    /**
     * The range check drops RecyclerView.NO_POSITION (-1) and any stale index, so a tap during a
     * layout change cannot throw. The flag is changed on the model object itself, so the open
     * state survives recycling and is visible to anyone sharing the list.
     */
    fun selectByPosition(layoutPosition: Int){
        if (layoutPosition in 0 until itemCount){
            listSummaryLocalVouchers[layoutPosition].isOpened = !listSummaryLocalVouchers[layoutPosition].isOpened
            notifyItemChanged(layoutPosition)
        }
    }

    override fun getItemCount(): Int = listSummaryLocalVouchers.size
    override fun getItemViewType(position: Int): Int {
        // The numbers returned here must match the branches of onCreateViewHolder exactly. An id
        // outside these five makes layout fail with IllegalArgumentException rather than showing a
        // blank row.
        return when (listSummaryLocalVouchers[position].id) {
            "ITEM_VOUCHER_TYPE" -> 104
            "ITEM_PAYMENT_TYPE" -> 105
            "ITEM_OBSERVATIONS" -> 162
            "ITEM_PRODUCTS" -> 161
            "ITEM_SUMMARY_CART" -> 103
            else -> throw IllegalArgumentException("Not a valid ItemViewType for RvSummaryVoucherAdapter")
        }
    }

    /**
     * Dispatch goes by the holder's class; a holder of any other type would be left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = listSummaryLocalVouchers[position]
        when (holder) {
            is SummaryVoucherTypeViewHolder -> holder.bind(model)
            is SummaryPaymentTypesViewHolder -> holder.bind(model)
            is SummaryObservationViewHolder -> holder.bind(model)
            is SummaryProductsViewHolder -> holder.bind(model)
            is SummaryCartViewHolder -> holder.bind(model)
        }
    }

    /**
     * Each branch inflates its binding against the parent without attaching it, so the
     * RecyclerView can add the view itself and the parent's layout params still apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            104 -> {
                val binding = ItemSummaryInvoicingVoucherTypeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SummaryVoucherTypeViewHolder(binding)
            }
            105 -> {
                val binding = ItemSummaryInvoicingPaymentTypesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SummaryPaymentTypesViewHolder(binding)
            }
            162 -> {
                val binding = ItemSummaryObservationsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SummaryObservationViewHolder(binding)
            }
            161 -> {
                val binding = ItemDetailOrderProductsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SummaryProductsViewHolder(binding)
            }
            103 -> {
                val binding = ItemSummaryEstimationV1Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SummaryCartViewHolder(binding)
            }
            else -> throw IllegalArgumentException("not a valid ViewType for RvSummaryVoucherAdapter, should be VIEW_SUMMARY_VOUCHER_TYPE or VIEW_SUMMARY_PAYMENT_TYPE or VIEW_OBSERVATIONS or VIEW_SUMMARY_PRODUCTS or VIEW_SUMMARY_CART")
        }
    }

    /**
     * This replaces the contents of the list passed to the constructor in place, so the caller's
     * list changes too.
     */
    // The observed summary rows, published untyped by the view model.
    @Suppress("UNCHECKED_CAST")
    fun addItems(data: Any?) = update(data as? List<SummaryLocalVoucher> ?: emptyList())

    /**
     * The list is cleared and refilled in place rather than replaced, and every row is rebound;
     * each row's open state comes from the isOpened flag of the new objects.
     */
    fun update(data: List<SummaryLocalVoucher>){
        listSummaryLocalVouchers.clear()
        listSummaryLocalVouchers.addAll(data)
        notifyDataSetChanged()
    }
}
