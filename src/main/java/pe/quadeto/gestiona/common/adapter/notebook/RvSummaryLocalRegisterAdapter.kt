/*
 * Shows a summary of a locally saved register as one vertical list whose rows are picked by the
 * string id of each SummaryLocalRegister. getItemViewType maps that id to a numeric view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches to the
 * holder's bind by its class. Four holders (register type, direct payment, credit payment,
 * observations) act as collapsible sections: tapping the header calls selectByPosition, which
 * flips the item's isOpened flag and rebinds that row. The products and cart holders have no
 * toggle and always render their content. update swaps the backing list and redraws every row.
 */
package pe.quadeto.gestiona.common.adapter.notebook

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV2Adapter
import pe.quadeto.gestiona.common.adapter.RvSummarySummaryPayAdapter
import pe.quadeto.gestiona.common.databinding.ItemDetailOrderProductsBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryEstimationV2Binding
import pe.quadeto.gestiona.common.databinding.ItemSummaryWeldaDexCreditBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryWeldaDexDirectBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryValvoBexTypeBinding
import pe.quadeto.gestiona.common.databinding.ItemSummaryObservationsBinding
import pe.quadeto.gestiona.common.ktx.add
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatDateV1
import pe.quadeto.gestiona.common.ktx.formatDateV16
import pe.quadeto.gestiona.common.ktx.formatSoles
import pe.quadeto.gestiona.common.ktx.formatSolesNegative
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.SummaryLocalRegister
import pe.quadeto.gestiona.common.model.SummaryPay
import pe.quadeto.gestiona.common.util.CalendarUtil

/**
 * Lint is silenced for notifyDataSetChanged, which update uses to redraw every row at once.
 */
