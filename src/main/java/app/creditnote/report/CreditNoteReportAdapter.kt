/*
 * Binds credit note reports into a RecyclerView, with an optional load-more footer after the last
 * report. Each report row shows code, payment type, amount, client and time, and consecutive
 * reports are grouped by day. The date label appears only on the first row of a run of same-day
 * reports. The row's background drawable depends on whether the previous and next reports fall on
 * the same day. getItemViewType decides the row kind, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills only report rows, while replaceAll swaps the whole list and
 * redraws.
 */
package app.creditnote.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.LambdaDispatcher
import app.databinding.CreditNoteReportItemBinding
import app.support.formatAmount
import app.support.inflateLoadMore
import java.util.Calendar
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.CreditNoteReport
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder

class CreditNoteReportAdapter(
    val reports: ArrayList<CreditNoteReport>,
    val showContent: Boolean,
    val listener: LambdaDispatcher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, getItemCount adds one trailing slot for the footer. Setting it does not notify
     * the adapter by itself.
     */
    var hasLoadMore = false

    /**
     * Empties and refills the same reports list given to the constructor, so that caller's list
     * changes too, then redraws every row.
     */
    fun replaceAll(list: List<CreditNoteReport>) {
        reports.clear()
        reports.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * For example, 10 reports with hasLoadMore true gives 11 items, the last being the footer.
     */
    override fun getItemCount(): Int = reports.size + (if (hasLoadMore) 1 else 0)

    /**
     * Positions inside reports are report rows, and the only other position is the footer slot.
     */
    override fun getItemViewType(position: Int): Int = when (position < reports.size) {
        true -> VIEW_DOCUMENT_REPORT
        else -> LOAD_MORE_VIEW_TYPE
    }

    /**
     * Only report rows are bound here; the footer holder receives nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReportPrimaryHolder -> {
                val report = reports[position]
                with(holder.binding) {
                    // Null or blank fields show a dash, here and for payment type and client name.
                    code.text = if (!report.code.isNullOrBlank()) report.code else "-"
                    val paymentText: String = report.pay?.wayPay.orEmpty().ifBlank { "-" }
                    paymentTypeTextView.text = paymentText
                    legendAmountTextView.text = report.total.divideUnitPrecisionS2().formatAmount(
                        holder.itemView.context
                    )

                    val clientName = with(report) {
                        when (client?.name.isNullOrBlank()) {
                            true -> "-"
                            false -> client?.name ?: "-"
                        }
                    }

                    clientNameTextView.text = clientName
                    dateReferenceTextView.text = with(report) {
                        "${CalendarUtil.formatTimeV1(createdAt)} - ${documentType.orEmpty()}"
                    }

                    with(CalendarUtil) {
                        dateTextView.apply {
                            // The same millisecond value feeds a day value, used to compare with
                            // neighbours, and a Calendar used only for the label. A null Calendar
                            // clears the label.
                            val dateInMillis = convertDateToMillisecondsV2(report.createdAt)
                            val date = convertMillisecondsToDateV6(dateInMillis)
                            val calendar = convertMillisecondsToCalendarV2(dateInMillis)

                            //BIND DATE
                            calendar?.let {
                                // Calendar.MONTH is zero based, so January reaches customizeDate
                                // as 0.
                                text = customizeDate(
                                    holder.itemView.context,
                                    it.get(Calendar.YEAR),
                                    it.get(Calendar.MONTH),
                                    it.get(Calendar.DAY_OF_MONTH)
                                )
                            } ?: let { text = "" }

                            // The date label is hidden on any position outside the reports list
                            // reached through holder.listener.
                            if (position < holder.listener.reports.size) {
                                when {

                                    //NORMAL ROW
                                    holder.listener.reports.size != 1 -> {
                                        // At position 0 the previous index is -1, which falls to
                                        // the branch below and treats the row as the start of a
                                        // day.
                                        val currentPosition = position - 1
                                        when {
                                            currentPosition in holder.listener.reports.indices -> {
                                                val pastDate = holder.listener.reports[currentPosition]
                                                val dateMillisPast = convertDateToMillisecondsV2(
                                                    pastDate.createdAt
                                                )
                                                val datePast = convertMillisecondsToDateV6(dateMillisPast)

                                                // The previous report is on the same day, so this
                                                // row is a middle or final piece of an existing
                                                // group.
                                                when (date == datePast) {
                                                    true -> {
                                                        // The label is already shown by the group's first
                                                        // row. For reports on days A, A, A, B the rows get:
                                                        // label with top_r8, hidden with top_sides_r0,
                                                        // hidden with bottom_r8, and label with total_r8.
                                                        gone()
                                                        val nextPosition = position + 1
                                                        when {
                                                            nextPosition in holder.listener.reports.indices -> {
                                                                val futureDate = holder.listener.reports[nextPosition]
                                                                val dateMillisFuture = convertDateToMillisecondsV2(
                                                                    futureDate.createdAt
                                                                )
                                                                val dateFuture = convertMillisecondsToDateV6(dateMillisFuture)

                                                                // A following same-day report makes this a middle
                                                                // row with the r0 three-sides drawable. Otherwise it
                                                                // closes the group with the rounded-bottom drawable,
                                                                // as does a missing next report.
                                                                when (date == dateFuture) {
                                                                    true -> container.changeBackground(R.drawable.background_white_border_gray_three_top_sides_r0)
                                                                    else -> container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                                                }
                                                            }

                                                            else -> container.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                                        }
                                                    }

                                                    else -> {
                                                        // A new day starts here, so the label shows. The row
                                                        // gets the rounded-top drawable when the next report
                                                        // shares its day, or the fully rounded one when it
                                                        // stands alone.
                                                        visible()
                                                        val nextPosition = position + 1
                                                        when {
                                                            nextPosition in holder.listener.reports.indices -> {
                                                                val futureDate = holder.listener.reports[nextPosition]
                                                                val dateMillisFuture = convertDateToMillisecondsV2(
                                                                    futureDate.createdAt
                                                                )
                                                                val dateFuture = convertMillisecondsToDateV6(dateMillisFuture)

                                                                when (date == dateFuture) {
                                                                    true -> container.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                                                    else -> container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                                                }
                                                            }

                                                            else -> container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                                        }
                                                    }
                                                }
                                            }

                                            else -> {
                                                // The first row of the list always starts a day and
                                                // picks its background by the same next-report test.
                                                visible()
                                                val nextPosition = position + 1
                                                when {
                                                    nextPosition in holder.listener.reports.indices -> {
                                                        val futureDate = holder.listener.reports[nextPosition]
                                                        val dateMillisFuture = convertDateToMillisecondsV2(
                                                            futureDate.createdAt
                                                        )
                                                        val dateFuture = convertMillisecondsToDateV6(dateMillisFuture)

                                                        when (date == dateFuture) {
                                                            true -> container.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                                            else -> container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                                        }
                                                    }

                                                    else -> container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                                }
                                            }
                                        }
                                    }

                                    //IS ALONE ROW
                                    else -> {
                                        // With one report there are no neighbours, so it is drawn
                                        // as a complete group.
                                        visible()
                                        container.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                }
                            } else {
                                gone()
                            }
                        }
                    }

                    // The showContentLinner visibility follows showContent, the same for every
                    // row.
                    showContentLinner.visibility = showContent.toVisibility(true)
                }
            }
        }
    }

    /**
     * Report rows get a ReportPrimaryHolder that is handed this adapter along with the inflated
     * binding. Any view type other than the two constants throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_DOCUMENT_REPORT -> ReportPrimaryHolder(
                this,
                CreditNoteReportItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )

            LOAD_MORE_VIEW_TYPE -> LoadMoreDefaultViewHolder(inflateLoadMore(parent, parent, false, null))

            else -> throw IllegalArgumentException("not a valid ViewType for RvCreditNoteReportAdapter, should be either VIEW_DOCUMENT_REPORT or LOAD_MORE_VIEW_TYPE")
        }
    }

    companion object {
        /**
         * The two view type values only need to differ, and they are matched again in
         * onCreateViewHolder.
         */
        const val VIEW_DOCUMENT_REPORT = 123
        const val LOAD_MORE_VIEW_TYPE = 500
    }
}
