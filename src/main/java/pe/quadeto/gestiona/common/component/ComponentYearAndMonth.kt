/*
 * A compound view for picking a year and then a month, each from a dropdown popup list, which
 * reports the chosen month item to a listener. Years run from 2020 to the year of
 * getCalendarValidated, and months run from January up to the last selectable month of the
 * selected year. Both lists are reversed, so the newest entry comes first and is flagged as
 * selected. The selection lives only in the isSelected flags of the DateType items, and
 * resetListMonths has to run after the year flags change because it reads the flagged year.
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
import java.util.Calendar
import pe.quadeto.gestiona.common.PeriodEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvDateTypeAdapter
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.DataDate
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.util.CalendarUtil

@SuppressLint("ClickableViewAccessibility", "MissingInflatedId", "InflateParams")
class ComponentYearAndMonth @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the year items, newest first. After resetListYears, only the first one is flagged,
     * unless the list is empty.
     */
    private var listYears = mutableListOf<DateType>()
    /**
     * Holds the month items of the flagged year, newest first. It is rebuilt by resetListMonths
     * whenever the year changes.
     */
    private var listMonths = mutableListOf<DateType>()
    private var clYear: ConstraintLayout? = null
    private var ivYear: AppCompatImageView? = null
    private var tvYear: AppCompatTextView? = null
    private var clMonth: ConstraintLayout? = null
    private var ivMonth: AppCompatImageView? = null
    private var tvMonth: AppCompatTextView? = null
    /**
     * Comes from the is_hide_last_month attribute. When true, getCalendarValidated steps back one
     * month, so every list limit is computed from that earlier date.
     */
    private var isHideLastMonth = false
    /**
     * Notified from both popups: with the picked month, or with the newest month after a year
     * pick.
     */
    private var onDateSelectedListener: OnDateSelectedListener? = null

    init {
        // The attribute must be read before initList runs, because getCalendarValidated depends on
        // it. The finally block recycles the TypedArray even if reading throws.
        context.obtainStyledAttributes(attrs, R.styleable.ComponentYearAndMonth).apply {
            try {
                val isHideLastMonth = getBoolean(
                    R.styleable.ComponentYearAndMonth_is_hide_last_month,
                    false
                )
                this@ComponentYearAndMonth.isHideLastMonth = isHideLastMonth
            } finally {
                recycle()
            }
        }

        // With attachToRoot set to true, the returned view is this component, so the child lookups
        // below search its own hierarchy.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_component_year_and_month,
            this, true
        )
        clYear = view.findViewById(R.id.clYear)
        clMonth = view.findViewById(R.id.clMonth)
        tvYear = view.findViewById(R.id.tvYear)
        tvMonth = view.findViewById(R.id.tvMonth)
        ivYear = view.findViewById(R.id.ivYear)
        ivMonth = view.findViewById(R.id.ivMonth)

        // Passes this component as month and the tapped container as the anchor, so each popup
        // drops down below its own field.
        clYear?.setOnClickListener { onYearClicked(this, it) }
        clMonth?.setOnClickListener { onMonthClicked(this, it) }

        // Runs last, after the text views are bound, so the labels can be filled.
        initList()
    }

    /**
     * The reference date for all list limits: the current calendar from CalendarUtil, or the one
     * getCalendarDecrementByMonth returns for one month back when isHideLastMonth is set.
     */
    private fun getCalendarValidated(): Calendar {
        val currentCalendar = CalendarUtil.getCalendarLimaV3()
        val lastCalendar = when (isHideLastMonth) {
            true -> CalendarUtil.getCalendarDecrementByMonth(currentCalendar, 1)
            false -> currentCalendar
        }
        return lastCalendar
    }

    // Index of the last selectable month: the current month for the current year, December otherwise
    private fun getTotalMonths(dateType: DateType): Int {
        val currentCalendar = this.getCalendarValidated()
        val currentYear = CalendarUtil.getCurrentYear(currentCalendar)
        val yearChosen = dateType.dataDate.year
        // Calendar.MONTH is zero-based. For example, in May of the reference year this gives 4,
        // and resetListMonths then builds indices 0..4, five months. A past year, or a null year,
        // gives DECEMBER (11), which builds twelve months.
        val totalMonths = when (yearChosen != null && currentYear == yearChosen) {
            true -> currentCalendar.get(Calendar.MONTH)
            false -> Calendar.DECEMBER
        }
        return totalMonths
    }

    /**
     * Years are rebuilt first because resetListMonths builds its months from the flagged year. The
     * labels then show the first, newest items.
     */
    private fun initList() {
        this.resetListYears()
        this.resetListMonths()

        var yearSelected = listYears.firstOrNull()
        tvYear?.text = yearSelected?.alias.ifNullOrBlank { "" }

        // The variable now holds the first month item, not a year.
        yearSelected = listMonths.firstOrNull()
        tvMonth?.text = yearSelected?.alias.ifNullOrBlank { "" }
    }

    /**
     * If no year is flagged, the list stays empty and the firstOrNull step below does nothing.
     */
    private fun resetListMonths() {
        this.listMonths.clear()

        val positionYear = listYears.indexOfFirst { it.isSelected }
        var yearSelected: DateType? = null
        if (positionYear >= 0) {
            yearSelected = this.listYears[positionYear]
        }

        if (yearSelected != null) {
            val totalMonths = this.getTotalMonths(yearSelected)
            val yearSelectedNumber = yearSelected.dataDate.year
            // The zero-based index serves as both value and dataDate.month, so months follow
            // Calendar's 0–11 numbering.
            for (index in 0..totalMonths) {
                val month = CalendarUtil.getOnlyMonth(context, index)
                val monthCapitalized = month.capitalized()
                this.listMonths.add(
                    DateType(
                        type = PeriodEnum.MONTH.id,
                        value = index,
                        alias = monthCapitalized,
                        name = monthCapitalized,
                        dataDate = DataDate(month = index, year = yearSelectedNumber)
                    )
                )
            }
        }
        // Most recent month first, and selected by default
        listMonths.reverse()
        listMonths.firstOrNull()?.apply {
            this.isSelected = true
        }
    }

    /**
     * For example, if the reference year is 2024, the loop adds 2020 through 2024 and the reverse
     * leaves 2024 first. If the reference year is before 2020, the range is empty.
     */
    private fun resetListYears() {
        listYears.clear()
        val currentCalendar = this.getCalendarValidated()
        val currentYear = CalendarUtil.getCurrentYear(currentCalendar)
        val firstYear = 2020
        for (year in firstYear..currentYear) {
            this.listYears.add(
                DateType(
                    type = PeriodEnum.YEAR.id,
                    value = year,
                    alias = year.toString(),
                    name = year.toString(),
                    dataDate = DataDate(year = year)
                )
            )
        }
        // Most recent year first, and selected by default
        listYears.reverse()
        listYears.firstOrNull()?.apply {
            this.isSelected = true
        }
    }

    /**
     * The arrow turns 180 degrees while the popup is open and is reset by onMonthPopupDismissed.
     * Being focusable and outside-touchable, the popup closes on a tap outside it.
     */
    private fun showPopupMonth(view: View) {
        ivMonth?.rotation = 180f
        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewPopup = inflater.inflate(R.layout.item_popup_month, null)
        val popupWindow = PopupWindow(viewPopup, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true)
        val rvDateByPeriod = viewPopup.findViewById<RecyclerView>(R.id.rvDateByPeriod)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(null)
        popupWindow.showAsDropDown(view, 0, 0)
        popupWindow.setOnDismissListener { onMonthPopupDismissed(this) }
        val listDate = ArrayList<DateType>()
        // The adapter starts empty. The click handler updates the month label, passes the picked
        // item to the listener, and dismisses the popup, which also resets the arrow.
        val adapter = RvDateTypeAdapter(listDate) { dateType, position ->
            tvMonth?.text = dateType.alias.ifNullOrBlank { "" }
            this.onDateSelectedListener?.onDateSelectedListener(dateType)
            popupWindow.dismiss()
        }
        rvDateByPeriod.adapter = adapter
        rvDateByPeriod.itemAnimator = null
        rvDateByPeriod.layoutManager = LinearLayoutManager(context)
        var itemPeriodSelected = listMonths.find { it.isSelected }
        val period = itemPeriodSelected?.type
        // The list is filled only when a flagged month of type MONTH exists. With no flagged
        // month, the popup opens empty.
        when (period == PeriodEnum.MONTH.id) {
            true -> {
                updateGenericList(rvDateByPeriod, adapter, listMonths)
            }
            false -> {}
        }
    }

    /**
     * Works like showPopupMonth, but lists the years and resets ivYear when dismissed.
     */
    private fun showPopupYear(view: View) {
        ivYear?.rotation = 180f
        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewPopup = inflater.inflate(R.layout.item_popup_year, null)
        val popupWindow = PopupWindow(viewPopup, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true)
        val rvYears = viewPopup.findViewById<RecyclerView>(R.id.rvPeriods)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(null)
        popupWindow.showAsDropDown(view, 0, 0)
        popupWindow.setOnDismissListener { onYearPopupDismissed(this) }
        val listDate = ArrayList<DateType>()
        // resetListMonths builds the months for whichever year listYears has flagged at this
        // point. The newest of those months is then shown and reported to the listener.
        val adapter = RvDateTypeAdapter(listDate) { dateType, position ->
            this.resetListMonths()
            var itemPeriodSelected = listMonths.find { it.isSelected }
            tvYear?.text = dateType.alias.ifNullOrBlank { "" }
            tvMonth?.text = itemPeriodSelected?.alias.ifNullOrBlank { "" }
            this.onDateSelectedListener?.onDateSelectedListener(itemPeriodSelected)
            popupWindow.dismiss()
        }
        rvYears.adapter = adapter
        rvYears.itemAnimator = null
        rvYears.layoutManager = LinearLayoutManager(context)
        // No scroll step here, so the list opens at its top, which is the newest year.
        adapter.update(listYears)
    }

    /**
     * Hands the list to the adapter, then scrolls to the flagged item. When indexOfFirst returns
     * -1, nothing is flagged and no scroll happens.
     */
    private fun updateGenericList(
        rvDateByPeriod: RecyclerView,
        adapter: RvDateTypeAdapter,
        list: MutableList<DateType>
    ) {
        adapter.update(list)
        val positionMonthSelected = list.indexOfFirst { it.isSelected }
        if (positionMonthSelected >= 0) {
            scrollListToPosition(
                view = rvDateByPeriod,
                position = positionMonthSelected
            )
        }
    }

    @JvmName("onYearClickedMember")
    private fun onYearClicked(month: ComponentYearAndMonth, view: View) {
        month.showPopupYear(view)
    }

    // Deferred until the list has been laid out with the new items
    private fun scrollListToPosition(view: RecyclerView, position: Int) {
        view.post { view.scrollToPosition(position) }
    }

    @JvmName("onMonthClickedMember")
    private fun onMonthClicked(month: ComponentYearAndMonth, view: View) {
        month.showPopupMonth(view)
    }

    @JvmName("onYearPopupDismissedMember")
    private fun onYearPopupDismissed(month: ComponentYearAndMonth) {
        month.ivYear?.rotation = 0f
    }

    @JvmName("onMonthPopupDismissedMember")
    private fun onMonthPopupDismissed(month: ComponentYearAndMonth) {
        month.ivMonth?.rotation = 0f
    }

    /**
     * Discards any selection and goes back to the newest year and month, rebuilding both lists
     * from the current reference date.
     */
    fun resetDateTypesList() {
        initList()
    }

    /**
     * Returns the flagged month, or null when the month list is empty.
     */
    fun getDateTypeSelected(): DateType? {
        val datTypeSelected = this.listMonths.find { it.isSelected }
        return datTypeSelected
    }

    /**
     * Ignores null and non-MONTH items and does not notify the listener. For example, year 2022
     * with month 5 flags 2022, rebuilds its months as 11..0, and flags index 5.
     */
    fun setDateTypesSelected(dateType: DateType?) {
        if (dateType == null) return
        val isMonth = dateType.type == PeriodEnum.MONTH.id
        if (isMonth.not()) return

        // Rebuilds both lists first, so the years and month limits reflect the current reference
        // date before the new flags are set.
        this.resetDateTypesList()

        val selectedYear = listYears.find { it.isSelected }
        selectedYear?.isSelected = false
        // If the year is not in the list, no year is flagged. resetListMonths then leaves the
        // months empty and both labels become "".
        val newSelectedYear = listYears.find { it.dataDate.year == dateType.dataDate.year }
        newSelectedYear?.isSelected = true
        this.resetListMonths()

        val selectedMonth = listMonths.find { it.isSelected }
        selectedMonth?.isSelected = false
        // Matches on month alone, since every item belongs to the newly flagged year. A month past
        // the last selectable one matches nothing, which leaves no month flagged and a blank month
        // label.
        val newSelectedMonth = listMonths.find { it.dataDate.month == dateType.dataDate.month }
        newSelectedMonth?.isSelected = true

        tvYear?.text = newSelectedYear?.alias.ifNullOrBlank { "" }

        tvMonth?.text = newSelectedMonth?.alias.ifNullOrBlank { "" }
    }

    /**
     * Setting a listener also resets any earlier selection to the newest year and month. The new
     * listener is not called.
     */
    fun setOnDateSelectedListener(onDateSelectedListener: OnDateSelectedListener?) {
        initList()
        this.onDateSelectedListener = onDateSelectedListener
    }

    /**
     * Receives a month item. It can be null when a year pick leaves the month list empty.
     */
    interface OnDateSelectedListener {
        fun onDateSelectedListener(dateType: DateType?)
    }

    // The static forms that YearMonthClickListener and YearMonthDismissListener call (the members
    // above take the JVM names *Member so that the two forms don't clash).
    companion object {
        @JvmStatic
        fun onYearClicked(month: ComponentYearAndMonth, view: View) = month.onYearClicked(month, view)
        @JvmStatic
        fun onMonthClicked(month: ComponentYearAndMonth, view: View) = month.onMonthClicked(month, view)
        @JvmStatic
        fun onYearPopupDismissed(month: ComponentYearAndMonth) = month.onYearPopupDismissed(month)
        @JvmStatic
        fun onMonthPopupDismissed(month: ComponentYearAndMonth) = month.onMonthPopupDismissed(month)
    }
}
