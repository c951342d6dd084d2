/*
 * Binds one RecyclerView list of outflow data from balanceDetails, where each element's id picks
 * one of three row layouts: a summary total card, a bar chart with a legend list, or a balance
 * row. A trailing load-more row is added when showLoadMore is set. getItemViewType maps ids and
 * positions to integer view types, onCreateViewHolder inflates the matching binding and holder,
 * and onBindViewHolder fills each holder from the element at its position. Balance rows also read
 * the rows before and after them, so their date header and card background depend on neighbouring
 * elements. outflowsCount is adapter state that every balance row's header text reads.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SolnoZoBinding
import app.databinding.ItemNotebookGraphicByTotalOutflowsBinding
import app.ui.binding.SolnoZoBinding as SummaryBalanceTotalBinding
import com.github.mikephil.charting.data.BarEntry
import notebook.balance.outflows.OutflowsPermissionAction
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.DisableScrollLinearLayoutManager
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.divide
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatDateV12
import pe.quadeto.gestiona.common.ktx.formatDateV9
import pe.quadeto.gestiona.common.ktx.formatNumber
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatTime
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isHasAccessToSomeDetailFromBalanceOutflows
import pe.quadeto.gestiona.common.ktx.plusIf
import pe.quadeto.gestiona.common.ktx.showBarChart
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.DetailColor
import pe.quadeto.gestiona.common.model.GroupBalanceDetail
import pe.quadeto.gestiona.common.model.MoneyInformation
import pe.quadeto.gestiona.common.model.SolnoZo
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder

/**
 * balanceDetails is read by index in every overridden method, so adding or removing elements
 * changes positions and view types and needs the matching notify call. The four access flags are
 * only combined with each balance's typeBalance to decide arrow visibility, and the click
 * callbacks are kept here for the holders that receive this adapter.
 */
