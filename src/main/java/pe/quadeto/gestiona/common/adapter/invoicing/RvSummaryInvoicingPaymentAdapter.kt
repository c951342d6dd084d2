/*
 * Shows a list of LocalPayment entries in a RecyclerView and picks one of three row layouts from
 * each payment's typeGroup string. getItemViewType turns typeGroup into an integer code,
 * onCreateViewHolder inflates the binding for that code, and onBindViewHolder passes the payment
 * to the matching holder's bind. Every row shows a date and an amount scaled by
 * divideUnitPrecisionS2. Direct-payment and initial-payment rows also fill a nested list of
 * SummaryPay rows. update swaps in a new list and redraws all rows, and the last-row checks read
 * that same list.
 */
package pe.quadeto.gestiona.common.adapter.invoicing

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.AppHelpers as AmountText
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvSummarySummaryPayAdapter
import pe.quadeto.gestiona.common.databinding.ItemInvoicingAmountOfQuotesBinding
import pe.quadeto.gestiona.common.databinding.ItemInvoicingInitialPaymentBinding
import pe.quadeto.gestiona.common.databinding.ItemInvoicingPaymentDirectBinding
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatDateV1
import pe.quadeto.gestiona.common.ktx.formatNumber
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.SummaryPay
import pe.quadeto.gestiona.common.util.CalendarUtil
import java.util.Calendar

/**
 * ADAPTER for Summary PAYMENT info
 */
