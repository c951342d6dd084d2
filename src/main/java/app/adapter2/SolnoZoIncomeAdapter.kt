/*
 * Feeds a RecyclerView that shows an income balance screen as a flat list of GroupBalanceDetail
 * rows. Each row's id picks one of three layouts: a total-income summary card, a bar chart with a
 * legend list, or a single income document line. One load-more row follows the data rows while
 * hasLoadMore is true. updateList replaces the rows with a first page and addToList appends later
 * pages; both change the list passed to the constructor and keep quantityInputs and loadedCount in
 * step. getItemViewType maps row ids to view types, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder fills it; the chart and document holders get this adapter so they can read
 * its rows, counts, access flags and callbacks.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry

import app.binding.SolnoZoBinding as BalanceDocumentsBinding
import app.ui.bindings.ChartStatsBinding as GraphicByTotalIncomeBinding
import app.ui.binding.SolnoZoBinding as SummaryTotalBinding
import app.support2.CommonHelpers
import pe.quadeto.gestiona.R as NotebookR

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.DisableScrollLinearLayoutManager
import pe.quadeto.gestiona.common.databinding.ItemLoadMoreDefaultBinding
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.showBarChart
import pe.quadeto.gestiona.common.ktx.formatDateV12
import pe.quadeto.gestiona.common.ktx.formatDateV9
import pe.quadeto.gestiona.common.ktx.formatTime
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.divide
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.plusIf
import pe.quadeto.gestiona.common.ktx.formatNumber
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.underLineText
import pe.quadeto.gestiona.common.ktx.removeUnderLineText
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.isHasAccessToSomeDetailFromBalanceIncome
import pe.quadeto.gestiona.common.model.DetailColor
import pe.quadeto.gestiona.common.model.DataGroupBalanceDetail
import pe.quadeto.gestiona.common.model.GroupBalanceDetail
import pe.quadeto.gestiona.common.model.MoneyInformation
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.viewHolder.LoadMoreDefaultViewHolder

/**
 * The row list is used as given, not copied, so the caller and this adapter hold the same
 * ArrayList. hasReadAccess and hasWriteAccess decide whether document rows show their arrow icon,
 * and onLoadMoreClick runs when the quantity header of a document group is tapped.
 */
