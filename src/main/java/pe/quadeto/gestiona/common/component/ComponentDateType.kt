/*
 * Builds a date filter view in which the user either picks a day, month or year from the calendar
 * that CalendarUtil returns, or sees a fixed date range instead. XML attributes read at
 * construction set whether range mode starts on and which of the three periods are turned off.
 * Four lists of DateType entries are then built newest first, with the newest entry selected. One
 * drop-down popup picks the period and another picks a value from that period's list; both report
 * the choice through OnDateSelectedListener. Callers restore state through the setters and reset
 * methods, and getFilterDateSelected reads it back, giving null while a range is shown.
 */
package pe.quadeto.gestiona.common.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.PeriodEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvDateTypeAdapter
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.formatCbgDate
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DataDate
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.util.CalendarUtil

/**
 * Keeps all selection state in the four lists' isSelected flags and the range flag, so the text
 * views only mirror that state and are rewritten after every change.
 */
@SuppressLint("ClickableViewAccessibility", "MissingInflatedId", "InflateParams")
class ComponentDateType @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface OnDateSelectedListener {
        /**
         * isClearFilterByRange is true only when the call comes from clearRange; every other
         * caller leaves it false.
         */
        fun onDateSelectedListener(dateType: DateType?, isClearFilterByRange: Boolean = false)
    }

    private var onDateSelectedListener: OnDateSelectedListener? = null
    /**
     * Holds one entry for each period that is not turned off, in the order day, month, year; its
     * selected entry decides which value list is active.
     */
    private val listPeriods: ArrayList<DateType> = arrayListOf()
    private val listDays: ArrayList<DateType> = arrayListOf()
    private val listMonths: ArrayList<DateType> = arrayListOf()
    private val listYears: ArrayList<DateType> = arrayListOf()
    /**
     * When true, the range layout is shown instead of the period layout, and getFilterDateSelected
     * returns null.
     */
    private var isFilterByRange = false
    /**
     * The off flags come only from XML and are never changed afterwards; a list for an off period
     * is skipped by initList.
     */
    private var isFilterByDayOff = false
    private var isFilterByMonthOff = false
    private var isFilterByYearOff = false

    /**
     * These view fields stay null if the inflated layout lacks the id, so every use goes through a
     * safe call.
     */
    private var clFilterByPeriod: ConstraintLayout? = null
    private var clFilterByRange: ConstraintLayout? = null
    private var tvRange: AppCompatTextView? = null
    private var tvPeriod: AppCompatTextView? = null
    private var tvValue: AppCompatTextView? = null
    private var ivIconPeriod: AppCompatImageView? = null
    private var ivIconValue: AppCompatImageView? = null

    init {

        // The four boolean attributes default to false, so a plain declaration starts in period
        // mode with all three periods enabled; recycle sits in finally so the typed array is
        // released even if a read throws.
        context.obtainStyledAttributes(attrs, R.styleable.ComponentDateType).apply {
            try {
                isFilterByRange = getBoolean(R.styleable.ComponentDateType_is_filter_by_range, false)
                isFilterByDayOff = getBoolean(R.styleable.ComponentDateType_is_filter_by_day_off, false)
                isFilterByMonthOff = getBoolean(R.styleable.ComponentDateType_is_filter_by_month_off, false)
                isFilterByYearOff = getBoolean(R.styleable.ComponentDateType_is_filter_by_year_off, false)
            } finally {
                recycle()
            }
        }

        // Because the layout is attached to this view, the view passed to the block is the
        // component itself, and the lookups search its inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_component_date_type, this, true).let { view ->

            clFilterByPeriod = view.findViewById(R.id.clFilterByPeriod)
            clFilterByRange = view.findViewById(R.id.clFilterByRange)
            tvRange = view.findViewById(R.id.tvRange)
            tvPeriod = view.findViewById(R.id.tvPeriod)
            tvValue = view.findViewById(R.id.tvValue)
            ivIconPeriod = view.findViewById(R.id.ivPeriod)
            ivIconValue = view.findViewById(R.id.ivValue)

            val clPeriod: ConstraintLayout? = view.findViewById(R.id.clPeriod)
            val clValues: ConstraintLayout? = view.findViewById(R.id.clValues)
            val ivCleanRange: AppCompatImageView? = view.findViewById(R.id.ivCleanRange)

            clPeriod?.setOnClickListener { showPopupPeriod(it) }
            clValues?.setOnClickListener { showPopupFilterByPeriod(it) }
            ivCleanRange?.setOnClickListener { clearRange() }

            // Sets layout visibility from the XML range flag before the lists are built, so the
            // initial mode matches the attribute.
            updateIsFilterByRange()
            initList()
        }
    }

    /**
     * Leaves range mode by rebuilding every list to its default, swapping the layouts back and
     * blanking the range text, then reports the default selection with isClearFilterByRange set.
     */
    private fun clearRange() {

        isFilterByRange = false
        initList()
        updateIsFilterByRange()

        tvRange?.text = ""

        onDateSelectedListener?.onDateSelectedListener(dateType = getFilterDateSelected(), isClearFilterByRange = true)
    }

    /**
     * Returns the selected entry of the list that matches the period id, or null for an unknown or
     * null id, or when that list is empty because its period is off.
     */
    private fun getDateSelectedByPeriodId(type: Int?): DateType? = when (type) {
        PeriodEnum.DAY.id -> listDays.firstOrNull { it.isSelected }
        PeriodEnum.MONTH.id -> listMonths.firstOrNull { it.isSelected }
        PeriodEnum.YEAR.id -> listYears.firstOrNull { it.isSelected }
        else -> null
    }

    /**
     * Rebuilds the period list and each enabled value list, drops any earlier selection, and shows
     * the first period with the newest value of the first enabled period.
     */
    private fun initList() {

        resetListPeriod()

        if (!isFilterByDayOff) resetListDays()
        if (!isFilterByMonthOff) resetListMonths()
        if (!isFilterByYearOff) resetListYears()

        // Number of periods that are enabled
        val filtersActive = booleanArrayOf(isFilterByDayOff, isFilterByMonthOff, isFilterByYearOff)
            .count { !it }
        when {
            // With every period off no popup offers a choice, so both arrows are hidden.
            filtersActive <= 0 -> {
                ivIconPeriod?.gone()
                ivIconValue?.gone()
            }

            // With one enabled period the period choice is fixed, so only the value arrow is
            // shown; for example, with days and months off, only years remain and the value arrow
            // stays visible.
            filtersActive == 1 -> {
                ivIconPeriod?.gone()
                ivIconValue?.visible()
            }

            else -> {
                ivIconPeriod?.visible()
                ivIconValue?.visible()
            }
        }

        tvPeriod?.text = listPeriods.firstOrNull()?.name.ifNullOrBlank { "" }

        // The first enabled list follows the same day, month, year order as listPeriods, so the
        // value text belongs to the period shown in tvPeriod.
        val dateType = when {
            !isFilterByDayOff -> listDays.firstOrNull()

            !isFilterByMonthOff -> listMonths.firstOrNull()

            !isFilterByYearOff -> listYears.firstOrNull()

            else -> null
        }
        tvValue?.text = dateType?.alias.ifNullOrBlank { "" }
    }

    /**
     * Builds one entry for each day of the current month up to today; for example, on day 15 the
     * list runs 15 down to 1, entry 15 is selected and its alias is "15 de " followed by the
     * capitalised month name.
     */
    private fun resetListDays() {

        listDays.clear()

        val calendar = CalendarUtil.getCalendarLimaV3()
        val month = CalendarUtil.getOnlyMonth(context, calendar).capitalized()
        val currentDay = CalendarUtil.getCurrentDay(calendar)
        val currentMonth = CalendarUtil.getCurrentMonth(calendar)
        val currentYear = CalendarUtil.getCurrentYear(calendar)

        (1..currentDay).forEach {

            listDays.add(
                DateType(
                    type = PeriodEnum.DAY.id,
                    value = it,
                    name = "$it",
                    alias = "$it de $month",
                    dataDate = DataDate(day = it, month = currentMonth, year = currentYear)
                )
            )
        }

        // The list is reversed so the newest date comes first, and only that first entry is
        // selected.
        listDays.reverse()
        listDays.firstOrNull()?.isSelected = true
    }

    /**
     * Builds one entry for each month value from 0 up to the value CalendarUtil returns for the
     * current month; for example, a return of 3 gives the entries 3, 2, 1, 0 with 3 selected, all
     * in the current year.
     */
    private fun resetListMonths() {

        listMonths.clear()

        val calendar = CalendarUtil.getCalendarLimaV3()
        val currentMonth = CalendarUtil.getCurrentMonth(calendar)
        val currentYear = CalendarUtil.getCurrentYear(calendar)

        (0..currentMonth)
            .forEach {

                val month = CalendarUtil.getOnlyMonth(context, it).capitalized()
                listMonths.add(
                    DateType(
                        type = PeriodEnum.MONTH.id,
                        value = it,
                        name = month,
                        alias = month,
                        dataDate = DataDate(month = it, year = currentYear)
                    )
                )
            }

        listMonths.reverse()
        listMonths.firstOrNull()?.isSelected = true
    }

    /**
     * Only the first enabled period is selected, so day is the default when days are enabled, then
     * month, then year.
     */
    private fun resetListPeriod() {

        listPeriods.clear()

        val day = context.getString(R.string.txt_day).capitalized()
        val month = context.getString(R.string.txt_month).capitalized()
        val year = context.getString(R.string.txt_year).capitalized()

        if (!isFilterByDayOff)
            listPeriods.add(DateType(type = PeriodEnum.DAY.id, name = day, alias = day))

        if (!isFilterByMonthOff)
            listPeriods.add(DateType(type = PeriodEnum.MONTH.id, name = month, alias = month))

        if (!isFilterByYearOff)
            listPeriods.add(DateType(type = PeriodEnum.YEAR.id, name = year, alias = year))

        listPeriods.firstOrNull()?.isSelected = true
    }

    /**
     * Builds one entry for each year from 2020 through the current year, newest first; the newest
     * is selected.
     */
    private fun resetListYears() {

        listYears.clear()

        val currentYear = CalendarUtil.getCurrentYear(CalendarUtil.getCalendarLimaV3())

        (2020..currentYear)
            .forEach {
                listYears.add(
                    DateType(
                        type = PeriodEnum.YEAR.id,
                        value = it,
                        name = "$it",
                        alias = "$it",
                        dataDate = DataDate(year = it)
                    )
                )
            }

        listYears.reverse()
        listYears.firstOrNull()?.isSelected = true
    }

    /**
     * Opens the value popup under the clicked view and fills it from the list of the selected
     * period; if no period matches, the adapter keeps its empty list.
     */
    private fun showPopupFilterByPeriod(view: View) {

        // The arrow is flipped while the popup is open, and the dismiss listener turns it back
        // whether the popup closes by a pick or an outside touch.
        ivIconValue?.rotation = 180f

        val inflater = (view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val layout = inflater.inflate(R.layout.item_popup_filter_by_period, null)
        val size = ConstraintLayout.LayoutParams.WRAP_CONTENT
        // A focusable popup with outside touches enabled closes when the user taps outside it; the
        // background is cleared so only the inflated layout draws.
        val popupWindow = PopupWindow(layout, size, size, true)
        val rvFilterByPeriod = layout.findViewById<RecyclerView>(R.id.rvFilterByPeriod)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(null)
        popupWindow.showAsDropDown(view, 0, 0)
        popupWindow.setOnDismissListener { ivIconValue?.rotation = 0f }

        val listItems = arrayListOf<DateType>()
        // A pick updates only the value text and the listener; the second callback argument is
        // ignored.
        val rvDateTypeAdapter = RvDateTypeAdapter(listDateTypes = listItems) { dateType, _ ->

            tvValue?.text = dateType.alias.ifNullOrBlank { "" }

            onDateSelectedListener?.onDateSelectedListener(dateType = dateType)

            popupWindow.dismiss()
        }

        rvFilterByPeriod.adapter = rvDateTypeAdapter
        rvFilterByPeriod.itemAnimator = null
        rvFilterByPeriod.layoutManager = LinearLayoutManager(context)

        when (listPeriods.firstOrNull { it.isSelected }?.type) {

            PeriodEnum.DAY.id -> updateGenericList(rvFilterByPeriod, rvDateTypeAdapter, listDays)

            PeriodEnum.MONTH.id -> updateGenericList(rvFilterByPeriod, rvDateTypeAdapter, listMonths)

            PeriodEnum.YEAR.id -> updateGenericList(rvFilterByPeriod, rvDateTypeAdapter, listYears)
        }
    }

    /**
     * Opens the period popup; a pick there resets the other two value lists to their defaults and
     * keeps the chosen period's list, so a value picked earlier in that period stays selected.
     */
    private fun showPopupPeriod(view: View) {

        ivIconPeriod?.rotation = 180f

        val inflater = (view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val layout = inflater.inflate(R.layout.item_popup_period, null)
        val size = ConstraintLayout.LayoutParams.WRAP_CONTENT
        val popupWindow = PopupWindow(layout, size, size, true)
        val rvPeriods = layout.findViewById<RecyclerView>(R.id.rvPeriods)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(null)
        popupWindow.showAsDropDown(view, 0, 0)
        popupWindow.setOnDismissListener { ivIconPeriod?.rotation = 0f }

        val listItems = arrayListOf<DateType>()
        val rvDateTypeAdapter = RvDateTypeAdapter(listDateTypes = listItems) { dateTypePeriod, _ ->

            when (dateTypePeriod.type) {

                PeriodEnum.DAY.id -> {

                    resetListMonths()
                    resetListYears()
                    val valueDate = listDays.firstOrNull { it.isSelected }

                    tvPeriod?.text = dateTypePeriod.name.ifNullOrBlank { "" }
                    tvValue?.text = valueDate?.alias.ifNullOrBlank { "" }

                    // The reported date is looked up by the picked entry's type, not by the
                    // selection in listPeriods.
                    onDateSelectedListener?.onDateSelectedListener(dateType = getDateSelectedByPeriodId(dateTypePeriod.type))
                }

                PeriodEnum.MONTH.id -> {

                    resetListDays()
                    resetListYears()
                    val valueDate = listMonths.firstOrNull { it.isSelected }

                    tvPeriod?.text = dateTypePeriod.name.ifNullOrBlank { "" }
                    tvValue?.text = valueDate?.alias.ifNullOrBlank { "" }

                    onDateSelectedListener?.onDateSelectedListener(dateType = getDateSelectedByPeriodId(dateTypePeriod.type))
                }

                PeriodEnum.YEAR.id -> {

                    resetListDays()
                    resetListMonths()
                    val valueDate = listYears.firstOrNull { it.isSelected }

                    tvPeriod?.text = dateTypePeriod.name.ifNullOrBlank { "" }
                    tvValue?.text = valueDate?.alias.ifNullOrBlank { "" }

                    onDateSelectedListener?.onDateSelectedListener(dateType = getDateSelectedByPeriodId(dateTypePeriod.type))
                }
            }

            popupWindow.dismiss()
        }

        rvPeriods.adapter = rvDateTypeAdapter
        rvPeriods.itemAnimator = null
        rvPeriods.layoutManager = LinearLayoutManager(context)

        rvDateTypeAdapter.update(data = listPeriods)
    }

    /**
     * Shows the list in the adapter and scrolls to its selected entry; the scroll is posted so it
     * runs after the RecyclerView has laid out the new data, and it is skipped when no entry is
     * selected (index -1).
     */
    private fun updateGenericList(rvFilterByPeriod: RecyclerView, adapter: RvDateTypeAdapter, list: MutableList<DateType>) {

        adapter.update(data = list)

        list.indexOfFirst { it.isSelected }.let { pos ->
            if (pos >= 0) {
                rvFilterByPeriod.post { rvFilterByPeriod.scrollToPosition(pos) }
            }
        }
    }

    /**
     * Exactly one of the two layouts is visible at a time, depending on the range flag.
     */
    private fun updateIsFilterByRange() {
        clFilterByPeriod?.visibility = (!isFilterByRange).toVisibility()
        clFilterByRange?.visibility = isFilterByRange.toVisibility()
    }

    /**
     * Puts the component back to its defaults and returns the default selection, for example
     * today's day entry when days are enabled.
     */
    fun getFilterDateReset(): DateType? {

        resetFilterByPeriod()

        return getFilterDateSelected()
    }

    fun getFilterDateSelected(): DateType? =
        if (isFilterByRange) {
            null
        } else {
            listPeriods.find { it.isSelected }.let { dateType -> getDateSelectedByPeriodId(dateType?.type) }
        }

    /**
     * initList runs before the flag changes, so lists and texts are rebuilt first and only then is
     * the period layout shown.
     */
    fun resetFilterByPeriod() {
        initList()
        isFilterByRange = false
        updateIsFilterByRange()
    }

    /**
     * Rebuilds the lists to their defaults as well, so leaving range mode later starts from the
     * newest values.
     */
    fun resetFilterByRange(timeInMillisStart: Long, timeInMillisEnd: Long) {
        initList()
        isFilterByRange = true
        updateIsFilterByRange()
        tvRange?.formatCbgDate(timeInMillisStart, timeInMillisEnd)
    }

    /**
     * A null dateType with two positive bounds switches to range mode; a null dateType otherwise
     * throws.
     */
    fun setFilterDateSelected(dateType: DateType?, timeInMillisStart: Long?, timeInMillisEnd: Long?) {

        // Null bounds become 0, which fails the positive check, so a single missing bound never
        // enables range mode.
        val start = timeInMillisStart ?: 0L
        val end = timeInMillisEnd ?: 0L
        if (dateType == null && (start > 0 && end > 0)) {

            resetFilterByRange(timeInMillisStart = start, timeInMillisEnd = end)
            return
        }

        if (dateType == null) throw Exception("DateType is null")

        resetFilterByPeriod()

        // Moves the period selection from the default to the entry whose type matches; if that
        // period is off, no entry matches, no period stays selected and the period text is blank.
        listPeriods.firstOrNull { it.isSelected }?.isSelected = false
        val dataPeriod = listPeriods.firstOrNull { it.type == dateType.type }

        dataPeriod?.isSelected = true
        tvPeriod?.text = dataPeriod?.name.ifNullOrBlank { "" }

        when (dateType.type) {

            PeriodEnum.DAY.id -> {

                resetListMonths()
                resetListYears()

                listDays.firstOrNull { it.isSelected }?.let {
                    it.isSelected = false
                }

                // All three date fields must match; for example, a day 10 of the current month and
                // year selects entry 10, while a date from another month matches nothing and
                // leaves no day selected.
                val dataDate = listDays.firstOrNull {
                    it.dataDate.day == dateType.dataDate.day &&
                        it.dataDate.month == dateType.dataDate.month &&
                        it.dataDate.year == dateType.dataDate.year
                }
                dataDate?.isSelected = true
            }

            PeriodEnum.MONTH.id -> {

                resetListDays()
                resetListYears()

                listMonths.firstOrNull { it.isSelected }?.let {
                    it.isSelected = false
                }

                // A month from another year matches nothing, because every entry carries the
                // current year.
                val dataDate = listMonths.firstOrNull {
                    it.dataDate.month == dateType.dataDate.month &&
                        it.dataDate.year == dateType.dataDate.year
                }
                dataDate?.isSelected = true
            }

            PeriodEnum.YEAR.id -> {

                resetListDays()
                resetListMonths()

                listYears.firstOrNull { it.isSelected }?.let {
                    it.isSelected = false
                }

                val dataDate = listYears.firstOrNull { it.dataDate.year == dateType.dataDate.year }
                dataDate?.isSelected = true
            }
        }

        // The value text always shows the given alias, even when no list entry matched it.
        tvValue?.text = dateType.alias.ifNullOrBlank { "" }
    }

    /**
     * Shows a stored date: NO_FILTER shows the filter's range when it has both bounds, otherwise
     * the default period; any other type is selected as in setFilterDateSelected.
     */
    fun setBasicComponent(dateType: DateType, commonFilter: CommonFilter) {
        // The identity check matches only the NO_FILTER instance itself, not an equal copy.
        if (dateType === DateType.NO_FILTER) {
            if (commonFilter.timeInMillisStart > 0 && commonFilter.timeInMillisEnd > 0)
                resetFilterByRange(commonFilter.timeInMillisStart, commonFilter.timeInMillisEnd)
            else resetFilterByPeriod()
        } else setFilterDateSelected(dateType, commonFilter.timeInMillisStart, commonFilter.timeInMillisEnd)
    }

    /**
     * initList runs before the listener is stored, so selections return to their defaults and
     * nothing is reported for that rebuild; the range flag is left unchanged.
     */
    fun setOnDateSelectedListener(onDateSelectedListener: OnDateSelectedListener?) {
        initList()
        this.onDateSelectedListener = onDateSelectedListener
    }

    // Forms the indicators screen calls the component in.
    fun filterDateQuick(dateType: DateType, commonFilter: CommonFilter?) =
        setFilterDateSelected(dateType, commonFilter?.timeInMillisStart, commonFilter?.timeInMillisEnd)

    // A filter with a range shows that range; without one the period goes back to its default.
    fun setCommonFilter(commonFilter: CommonFilter?) {
        // Null filters and null bounds become 0, so range mode needs both bounds above zero.
        val start = commonFilter?.timeInMillisStart ?: 0L
        val end = commonFilter?.timeInMillisEnd ?: 0L
        if (start > 0 && end > 0) resetFilterByRange(start, end) else resetFilterByPeriod()
    }

    /**
     * Same effect as resetFilterByPeriod.
     */
    fun resetCalendar() = resetFilterByPeriod()

    // The period and range filters go back to their defaults.
    fun resetFilterCompras() = resetFilterByPeriod()

    // The static forms that DateTypeClickListener and DateTypeDismissListener call.
    companion object {
        // Each static form forwards to the private member of the given component.
        @JvmStatic
        fun onPeriodClick(dateType: ComponentDateType, view: View) = dateType.showPopupPeriod(view)
        @JvmStatic
        fun onFilterByPeriodClick(dateType: ComponentDateType, view: View) = dateType.showPopupFilterByPeriod(view)
        // The view argument is ignored and may be null.
        @JvmStatic
        fun onClearRangeClick(dateType: ComponentDateType, view: View?) = dateType.clearRange()
        // Turns back only the arrow rotation, as the popup dismiss listeners do.
        @JvmStatic
        fun onPeriodPopupDismiss(dateType: ComponentDateType) { dateType.ivIconPeriod?.rotation = 0f }
        @JvmStatic
        fun onFilterPeriodDismiss(dateType: ComponentDateType) { dateType.ivIconValue?.rotation = 0f }
    }
}