@SuppressLint("NotifyDataSetChanged")
class RvSummaryLocalRegisterAdapter(private var listSummaryLocalRegisters: MutableList<SummaryLocalRegister>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Toggles the expanded state stored on the model, not on the holder, so the state survives
     * recycling and each rebind reads it back from isOpened.
     */
    fun selectByPosition(layoutPosition: Int) {
        // A holder whose row is being removed or not yet laid out reports RecyclerView.NO_POSITION
        // (-1), so the range check keeps such taps from indexing the list.
        if (layoutPosition in 0 until itemCount) {
            listSummaryLocalRegisters[layoutPosition].isOpened = !listSummaryLocalRegisters[layoutPosition].isOpened
            // Only this row is rebound; its bind then chooses the expanded or collapsed look from
            // the new flag.
            notifyItemChanged(layoutPosition)
        }
    }

    /**
     * Header row for the register type, with a collapsible body holding the client's name, phone,
     * email and address.
     */
    inner class SummaryRegisterTypeViewHolder(private val binding: ItemSummaryValvoBexTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder and reads layoutPosition at tap time, so it
            // follows whichever item the recycled holder is currently bound to.
            binding.clRegister.setOnClickListener {
                selectByPosition(layoutPosition)
            }
        }

        /**
         * Each field falls back to "-" when null or blank after formatting; for example, a name of
         * "   " becomes "" through orEmpty and blank checks, so "-" is shown. Names and addresses
         * are capitalized per word and emails are lowercased.
         */
        private fun updateDataSummaryRegister(
            name: String?,
            phone: String?,
            email: String?,
            address: String?
        ) = with(binding) {
            tvClientName.text = if (name.orEmpty().capitalizeAllWords().isBlank())
                "-"
            else
                name.orEmpty().capitalizeAllWords()

            tvPhone.text = if (phone.orEmpty().isBlank())
                "-"
            else
                phone.orEmpty()

            tvEmail.text = if (email.orEmpty().lowercase().isBlank())
                "-"
            else
                email.orEmpty().lowercase()

            tvAddress.text = if (address.orEmpty().capitalizeAllWords().isBlank())
                "-"
            else
                address.orEmpty().capitalizeAllWords()
        }


        /**
         * Holders are reused, so bind first applies the full expanded style and then overrides
         * every part of it in the collapsed branch; dropping either half would leave stale visuals
         * from the previous item.
         */
        fun bind(summaryLocalRegister: SummaryLocalRegister) = with(binding) {
            // The register type title is filled in both states, so it stays visible while the
            // section is collapsed.
            tvRegisterType.text = summaryLocalRegister.notebookStep?.registerType.ifNullOrBlank { "-" }
            llBodyRegister.visible()
            clRegister.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            tvTitleRegister.changeColor(R.color.colorPrimaryDark)
            ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
            if (summaryLocalRegister.isOpened) {
                // apply is called on a nullable client, so the block still runs when client is
                // null and every field then shows "-".
                summaryLocalRegister.client.apply {
                    updateDataSummaryRegister(this?.name, this?.phone, this?.email, this?.address)
                }
            } else {
                llBodyRegister.gone()
                clRegister.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                tvTitleRegister.changeColor(R.color.colorPrimaryDark60)
                ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
            }
        }

    }

    /**
     * Lists the cart products in a nested RecyclerView that is always shown, regardless of
     * isOpened.
     */
    inner class SummaryProductsViewHolder(private val binding: ItemDetailOrderProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * One view pool per holder, kept across binds, so the nested list can reuse its item views
         * after rebinding.
         */
        private val viewPool = RecyclerView.RecycledViewPool()
        fun bind(summaryLocalRegister: SummaryLocalRegister) = with(binding) {
            // A null product list is treated as empty, giving a nested list with no rows.
            val listOrderProductsCart = summaryLocalRegister.listOrderProductsCart ?: emptyList()
            rvProducts.layoutManager = LinearLayoutManager(rvProducts.context).apply {
                initialPrefetchItemCount = listOrderProductsCart.size
            }
            // A fresh nested adapter is created on every bind and filled through update, so
            // nothing from the previously bound item carries over.
            val adapter = RvOrderProductCartV2Adapter(mutableListOf(), false)
            rvProducts.adapter = adapter
            adapter.update(listOrderProductsCart)
            rvProducts.setRecycledViewPool(viewPool)
        }
    }

    /**
     * Collapsible section for a direct payment: date, total amount and a nested list of payment
     * lines.
     */
    inner class SummaryPaymentDirectViewHolder(private val binding: ItemSummaryWeldaDexDirectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clPaymentType.setOnClickListener {
                selectByPosition(layoutPosition)
            }
        }

        private val viewPool = RecyclerView.RecycledViewPool()

        /**
         * The body is only filled when open; a collapsed row keeps whatever text a previous bind
         * left, hidden behind llBodyPayment.gone().
         */
        fun bind(summaryLocalRegister: SummaryLocalRegister) = with(binding) {
            clPaymentType.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            tvTitlePaymentType.changeColor(R.color.colorPrimaryDark)
            ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
            llBodyPayment.visible()
            if (summaryLocalRegister.isOpened) {
                // apply runs on a nullable localPayment, so a null payment still reaches
                // formatting and SummaryPay with null values.
                summaryLocalRegister.localPayment.apply {
                    tvDate.text = root.context.formatDateV1(this?.dateMilliseconds)
                    // The stored amount is scaled through divideUnitPrecisionS2, and the same
                    // scaled value feeds both the total text and the payment line list.
                    val amount = (this?.amount.divideUnitPrecisionS2())
                    tvTotalAmount.text = root.context.formatSoles(amount)
                    val listSummaryPay = SummaryPay.getListSummaryPayFromLocalPayment(amount, this)
                    rvSummaryPay.layoutManager = LinearLayoutManager(rvSummaryPay.context).apply {
                        initialPrefetchItemCount = listSummaryPay.size
                    }
                    // A new nested adapter is created on each bind so the payment lines always
                    // match the current item.
                    val adapter = RvSummarySummaryPayAdapter(mutableListOf())
                    rvSummaryPay.adapter = adapter
                    adapter.update(listSummaryPay)
                    rvSummaryPay.setRecycledViewPool(viewPool)
                }

            } else {
                llBodyPayment.gone()
                clPaymentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                tvTitlePaymentType.changeColor(R.color.colorPrimaryDark60)
                ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
            }
        }

    }

    /**
     * Collapsible section for a credit payment: issue date, initial amount, due date and a nested
     * list of payment lines.
     */
    inner class SummaryPaymentCreditViewHolder(private val binding: ItemSummaryWeldaDexCreditBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val viewPool = RecyclerView.RecycledViewPool()

        init {
            binding.clPaymentType.setOnClickListener {
                selectByPosition(layoutPosition)
            }
        }

        fun bind(summaryLocalRegister: SummaryLocalRegister) = with(binding) {
            clPaymentType.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            tvTitlePaymentType.changeColor(R.color.colorPrimaryDark)
            ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
            llBodyPayment.visible()
            if (summaryLocalRegister.isOpened) {
                val localPayment = summaryLocalRegister.localPayment
                val amount = localPayment?.amount.divideUnitPrecisionS2()
                // The issue date comes from the payment's milliseconds, while the payment date
                // below comes from notebookStep and is converted to milliseconds through
                // CalendarUtil before formatting.
                tvDateOfIssue.text = root.context.formatDateV1(localPayment?.dateMilliseconds)
                tvInitialAmount.text = root.context.formatSoles(amount)
                tvPaymentDate.text = root.context.formatDateV16(
                    CalendarUtil.convertDateToMillisecondsV3(summaryLocalRegister.notebookStep?.paymentDate)
                )
                // Receives the already scaled amount together with the possibly null payment, as
                // the direct payment holder does.
                val listSummaryPay = SummaryPay.getListSummaryPayFromLocalPayment(amount, localPayment)
                rvSummaryPay.layoutManager = LinearLayoutManager(rvSummaryPay.context).apply {
                    initialPrefetchItemCount = listSummaryPay.size
                }
                val adapter = RvSummarySummaryPayAdapter(mutableListOf())
                rvSummaryPay.adapter = adapter
                adapter.update(listSummaryPay)
                rvSummaryPay.setRecycledViewPool(viewPool)
            } else {
                llBodyPayment.gone()
                clPaymentType.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                tvTitlePaymentType.changeColor(R.color.colorPrimaryDark60)
                ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
            }
        }
    }

    /**
     * Collapsible section showing the observations text, or "-" when it is null or blank.
     */
    inner class SummaryObservationViewHolder(private val binding: ItemSummaryObservationsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clObservations.setOnClickListener {
                selectByPosition(layoutPosition)
            }
        }

        fun bind(summaryLocalRegister: SummaryLocalRegister) = with(binding) {
            // The text is set before the open check, so it is ready as soon as the section
            // expands.
            tvObservations.text = summaryLocalRegister.observations?.capitalized().ifNullOrBlank { "-" }
            clObservations.setBackgroundResource(R.drawable.background_gray_three_border_gray_three_part_r8)
            ivArrow.changeImageDrawable(R.drawable.ic_arrow_up3)
            llBodyObservations.visible()
            if (summaryLocalRegister.isOpened) {
                tvTitle.changeColor(R.color.colorPrimaryDark)
            } else {
                llBodyObservations.gone()
                clObservations.setBackgroundResource(R.drawable.background_white_border_gray_three_total_r8)
                tvTitle.changeColor(R.color.colorPrimaryDark60)
                ivArrow.changeImageDrawable(R.drawable.ic_arrow_down3)
            }
        }
    }

    /**
     * Price summary row, shown only when the item carries an estimation.
     */
    inner class SummaryCartViewHolder(private val binding: ItemSummaryEstimationV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(summaryLocalRegister: SummaryLocalRegister) = with(binding) {
            // With a null estimation the apply block is skipped and the elvis branch hides the
            // whole summary.
            summaryLocalRegister.estimation?.apply {
                clSummary.visible()
                // The subtotal line adds igv to subtotal after scaling both. For example, with
                // scaled values subtotal 90, igv 16.2 and discount 5, the subtotal line shows
                // 111.2, the discount line shows 5 as a negative amount, and total is shown on its
                // own, as stored.
                val subTotal = subtotal.divideUnitPrecision().add(igv.divideUnitPrecision())
                val discount = this.discount.divideUnitPrecision()
                tvDiscount.text = root.context.formatSolesNegative(discount)
                tvSubTotal.text = root.context.formatSoles(subTotal + discount)
                tvTotal.text = root.context.formatSoles(total.divideUnitPrecision())
            } ?: clSummary.gone()
        }
    }

    // Maps each item id to its view type
    override fun getItemViewType(position: Int): Int {
        // Any id outside these six throws, so every item must carry one of them; each number must
        // match a branch in onCreateViewHolder.
        return when (listSummaryLocalRegisters[position].id) {
            "ITEM_REGISTER_TYPE" -> 118
            "ITEM_PAYMENT_DIRECT" -> 106
            "ITEM_PAYMENT_CREDIT" -> 107
            "ITEM_PRODUCTS" -> 161
            "ITEM_SUMMARY_CART" -> 103
            "ITEM_OBSERVATIONS" -> 162
            else -> throw IllegalArgumentException("Not a valid ItemViewType for RvSummaryRegisterAdapter")
        }
    }

    /**
     * The count follows the current backing list, which update replaces.
     */
    override fun getItemCount() = listSummaryLocalRegisters.size

    /**
     * Dispatch goes by holder class, so each holder only receives items whose id produced its view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val summaryLocalRegister = listSummaryLocalRegisters[position]
        when (holder) {
            is SummaryRegisterTypeViewHolder -> holder.bind(summaryLocalRegister)
            is SummaryPaymentDirectViewHolder -> holder.bind(summaryLocalRegister)
            is SummaryPaymentCreditViewHolder -> holder.bind(summaryLocalRegister)
            is SummaryObservationViewHolder -> holder.bind(summaryLocalRegister)
            is SummaryProductsViewHolder -> holder.bind(summaryLocalRegister)
            is SummaryCartViewHolder -> holder.bind(summaryLocalRegister)
        }
    }

    /**
     * Each view type inflates its binding with attachToRoot false, as RecyclerView attaches the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            118 -> SummaryRegisterTypeViewHolder(
                ItemSummaryValvoBexTypeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            106 -> SummaryPaymentDirectViewHolder(
                ItemSummaryWeldaDexDirectBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            107 -> SummaryPaymentCreditViewHolder(
                ItemSummaryWeldaDexCreditBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            161 -> SummaryProductsViewHolder(
                ItemDetailOrderProductsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            103 -> SummaryCartViewHolder(
                ItemSummaryEstimationV2Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            162 -> SummaryObservationViewHolder(
                ItemSummaryObservationsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

            )
            else -> throw IllegalArgumentException("not a valid ViewType for RvSummaryRegisterAdapter, should be VIEW_SUMMARY_REGISTER_TYPE or VIEW_SUMMARY_PAYMENT_DIRECT or VIEW_SUMMARY_PAYMENT_CREDIT or VIEW_OBSERVATIONS or VIEW_SUMMARY_PRODUCTS or VIEW_SUMMARY_CART")
        }
    }

    /**
     * The old list is emptied, then the adapter keeps the passed list itself rather than a copy,
     * so later changes the caller makes to it show up at the next notify.
     */
    fun update(data: MutableList<SummaryLocalRegister>) {
        listSummaryLocalRegisters.clear()
        listSummaryLocalRegisters = data
        notifyDataSetChanged()
    }
}