class SolnoZoIncomeAdapter(
    val groupBalanceDetails: ArrayList<GroupBalanceDetail>,
    val hasReadAccess: Boolean,
    val hasWriteAccess: Boolean,
    val onBalanceClick: BalanceIncomeOnItemClick,
    val onDocumentsClick: BalanceIncomeOnItemClick,
    val onPaymentTypeClick: BalanceIncomeOnItemClick,
    val onLoadMoreClick: BalanceIncomeOnDenied,
    val onNoteClick: BalanceIncomeDrawableClick,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; any other value
     * reaching onCreateViewHolder throws.
     */
    companion object {
        const val VIEW_BALANCE_DOCUMENTS = 234
        const val VIEW_GRAPHIC_BY_TOTAL_INCOME = 232
        const val VIEW_SUMMARY_BALANCE_TOTAL = 231
        /**
         * Returned for every position past the last data row, which exists only while hasLoadMore
         * is true.
         */
        const val DEFAULT_VIEW_TYPE = 500

    }

    /**
     * Row count reported by the first page (rowsFound), shown in the quantity header of the first
     * row of each run of document rows; addToList leaves it unchanged.
     */
    var quantityInputs = 0
    /**
     * Adds one row after the data rows; as a plain var, setting it calls no notify method.
     */
    var hasLoadMore = false

    /** Rows loaded for the current query; the screen zeroes it before a new one. */
    var loadedCount = 0

    /** The first page replaces the rows. */
    fun updateList(data: DataGroupBalanceDetail?) {
        // A null page leaves the list empty and quantityInputs at 0, because orEmpty and the elvis
        // both fall back to nothing.
        groupBalanceDetails.clear()
        groupBalanceDetails.addAll(data?.listGroupBalanceDetail.orEmpty())
        quantityInputs = data?.rowsFound ?: 0
        // loadedCount restarts from this page's size, so a first page of 20 rows sets it to 20.
        loadedCount = groupBalanceDetails.size
        // Every position may have changed after the clear, so the whole list is rebound.
        notifyDataSetChanged()
    }

    /** A later page is appended after the last row. */
    fun addToList(data: DataGroupBalanceDetail?) {
        val rows = data?.listGroupBalanceDetail.orEmpty()
        // start is the size before appending, so with 20 rows and a page of 10 the inserted range
        // is 20 to 29, and a load-more row, if shown, moves to 30.
        val start = groupBalanceDetails.size
        groupBalanceDetails.addAll(rows)
        // In the same example loadedCount goes from 20 to 30; a null or empty page adds 0 and
        // notifies an empty range.
        loadedCount += rows.size
        notifyItemRangeInserted(start, rows.size)
    }

    /**
     * The extra row sits at index groupBalanceDetails.size, after every data row.
     */
    override fun getItemCount() =
        groupBalanceDetails.size + if ((hasLoadMore)) 1 else 0

    /**
     * Positions inside the list use the row's id; with 5 rows and hasLoadMore true, position 5
     * gets DEFAULT_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int) = if (position < groupBalanceDetails.size) {
        val group = groupBalanceDetails[position].id

        when (group) {
            "ITEM_SUMMARY_BALANCE_TOTAL" -> {
                VIEW_SUMMARY_BALANCE_TOTAL
            }

            "ITEM_GRAPHIC_BY_TOTAL_INCOME" -> {
                VIEW_GRAPHIC_BY_TOTAL_INCOME
            }

            "ITEM_BALANCE_DOCUMENTS" -> {
                VIEW_BALANCE_DOCUMENTS
            }

            else -> {
                // Any other id, null included, throws during layout, so each row put in the list
                // must carry one of the three strings above.
                throw IllegalArgumentException("Not a valid ItemViewType for RvSolnoZoIncomeMoneyFlowAdapter")
            }
        }
    } else {
        DEFAULT_VIEW_TYPE
    }

    /**
     * Builds one holder per view type; only the chart and documents holders receive this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_SUMMARY_BALANCE_TOTAL ->
                SummaryTotalViewHolder(
                    SummaryTotalBinding.inflateBalanceTotal(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )

            // The chart layout is bound by hand: each required child is looked up in turn, and the
            // first missing one ends the run block with missingId still naming it.
            VIEW_GRAPHIC_BY_TOTAL_INCOME -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        NotebookR.layout.item_notebook_graphic_by_total_income,
                        parent,
                        false
                    )

                // Holds the id of the child view that is checked last, reported if it is missing
                var missingId = NotebookR.id.barChart

                // run is inline, so the return at the end of the block returns the holder from
                // onCreateViewHolder itself, while return@run only leaves the block and falls
                // through to the throw below.
                run {
                    val chart = ViewBindings.findChildViewById<BarChart>(view, missingId) ?: return@run
                    missingId = NotebookR.id.clEmptyDocument
                    val emptyDocumentLayout =
                        ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
                    missingId = NotebookR.id.clHeader
                    // clHeader, clItem, ivEmpty, ivImage, tvDescriptionEmpty and tvTitleEmpty are
                    // only checked for presence; their views are not kept.
                    ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
                    missingId = NotebookR.id.clItem
                    ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
                    missingId = NotebookR.id.ivEmpty
                    ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
                    missingId = NotebookR.id.ivImage
                    ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
                    missingId = NotebookR.id.rvBalanceTotalTypes
                    val balanceTotalTypes =
                        ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
                    missingId = NotebookR.id.tvChange
                    val changeText =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
                    missingId = NotebookR.id.tvDescriptionEmpty
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
                    missingId = NotebookR.id.tvTitle
                    val titleText =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
                    missingId = NotebookR.id.tvTitleEmpty
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run

                    // The cast requires the inflated root to be a ConstraintLayout; any other root
                    // type throws a ClassCastException here instead of the missing-view error.
                    val binding = GraphicByTotalIncomeBinding(
                        view as ConstraintLayout,
                        chart,
                        emptyDocumentLayout,
                        balanceTotalTypes,
                        changeText,
                        titleText
                    )
                    return GraphicByTotalIncomeViewHolder(this, binding)
                }

                // Reached only when one lookup returned null; the message gives that id's resource
                // name.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // The documents holder gets this adapter so it can read neighbouring rows,
            // quantityInputs, the access flags and the load-more callback.
            VIEW_BALANCE_DOCUMENTS ->
                BalanceDocumentsViewHolder(
                    this,
                    BalanceDocumentsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )

            // attachToParent is false because RecyclerView attaches item views itself.
            DEFAULT_VIEW_TYPE ->
                LoadMoreDefaultViewHolder(
                    ItemLoadMoreDefaultBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            else ->
                throw IllegalArgumentException(
                    "not a valid ViewType for RvSolnoZoIncomeMoneyFlowAdapter, " +
                            "should be VIEW_SUMMARY_BALANCE_TOTAL " +
                            "or VIEW_GRAPHIC_BY_TOTAL_TYPES or " +
                            "VIEW_GRAPHIC_BY_TOTAL_INCOME or " +
                            "VIEW_BALANCE_DOCUMENTS or" +
                            "DEFAULT_VIEW_TYPE " +
                            "or LOAD_MORE_VIEW_TYPE"
                )
        }
    }

    /**
     * Holders not matched below, such as the load-more holder, get nothing bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is SummaryTotalViewHolder -> {
                val viewManager = holder.binding
                // May be null; both dates then fall back to an empty string and the total gets a
                // null amount.
                val consolidatedInformation =
                    groupBalanceDetails[position].consolidatedInformation

                viewManager.textThird.text =
                    holder.itemView.context.getString(R.string.txt_total_income)
                viewManager.textSecond.text =
                    holder.itemView.context.getString(R.string.txt_total_income_of_my_business)

                val color = R.color.colorAccent

                // The accent color is set on every bind, so a reused holder never keeps an older
                // color.
                viewManager.textFourth.changeColor(color)

                val firstDate = ifNullOrBlank(
                    consolidatedInformation?.from
                ) { "" }

                val secondDate = ifNullOrBlank(
                    consolidatedInformation?.to
                ) { "" }

                // If formatDateV12 returns a blank string for the two dates, "-" is shown instead.
                val dateRange = ifNullOrBlank(
                    holder
                        .itemView
                        .context
                        .formatDateV12(
                            firstDate,
                            secondDate
                        )
                ) { "-" }

                viewManager.textFirst.text = dateRange

                // The amount goes through divideUnitPrecisionS2 before it is formatted as soles.
                viewManager.textFourth.text = holder
                    .itemView
                    .context
                    .formatSolesPositive(
                        consolidatedInformation?.total.divideUnitPrecisionS2()
                    )
            }

            is GraphicByTotalIncomeViewHolder -> {

                val group = groupBalanceDetails[position]

                val binding = holder.binding

                // These lists are fresh on every bind. entries and barColorList stay
                // index-aligned, with one bar and one color for each item of infoList.
                val infoList = ArrayList<MoneyInformation>()
                val entries = ArrayList<BarEntry>()
                val barColorList = ArrayList<Int>()
                val barDetailColors = ArrayList<DetailColor>()

                infoList.clear()
                entries.clear()
                barColorList.clear()
                barDetailColors.clear()

                // isSelected picks the breakdown that is drawn: payment types when true, document
                // types when false; a null list counts as empty.
                val detailList = if (group.isSelected) {

                    val detailList = group.listPaymentTypes ?: listOf()

                    // headerView is hidden only when at least one total is above zero. Totals [0,
                    // 0], an empty list or only negative totals show it; [0, 5] hides it.
                    val informationTypesVisible = detailList.count {
                        it.total.divideUnitPrecisionS2() > 0.0
                    }

                    if (detailList.isNotEmpty() && informationTypesVisible > 0) {

                        binding.headerView.gone()

                    } else {

                        binding.headerView.visible()

                    }

                    detailList
                } else {
                    val detailList = group.listDocumentTypes ?: listOf()

                    val informationTypesVisible = detailList.count {
                        it.total.divideUnitPrecisionS2() > 0.0
                    }

                    if (detailList.isNotEmpty() && informationTypesVisible > 0) {
                        binding.headerView.gone()
                    } else {
                        binding.headerView.visible()
                    }

                    detailList
                }

                // The labels follow the same isSelected choice, and titleText names the other
                // breakdown.
                if (group.isSelected) {

                    (binding.statusView as AppCompatTextView).text =
                        holder.itemView.context.getString(R.string.txt_by_payment_method)

                    binding.titleText.text =
                        holder.itemView.context.getString(R.string.txt_change_by_document_type)
                            .getSpannedText()

                    infoList.addAll(detailList)

                    val barColors = mutableListOf<DetailColor>()

                    // Payment types get five fixed colors by position. From index 5 on, each color
                    // comes from DeviceUtil.generateRandomColor(), which is called again on every
                    // bind.
                    for (i in infoList.indices) {
                        val barColor = when (i) {
                            0 -> DetailColor(resColor = R.color.colorPrimaryDark)
                            1 -> DetailColor(resColor = R.color.purple_two)
                            2 -> DetailColor(resColor = R.color.blue_twelve)
                            3 -> DetailColor(resColor = R.color.orange_four)
                            4 -> DetailColor(resColor = R.color.blue_two)
                            else -> DetailColor(isResColor = false, rgbColor = DeviceUtil.generateRandomColor())
                        }

                        barColors += barColor
                    }

                    barDetailColors.addAll(barColors)

                    // Item i becomes a bar at x = i with its converted total as height; resource
                    // colors are resolved through the context, and the others are used as raw
                    // color ints.
                    for (i in infoList.indices) {
                        val information = infoList[i]
                        val color = barDetailColors[i]

                        val total = information
                            .total
                            .divideUnitPrecisionS2()

                        entries.add(BarEntry(i.toFloat(), total.toFloat()))

                        if (color.isResColor) {
                            barColorList.add(holder.itemView.context.getColor(color.resColor))
                        } else {
                            barColorList.add(color.rgbColor)
                        }
                    }

                } else {

                    (binding.statusView as AppCompatTextView).text =
                        holder.itemView.context.getString(R.string.txt_by_document_type)

                    binding.titleText.text =
                        holder.itemView.context.getString(R.string.txt_change_by_payment_method)
                            .getSpannedText()

                    infoList.addAll(detailList)

                    val barColors = mutableListOf<DetailColor>()

                    // Document types get three fixed colors. From index 3 on, each color comes
                    // from generateRandomColor on every bind.
                    for (i in infoList.indices) {
                        val barColor = when (i) {
                            0 -> DetailColor(resColor = R.color.gray_two)
                            1 -> DetailColor(resColor = R.color.colorAccent)
                            2 -> DetailColor(resColor = R.color.colorPrimaryDark)
                            else -> DetailColor(isResColor = false, rgbColor = DeviceUtil.generateRandomColor())
                        }

                        barColors += barColor
                    }

                    barDetailColors.addAll(barColors)

                    // Same bar and color building as the payment branch, using this branch's
                    // colors.
                    for (i in infoList.indices) {
                        val information = infoList[i]
                        val color = barDetailColors[i]

                        val total = information
                            .total
                            .divideUnitPrecisionS2()

                        entries.add(BarEntry(i.toFloat(), total.toFloat()))

                        if (color.isResColor) {
                            barColorList.add(holder.itemView.context.getColor(color.resColor))
                        } else {
                            barColorList.add(color.rgbColor)
                        }
                    }
                }

                // Counts totals exactly equal to 0.0; negative totals are not zero, so they still
                // get bars.
                val zeroTotals = infoList.count { it.total.divideUnitPrecisionS2() == 0.0 }

                // Nothing to draw when every total is zero
                if (zeroTotals == infoList.size) {
                    // An empty infoList also matches, since 0 equals 0; both lists are cleared
                    // together so they keep the same length.
                    entries.clear()
                    barColorList.clear()
                }

                // Null when infoList is empty, so axisMaximum is null in the chart call below.
                val entryWithMaxValue = infoList
                    .maxByOrNull { it.total.divideUnitPrecisionS2() }

                // Highest total plus a third of it, leaving room above the tallest bar
                val maxValueConsolidatedAddSuperThreeByTwoFloat =
                    entryWithMaxValue?.total?.divideUnitPrecisionS2()
                        ?.let { (it.divide(3) + it).toFloat() }

                (binding.detailsView as BarChart).showBarChart(
                    entries = entries,
                    colors = barColorList,
                    isShowedDrawValues = true,
                    barBorderWidth = 1.0F,
                    axisMinimum = -0.1F,
                    axisMaximum = maxValueConsolidatedAddSuperThreeByTwoFloat
                )

                // The legend list takes a new layout manager and a new SolnoZoAdapter on each
                // bind, replacing whatever a reused holder had.
                val recyclerView = binding.footerView as RecyclerView

                val linearLayoutManager =
                    DisableScrollLinearLayoutManager(
                        recyclerView.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )

                // The prefetch count is set to the number of legend rows.
                linearLayoutManager.apply { initialPrefetchItemCount = infoList.size }

                // barDetailColors is the same list the bars took their colors from, so legend row
                // i and bar i share a color, random ones included.
                val adapter = SolnoZoAdapter(
                    arrayListOf(),
                    barDetailColors,
                    0,
                )

                recyclerView.apply {
                    layoutManager = linearLayoutManager
                    recyclerView.adapter = adapter
                }

                // The items are copied into a new ArrayList<Any> and then the whole legend is
                // rebound.
                adapter.items = ArrayList<Any>(infoList)
                @Suppress("NotifyDataSetChanged")
                adapter.notifyDataSetChanged()

                // The pool comes from the holder, so legend item views can be reused each time
                // this holder is bound.
                recyclerView.setRecycledViewPool(holder.recycledViewPool)
            }

            is BalanceDocumentsViewHolder -> {

                val groupBalance = groupBalanceDetails[position]
                val group = groupBalance.id
                val viewManager = holder.binding

                // Rows without a solnoZo hide rootLayout. The let block ends in a when
                // that returns Unit, so the elvis fires only on a null solnoZo.
                groupBalance.solnoZo?.let {

                    viewManager.rootLayout.visible()
                    val adapter = holder.adapter

                    // At position 0 there is no row above, so previousGroup is null and differs
                    // from any id.
                    val previousGroup =
                        if (position - 1 >= 0) adapter.groupBalanceDetails[position - 1].id else null

                    // The quantity header shows only on the first row of a run of equal ids; ids
                    // [SUMMARY, GRAPHIC, DOC, DOC] show it at position 2 and hide it at 3. Both
                    // branches set every property because holders are reused.
                    if (group != previousGroup) {

                        viewManager
                            .quantityText
                            .apply {

                                visible()
                                underLineText()
                                isClickable = true
                                changeColor(R.color.colorAccent)

                                text =
                                    holder.itemView.context.getString(
                                        R.string.txt_quantity_inputs,
                                        adapter.quantityInputs.formatNumber(),
                                    )

                                setOnClickListener {

                                    // A tap runs the load-more callback with no arguments.
                                    adapter.onLoadMoreClick()
                                }
                            }
                    } else {

                        viewManager
                            .quantityText
                            .apply {

                                gone()
                                removeUnderLineText()
                                isClickable = false
                                setOnClickListener(null)
                                changeColor(R.color.colorPrimaryDark)
                                text = ""
                            }
                    }

                    (viewManager
                        .typeRegistrationText as AppCompatTextView)
                        .text = it.type

                    val time = ifNullOrBlank(
                        formatTime(it.createdAt)
                    ) { "" }

                    // A blank code falls back to the holder's withoutCorrelativeText().
                    val code = " - " + ifNullOrBlank(
                        it.code
                    ) { holder.withoutCorrelativeText() }

                    // plusIf appends the code only when its condition holds; when the
                    // balance is an opening one, just the time is shown.
                    val timeAndVoucher =
                        time.plusIf(code, NotOpeningBalanceCheck.getNotOpeningBalanceAnonymous(it))

                    (viewManager.timeAndVoucherText as AppCompatTextView).text = timeAndVoucher

                    // A blank reason shows "-".
                    viewManager.descriptionText.text = ifNullOrBlank(
                        it.reason
                    ) { "-" }

                    (viewManager.totalText as AppCompatTextView).text = holder
                        .itemView
                        .context
                        .formatSolesPositive(
                            it.amount.divideUnitPrecisionS2()
                        )

                    viewManager.paymentText.text = it.wayPay

                    // The arrow icon's visibility comes from the row's relationshipType and both
                    // access flags.
                    val isAvailable = isHasAccessToSomeDetailFromBalanceIncome(
                            it.relationshipType,
                            adapter.hasReadAccess,
                            adapter.hasWriteAccess,
                        ).toVisibility()

                    // The arrow button drawable is reset to the down arrow on every bind, so no
                    // other drawable stays on a reused row.
                    viewManager.arrowIcon.visibility = isAvailable

                    (viewManager
                        .arrowButton
                        as AppCompatImageView)
                        .changeImageDrawable(R.drawable.ic_down_arrow)

                    val currentDate = it.createdAt

                    val calendarUtil = CalendarUtil
                    // The current date is turned into milliseconds and back through CalendarUtil.
                    // Only this converted value is passed to isSameDate, while the neighbouring
                    // rows pass their raw createdAt.
                    val currentDateConverted =
                        calendarUtil.convertMillisecondsToDateV6(
                            calendarUtil.convertDateToMillisecondsV2(currentDate)
                        )

                    val date = holder.itemView.context.formatDateV9(currentDate)
                    // If formatDateV9 returns blank, the date label is empty.
                    val getDate = ifNullOrBlank(date) { "" }
                    val dateText = viewManager.dateText

                    dateText.text = getDate

                    // holder.adapter is the adapter that created this holder, so this is the
                    // adapter's own row list.
                    val groupBalanceDetails = adapter.groupBalanceDetails
                    val dayContent = viewManager.contentLayout

                    // Decides whether this row shows its date label and which background shape it
                    // takes, by comparing its date with the rows above and below. Runs of same-day
                    // rows are drawn as one card.
                    when {

                        position >= groupBalanceDetails.size -> {
                            dateText.gone()
                        }

                        // A lone row always shows its date and the fully bordered card.
                        groupBalanceDetails.size == 1 -> {

                            dateText.visible()

                            dayContent
                                .changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                        }

                        // The previous row may be a group without a solnoZo. Its date is
                        // then null and is passed to isSameDate as null.
                        position - 1 >= 0 && position - 1 < groupBalanceDetails.size -> {

                            val previousPosition = position - 1
                            // A null date from a row above without a solnoZo is passed on as null.
                            val previousDate =
                                groupBalanceDetails[previousPosition]
                                    .solnoZo
                                    ?.createdAt

                            val isConsecutiveDate = CommonHelpers.isSameDate(
                                calendarUtil,
                                previousDate,
                                currentDateConverted,
                            )

                            // Same day as the row above: the label is hidden. If the next row has
                            // the same day the card stays open at both ends (top_sides_r0);
                            // otherwise it closes (bottom_r8). A last row always closes.
                            if (isConsecutiveDate) {

                                dateText.gone()

                                position
                                    .plus(1)
                                    .let { nextPosition ->

                                        if (nextPosition >= 0 && nextPosition < groupBalanceDetails.size) {

                                            groupBalanceDetails[nextPosition]
                                                .solnoZo
                                                ?.createdAt
                                                .also { nextDate ->

                                                    val isNextConsecutiveDate =
                                                        CommonHelpers.isSameDate(
                                                            calendarUtil,
                                                            nextDate,
                                                            currentDateConverted,
                                                        )

                                                    if (isNextConsecutiveDate) {

                                                        dayContent.changeBackground(R.drawable.background_white_border_gray_three_top_sides_r0)

                                                    } else {

                                                        dayContent
                                                            .changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                                    }
                                                }
                                        } else {

                                            dayContent
                                                .changeBackground(R.drawable.background_white_border_gray_three_bottom_r8)
                                        }
                                    }

                            } else {

                                // A different day from the row above: the label is shown, and the
                                // card opens with top_r8 if the next row shares the date, or
                                // stands alone as total_r8.
                                dateText.visible()

                                position
                                    .plus(1)
                                    .let { nextPosition ->

                                        if (nextPosition >= 0 && nextPosition < groupBalanceDetails.size) {

                                            groupBalanceDetails[nextPosition]
                                                .solnoZo
                                                ?.createdAt
                                                .also { nextDate ->

                                                    val isNextConsecutiveDate =
                                                        CommonHelpers.isSameDate(
                                                            calendarUtil,
                                                            nextDate,
                                                            currentDateConverted,
                                                        )

                                                    if (isNextConsecutiveDate) {

                                                        dayContent
                                                            .changeBackground(R.drawable.background_white_border_gray_three_top_r8)

                                                    } else {

                                                        dayContent
                                                            .changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                                    }
                                                }
                                        } else {

                                            dayContent
                                                .changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                        }
                                    }
                            }
                        }
                        else -> {

                            // Position 0 with more rows after it: there is no row above, so the
                            // date is shown and only the next row is compared. Rows 0, 1 and 2 on
                            // one day followed by another day at row 3 get top_r8, top_sides_r0
                            // and bottom_r8.
                            dateText.visible()

                            position
                                .plus(1)
                                .let { nextPosition ->

                                    if (nextPosition >= 0 && nextPosition < groupBalanceDetails.size) {

                                        groupBalanceDetails[nextPosition]
                                            .solnoZo
                                            ?.createdAt
                                            .let { nextDate ->

                                                val isNextConsecutiveDate =
                                                    CommonHelpers.isSameDate(
                                                        calendarUtil,
                                                        nextDate,
                                                        currentDateConverted,
                                                    )

                                                if (isNextConsecutiveDate) {

                                                    dayContent
                                                        .changeBackground(R.drawable.background_white_border_gray_three_top_r8)

                                                } else {

                                                    dayContent
                                                        .changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                                }
                                            }
                                    } else {

                                        // The last row on a new day has no next row to join, so it
                                        // is a closed card.
                                        dayContent
                                            .changeBackground(R.drawable.background_white_border_gray_three_total_r8)
                                    }
                                }
                        }
                    }

                } ?: viewManager.rootLayout.gone()
            }
        }
    }
}