@SuppressLint("NotifyDataSetChanged")
class RvSummaryInvoicingPaymentAdapter(
    private var listLocalPayments: List<LocalPayment>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row for a direct payment: a formatted date, the scaled total, and a nested vertical list of
     * the SummaryPay entries built from that total.
     */
    inner class PaymentDirectViewHolder(
        private val binding: ItemInvoicingPaymentDirectBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder, so the nested list reuses the same pool every time this holder
         * is rebound. Other holders have their own pools, so it is not shared with them.
         */
        private val viewPool = RecyclerView.RecycledViewPool()

        /**
         * build ITEM_PAYMENT_DIRECT with localPayment
         */
        fun bind(localPayment: LocalPayment) {
            with(binding) {
                tvDate.text = itemView.context.formatDateV1(localPayment.dateMilliseconds)

                // Scaled once and used twice, for the amount text and as the base for the nested
                // summary list, so both always show the same figure.
                val totalAmount = localPayment.amount.divideUnitPrecisionS2()

                AmountText.setAmountText(itemView, "getContext(...)", totalAmount, tvAmount)

                // recyclerview summary pay
                val context = rvSummaryPay.context

                val listSummaryPays = SummaryPay.getListSummaryPayFromLocalPayment(
                    totalAmount,
                    localPayment
                )

                // Setting the prefetch count to the nested list's size lets the layout manager
                // prefetch every nested row when the outer list scrolls this row into view.
                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                    initialPrefetchItemCount = listSummaryPays.size
                }
                // Each bind makes a new layout manager and adapter, so no nested rows or scroll
                // state carry over from the payment this holder showed before. The adapter starts
                // empty and is filled by update below.
                val adapter = RvSummarySummaryPayAdapter(mutableListOf())

                rvSummaryPay.layoutManager = layoutManager
                rvSummaryPay.adapter = adapter
                adapter.update(listSummaryPays)
                rvSummaryPay.setRecycledViewPool(viewPool)
            }
        }
    }

    /**
     * Row for an initial payment. It is laid out like the direct-payment row, but adds a
     * connecting line and a date-plus-period label.
     */
    inner class InitialPaymentViewHolder(
        private val binding: ItemInvoicingInitialPaymentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val viewPool = RecyclerView.RecycledViewPool()

        /**
         * build ITEM_INITIAL_PAYMENT with local payment
         */
        fun bind(localPayment: LocalPayment, position: Int) {
            with(binding) {
                when (position) {
                    // The connecting line is hidden only on the adapter's last row. Other rows
                    // must set it visible again because recycled holders keep the last state. For
                    // example, with 3 payments, position 2 hides it and positions 0 and 1 show it.
                    // invisible keeps the line's space in the layout.
                    listLocalPayments.size - 1 -> vSecondLine.invisible()
                    else -> vSecondLine.visible()
                }

                // Shows "-" when dateMilliseconds is null, or when the conversion to a Calendar
                // gives null.
                localPayment.dateMilliseconds?.let { milliseconds ->

                    CalendarUtil.convertMillisecondsToCalendarV2(milliseconds.toLong())?.let { calendar ->
                        val datePeriod =
                            "${
                                CalendarUtil.customizeDate2(
                                    itemView.context,
                                    calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH),
                                    calendar.get(Calendar.DAY_OF_MONTH)
                                )
                            } - ${
                                CalendarUtil.convertDateToPeriodV1(milliseconds.toLong()).orEmpty()
                                    .replace("\u00a0", "").replace(".", "")
                            }"

                        tvDate.text = datePeriod

                    } ?: run {
                        tvDate.text = "-"
                    }

                } ?: run {
                    tvDate.text = "-"
                }

                val totalAmount = localPayment.amount.divideUnitPrecisionS2()

                AmountText.setAmountText(itemView, "getContext(...)", totalAmount, tvTotalAmount)

                // recyclerview summary pay
                val context = rvSummaryPay.context

                val listSummaryPays = SummaryPay.getListSummaryPayFromLocalPayment(
                    totalAmount,
                    localPayment
                )

                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                    initialPrefetchItemCount = listSummaryPays.size
                }
                val adapter = RvSummarySummaryPayAdapter(mutableListOf())

                rvSummaryPay.layoutManager = layoutManager
                rvSummaryPay.adapter = adapter
                adapter.update(listSummaryPays)
                rvSummaryPay.setRecycledViewPool(viewPool)
            }
        }
    }

    /**
     * Row for one quote: a numbered label, a date-plus-period label, and the amount, with no
     * nested list.
     */
    inner class AmountOfQuotesViewHolder(
        private val binding: ItemInvoicingAmountOfQuotesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * build ITEM_AMOUNT_OF_QUOTES with local payment
         */
        fun bind(localPayment: LocalPayment, position: Int) {
            with(binding) {
                when (position) {
                    listLocalPayments.size - 1 -> vSecondLine.invisible()
                    else -> vSecondLine.visible()
                }

                // The quote number is the row's adapter position, not a field of the payment, so
                // it depends on where the entry sits in the list.
                tvAmountType.text = itemView.context.getString(
                    R.string.txt_digit_number_quote_string_positive,
                    position.formatNumber()
                )

                localPayment.dateMilliseconds?.let { milliseconds ->

                    CalendarUtil.convertMillisecondsToCalendarV2(milliseconds.toLong())?.let { calendar ->
                        val datePeriod =
                            "${
                                CalendarUtil.customizeDate2(
                                    itemView.context,
                                    calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH),
                                    calendar.get(Calendar.DAY_OF_MONTH)
                                )
                            } - ${
                                CalendarUtil.convertDateToPeriodV1(milliseconds.toLong()).orEmpty()
                                    .replace("\u00a0", "").replace(".", "")
                            }"

                        tvDate.text = datePeriod

                    } ?: run {
                        tvDate.text = "-"
                    }

                } ?: run {
                    tvDate.text = "-"
                }

                // The amount is scaled here directly, because no summary list needs it.
                AmountText.setAmountText(
                    itemView,
                    "getContext(...)",
                    localPayment.amount.divideUnitPrecisionS2(),
                    tvTotalAmount
                )
            }
        }
    }

    /**
     * Reads the current list, so the count follows the latest update.
     */
    override fun getItemCount(): Int = listLocalPayments.size

    override fun getItemViewType(position: Int): Int {
        // typeGroup must match one of the three strings exactly. Any other value, including null,
        // falls through to the exception below when the row is laid out.
        when (listLocalPayments[position].typeGroup) {
            "ITEM_PAYMENT_DIRECT" -> return 106
            "ITEM_INITIAL_PAYMENT" -> return 108
            "ITEM_AMOUNT_OF_QUOTES" -> return 270
        }
        throw IllegalArgumentException("Not a valid ItemViewType for RvSummaryInvoicingPaymentAdapter")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // These codes must be the same ones getItemViewType returns. An unknown code throws
        // instead of inflating a row.
        return when (viewType) {
            106 -> {
                val binding = ItemInvoicingPaymentDirectBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaymentDirectViewHolder(binding)
            }
            108 -> {
                val binding = ItemInvoicingInitialPaymentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InitialPaymentViewHolder(binding)
            }
            270 -> {
                val binding = ItemInvoicingAmountOfQuotesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AmountOfQuotesViewHolder(binding)
            }
            else -> throw IllegalArgumentException("not a valid ViewType for RvSummaryInvoicingPaymentAdapter, " +
                    "should be VIEW_SUMMARY_PAYMENT_DIRECT or VIEW_SUMMARY_INITIAL_PAYMENT or VIEW_SUMMARY_AMOUNT_OF_QUOTES")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val localPayment = listLocalPayments[position]

        // There is no else branch, because onCreateViewHolder only creates these three holder
        // types.
        when (holder) {
            is PaymentDirectViewHolder -> {
                holder.bind(localPayment)
            }
            is InitialPaymentViewHolder -> {
                holder.bind(localPayment, position)
            }
            is AmountOfQuotesViewHolder -> {
                holder.bind(localPayment, position)
            }
        }
    }

    /**
     * refreshes listLocalPayments with notifyDataSetChanged
     */
    fun update(data: List<LocalPayment>) {
        // Keeps the caller's list reference, not a copy. notifyDataSetChanged rebinds every row,
        // which also updates the last-row line visibility that depends on the list size.
        this.listLocalPayments = data
        notifyDataSetChanged()
    }

}