class RvSolnoZoOutflowsMoneyFlowAdapter(
    val balanceDetails: ArrayList<GroupBalanceDetail>,
    val hasReadAccess: Boolean,
    val hasWriteAccess: Boolean,
    val hasDocumentsAccess: Boolean,
    val hasDetailAccess: Boolean,
    val onBalanceClick: (SolnoZo) -> Unit,
    val onOutflowClick: (SolnoZo) -> Unit,
    val onDocumentsClick: (SolnoZo) -> Unit,
    val onEditClick: (SolnoZo) -> Unit,
    val onLoadMoreClick: OutflowsPermissionAction
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adds one extra row past the last element when true. Changing it changes getItemCount, so
     * RecyclerView must be notified of the insert or removal.
     */
    var showLoadMore: Boolean = false
    /**
     * Shown formatted in the header of balance rows; the adapter never computes it, so it must be
     * set before binding for the count to be current.
     */
    var outflowsCount: Int = 0

    override fun getItemCount(): Int {
        // Example: 5 elements with showLoadMore set gives 6 rows, and position 5 becomes the
        // load-more row.
        return balanceDetails.size + if (showLoadMore) 1 else 0
    }

    // View types: 231 summary, 233 outflows graphic, 234 balance documents, 500 load more
    override fun getItemViewType(position: Int): Int {
        // Any position inside the list is typed by the element's id string, and an id outside the
        // three known values throws rather than falling back to a default layout.
        return if (position < balanceDetails.size) {
            with(balanceDetails[position]) {
                when (this.id) {
                    "ITEM_SUMMARY_BALANCE_TOTAL" -> 231
                    "ITEM_GRAPHIC_BY_TOTAL_OUTFLOWS" -> 233
                    "ITEM_BALANCE_DOCUMENTS" -> 234
                    else -> throw IllegalArgumentException(
                        "Not a valid ItemViewType for RvSolnoZoOutflowsMoneyFlowAdapter"
                    )
                }
            }
        } else {
            // Only reachable for the extra position added by showLoadMore.
            500
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, fixed by onCreateViewHolder from the view type, decides which branch
        // fills it. Load-more holders match no branch and are left as inflated.
        when (holder) {
            is SummaryTotalViewHolder -> {
                // May be null, and each field read below is null-checked and replaced with an
                // empty string or passed on as null.
                val consolidatedInformation = balanceDetails[position].consolidatedInformation
                with(holder.binding) {
                    textThird.text = holder.itemView.context.getString(
                        R.string.txt_total_outflows
                    )
                    textSecond.text = holder.itemView.context.getString(
                        R.string.txt_total_outflows_of_my_business
                    )
                    textFourth.changeColor(R.color.red_three)
                    // Missing from or to values are turned into empty strings before formatting,
                    // and a blank formatted range is shown as "-".
                    textFirst.text = holder.itemView.context.formatDateV12(
                        from = consolidatedInformation?.from.ifNullOrBlank { "" },
                        to = consolidatedInformation?.to.ifNullOrBlank { "" }
                    ).ifNullOrBlank { "-" }
                    textFourth.text = holder.itemView.context.formatSolesPositive(
                        consolidatedInformation?.total.divideUnitPrecisionS2()
                    )
                }
            }
            is GraphicByTotalOutflowsViewHolder -> {
                with(balanceDetails[position]) {
                    // A fresh copy of the element's list, so a null list becomes empty and later
                    // steps never touch the element's own list.
                    val listOutflowsTypes = arrayListOf<MoneyInformation>().apply {
                        addAll(this@with.listOutflowsTypes ?: emptyList())
                    }
                    // One colour per outflow type by index: the first four are fixed resource
                    // colours and index 4 onward come from DeviceUtil.generateRandomColor. These
                    // are produced again on every bind, so those later colours can differ between
                    // binds.
                    val mColors = arrayListOf<DetailColor>().apply {
                        addAll(
                            listOutflowsTypes.mapIndexed { index, _ ->
                                when (index) {
                                    0 -> DetailColor(resColor = R.color.gray_two)
                                    1 -> DetailColor(resColor = R.color.mustard_six)
                                    2 -> DetailColor(resColor = R.color.colorPrimaryDark)
                                    3 -> DetailColor(resColor = R.color.colorAccent)
                                    else -> DetailColor(false, rgbColor = DeviceUtil.generateRandomColor())
                                }
                            }
                        )
                    }
                    val entries = arrayListOf<BarEntry>()
                    val colors = arrayListOf<Int>()
                    // True when at least one total is above zero after divideUnitPrecisionS2, not
                    // only when all of them are.
                    val isAllTotalsPositive = listOutflowsTypes.filter {
                        it.total.divideUnitPrecisionS2() > 0.0
                    }.size > 0
                    // The empty-state view is hidden only when there is data and some total is
                    // above zero. A list with only zero or negative totals shows the empty state.
                    if (listOutflowsTypes.isNotEmpty() && isAllTotalsPositive) {
                        holder.binding.clEmptyDocument.gone()
                    } else {
                        holder.binding.clEmptyDocument.visible()
                    }
                    // Each bar's x is its index and its y is the converted total. Its colour is
                    // resolved from a resource through the context or used as a raw RGB value,
                    // matching the legend colours by index.
                    listOutflowsTypes.forEachIndexed { index, moneyInformation ->
                        val color = mColors[index]
                        val entry = moneyInformation.total.divideUnitPrecisionS2().toFloat()
                        entries.add(BarEntry(index.toFloat(), entry))
                        if (color.isResColor) {
                            colors.add(
                                holder.itemView.context.getColor(color.resColor)
                            )
                        } else {
                            colors.add(color.rgbColor)
                        }
                    }
                    val totalZeroSize = listOutflowsTypes.filter {
                        it.total.divideUnitPrecisionS2() == 0.0
                    }.size
                    // When every total is exactly zero, the chart gets empty entry and colour
                    // lists. An empty list also passes this check, since 0 equals 0. Negative-only
                    // lists still keep their bars.
                    if (totalZeroSize == listOutflowsTypes.size) {
                        entries.clear()
                        colors.clear()
                    }
                    // Null for an empty list, which leaves maxBarValue null when it reaches
                    // showBarChart.
                    val maxHelper = listOutflowsTypes.maxByOrNull {
                        it.total.divideUnitPrecisionS2()
                    }
                    // Highest bar plus a third of it, used as the chart's top limit
                    var maxBarValue: Float? = null
                    // Example: with a highest total of 90.0, the top limit is 90.0 plus
                    // 90.0.divide(3).
                    maxHelper?.total?.apply {
                        val maxBars = this.divideUnitPrecisionS2()
                        maxBarValue = (maxBars.divide(3) + maxBars).toFloat()
                    }

                    with(holder.binding.barChart) {
                        showBarChart(
                            entries,
                            colors,
                            1f,
                            -0.1f,
                            maxBarValue,
                            isShowedDrawValues = true
                        )
                    }
                    // The legend adapter receives the same mColors list the bar colours were built
                    // from. Its items are set below rather than through the constructor.
                    val graphicByTotalOutflowsAdapter = SolnoZoAdapter(
                        arrayListOf(),
                        mColors,
                        0
                    )
                    with(holder.binding.rvBalanceTotalTypes) {
                        layoutManager = DisableScrollLinearLayoutManager(
                            context, RecyclerView.VERTICAL, false
                        ).apply {
                            // Asks the layout manager to prefetch as many rows as there are
                            // outflow types.
                            initialPrefetchItemCount = listOutflowsTypes.size
                        }
                        adapter = graphicByTotalOutflowsAdapter
                        // Replaces the legend items with a copy of the outflow types on each bind,
                        // then redraws the whole inner list.
                        graphicByTotalOutflowsAdapter.items = ArrayList<Any>(listOutflowsTypes)
                        graphicByTotalOutflowsAdapter.notifyDataSetChanged()
                        // The inner list takes the recycled-view pool held by its view holder
                        // instead of creating its own.
                        setRecycledViewPool(holder.viewPool)
                    }
                }
            }
            is BalanceHolder2 -> {
                val balanceDetail = balanceDetails[position]
                val balance = balanceDetail.solnoZo
                val id = balanceDetail.id
                with(holder.binding) {
                    // Compares ids, which are the same string for every balance row. So the
                    // quantity header appears only on a balance row whose previous element is a
                    // different kind of row, or which sits at position 0.
                    val isItemSameVoucher =
                        id == (if (position - 1 >= 0) balanceDetails[position - 1].id else null)
                    if (balance != null) {
                        rootLayout.visible()
                        // Each branch resets visibility, clickability, colour and text, because a
                        // recycled holder may carry the other branch's state.
                        if (!isItemSameVoucher) {
                            quantityText.visible()
                            quantityText.isClickable = false
                            quantityText.changeColor(R.color.colorPrimaryDark)
                            quantityText.text = holder.itemView.context.getString(
                                R.string.txt_quantity_ouputs, outflowsCount.formatNumber()
                            )
                        } else {
                            quantityText.gone()
                            quantityText.isClickable = false
                            quantityText.changeColor(R.color.colorPrimaryDark)
                            quantityText.text = ""
                        }
                        (typeRegistrationText as AppCompatTextView).text = balance.type
                        (timeAndVoucherText as AppCompatTextView).text = formatTime(balance.createdAt)
                            .ifNullOrBlank { "" }
                            .plusIf(
                                " - " + balance.code.ifNullOrBlank {
                                    holder.itemView.context.getString(R.string.txt_unidentified)
                                }
                            ) {
                                !balance.code.isNullOrBlank()
                            }
                        descriptionText.text = balance.reason
                            .ifNullOrBlank { "-" }
                        (totalText as AppCompatTextView).text = holder.itemView.context.formatSolesPositive(
                            balance.amount.divideUnitPrecisionS2()
                        )
                        paymentText.text = balance.wayPay
                        // The arrow is shown only when the access check, given this balance's
                        // typeBalance and the four adapter flags, returns true.
                        val isVisibleIconView = isHasAccessToSomeDetailFromBalanceOutflows(
                            balance.typeBalance,
                            hasReadAccess,
                            hasWriteAccess,
                            hasDocumentsAccess,
                            hasDetailAccess
                        ).toVisibility()
                        arrowIcon.visibility = isVisibleIconView
                        (arrowButton as AppCompatImageView).changeImageDrawable(R.drawable.ic_up_arrow)
                        // The creation time is reduced to a date value so that rows can be grouped
                        // by day by comparing them with their neighbours.
                        val currentVoucher = CalendarUtil.convertMillisecondsToDateV6(
                            CalendarUtil.convertDateToMillisecondsV2(
                                balance.createdAt
                            )
                        )
                        // Null for the last element, so isTodayAndOther is true only when a next
                        // element exists and falls on the same day.
                        val otherVoucher = if (position + 1 >= 0 && position + 1 < balanceDetails.size) {
                            CalendarUtil.convertMillisecondsToDateV6(
                                CalendarUtil.convertDateToMillisecondsV2(
                                    balanceDetails[position + 1].solnoZo?.createdAt
                                )
                            )
                        } else {
                            null
                        }
                        val isTodayAndOther = otherVoucher == currentVoucher
                        // Null at position 0. The neighbour may be a summary or chart element
                        // whose solnoZo is null, and then its createdAt is passed on as null.
                        val previousVoucher = if (position - 1 >= 0 && position - 1 < balanceDetails.size) {
                            CalendarUtil.convertMillisecondsToDateV6(
                                CalendarUtil.convertDateToMillisecondsV2(
                                    balanceDetails[position - 1].solnoZo?.createdAt
                                )
                            )
                        } else {
                            null
                        }
                        // Always set; the branches below only decide whether the date is visible.
                        dateText.text = holder.itemView.context.formatDateV9(balance.createdAt).ifNullOrBlank { "" }
                        when {
                            position < balanceDetails.size -> {
                                with(contentLayout) {
                                    // A single-element list shows its date on a card rounded on
                                    // all sides.
                                    if (balanceDetails.size == 1) {
                                        dateText.visible()
                                        this.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    } else {
                                        // The previous and next comparisons together choose the
                                        // card shape, so consecutive rows on the same day join
                                        // into one card.
                                        val isPreviousSameVoucher = previousVoucher == currentVoucher
                                        if (position - 1 >= 0 &&
                                            position - 1 < balanceDetails.size
                                        ) {
                                            // Example with dates A, A, B: the first row shows its
                                            // date with a top-rounded card, the second hides its
                                            // date and gets the bottom-rounded card, and the third
                                            // shows its date with a fully rounded card.
                                            if (isPreviousSameVoucher) {
                                                dateText.gone()
                                                if (position + 1 >= 0 &&
                                                    position + 1 < balanceDetails.size
                                                ) {
                                                    // A middle row of a same-day run has no rounded
                                                    // corners, and the last row of a run is rounded at
                                                    // the bottom.
                                                    if (isTodayAndOther) {
                                                        this.changeBackground(R.drawable.background_white_border_gray_three_top_sides_r0)
                                                    } else {
                                                        this.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                                    }
                                                } else {
                                                    this.changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                                }
                                            } else {
                                                dateText.visible()
                                                if (position + 1 >= 0 &&
                                                    position + 1 < balanceDetails.size
                                                ) {
                                                    // The first row of a run shows its date and is
                                                    // rounded on top. A row alone on its day is rounded
                                                    // on all sides.
                                                    if (isTodayAndOther) {
                                                        this.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                                    } else {
                                                        this.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                                    }
                                                } else {
                                                    this.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                                }
                                            }
                                        } else {
                                            // Position 0 has no previous element, so it always
                                            // starts a group and shows its date.
                                            dateText.visible()
                                            if (position + 1 >= 0 &&
                                                position + 1 < balanceDetails.size
                                            ) {
                                                if (isTodayAndOther) {
                                                    this.changeBackground(R.drawable.background_white_border_gray_three_top_r8)
                                                } else {
                                                    this.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                                }
                                            } else {
                                                this.changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                            }
                                        }
                                    }
                                }
                            }
                            else -> dateText.gone()
                        }
                    } else {
                        // A balance row with no solnoZo is hidden.
                        rootLayout.gone()
                    }
                }
            }
        }
    }

    /**
     * Each view type from getItemViewType has a matching case, and any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            231 -> {
                val binding = SummaryBalanceTotalBinding.inflateBalanceTotal(
                    LayoutInflater.from(parent.context),
                    parent
                )
                SummaryTotalViewHolder(binding)
            }
            233 -> {
                val binding = ItemNotebookGraphicByTotalOutflowsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GraphicByTotalOutflowsViewHolder(binding)
            }
            500 -> {
                val binding = ItemLoadMoreDefaultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoadMoreDefaultViewHolder(binding)
            }
            234 -> {
                val binding = SolnoZoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                // The balance holder receives this adapter as well as its binding.
                BalanceHolder2(
                    adapter = this,
                    binding = binding
                )
            }
            else -> throw IllegalArgumentException(
                "not a valid ViewType for RvSolnoZoOutflowsMoneyFlowAdapter, " +
                        "should be VIEW_SUMMARY_BALANCE_TOTAL or VIEW_GRAPHIC_BY_TOTAL_TYPES or " +
                        "VIEW_GRAPHIC_BY_TOTAL_OUTFLOWS or VIEW_BALANCE_DOCUMENTS or" +
                        "DEFAULT_VIEW_TYPE or LOAD_MORE_VIEW_TYPE"
            )
        }
    }
}
