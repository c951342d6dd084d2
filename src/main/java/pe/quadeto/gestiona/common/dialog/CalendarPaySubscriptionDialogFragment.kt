/*
 * Shows a month calendar from January 2010 through the current month in Lima's time zone and lets
 * the user pick one day no later than today. setupView or onRestoreView decides the starting
 * selection, then initCalendar wires the day binder, header binder, scroll listener and arrow
 * buttons. The three date fields are shared between the fragment and DayViewContainer, whose click
 * handler writes the new selection back into them. A valid tap posts the chosen moment as a
 * fragment result and dismisses the dialog, and dismissal also posts a close result.
 */
package pe.quadeto.gestiona.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.component.CustomSnackbar
import pe.quadeto.gestiona.common.databinding.FragmentCalendarPaySubscriptionDialogBinding
import pe.quadeto.gestiona.common.databinding.ItemCalendarDateBinding
import pe.quadeto.gestiona.common.databinding.ItemFragmentCalendarBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.daysOfWeekFromLocale
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.removeCharacter
import pe.quadeto.gestiona.common.ktx.setTextColorRes
import pe.quadeto.gestiona.common.ktx.setTextSizeByDimension
import pe.quadeto.gestiona.common.ktx.setTypeFace
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.util.CalendarUtil
import logging.logWithKeyAndReport
import results.FragmentResults
import timber.log.Timber

class CalendarPaySubscriptionDialogFragment :
    GlobalBaseDialogFragment<FragmentCalendarPaySubscriptionDialogBinding>(
        FragmentCalendarPaySubscriptionDialogBinding::inflate
    ) {
    /**
     * Day the binder draws as highlighted; the scroll listener sets it to null and the binder
     * refills it from copySelectedDate, so it is often briefly null.
     */
    private var selectedDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())

    /**
     * Persistent copy of the selection that survives the nulling of selectedDate; it is what gets
     * saved into the state bundle.
     */
    private var copySelectedDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())

    /**
     * Captured once when the fragment is created and never refreshed; it is the upper limit both
     * for taps and for drawing a day as selectable.
     */
    private var today = LocalDate.now(CalendarUtil.getZoneIdLima())

    /**
     * On a fresh start the calendar opens on today; otherwise the selection is rebuilt from a
     * saved millisecond value.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            initCalendar()
        } else {
            // getLong returns 0 when the key is absent, so the rest of this branch then works on
            // whatever day that instant falls on in Lima.
            val timeInMillis = savedInstanceState.getLong("BUNDLE_CALENDAR")

            val newCalendar = CalendarUtil.getCalendarLima().apply {
                this.timeInMillis = timeInMillis
            }

            val year = newCalendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based while LocalDate.of expects 1 to 12, hence the +1 (March
            // is 2 in Calendar, 3 here).
            val month = newCalendar.get(Calendar.MONTH) + 1
            val day = newCalendar.get(Calendar.DAY_OF_MONTH)

            try {
                val localDate = LocalDate.of(year, month, day)

                copySelectedDate = localDate
                selectedDate = localDate

                // A restored day up to and including today is kept; a future day is replaced by
                // yesterday, e.g. today 2024-05-10 and restored 2024-05-12 gives 2024-05-09.
                if (LocalDate.now(CalendarUtil.getZoneIdLima()) >= copySelectedDate!!) {
                    selectedDate = copySelectedDate
                } else {
                    selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima()).plusDays(-1)
                    copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima()).plusDays(-1)
                }
                initCalendar(selectedDate!!)
            } catch (e: Exception) {
                e.logWithKeyAndReport("CalendarPaySubscriptionDialogFragment", e)
                selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima()).plusDays(-1)
                copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima()).plusDays(-1)
                initCalendar()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves the persistent copy rather than selectedDate, because selectedDate may be null
        // after a scroll.
        outState.putSerializable("BUNDLE_SELECTED_DATE", copySelectedDate)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // From API 33 the typed getSerializable overload is used; older releases need the untyped
        // call and a safe cast.
        copySelectedDate = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE", LocalDate::class.java)
        } else
            savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE") as? LocalDate

        // Unlike setupView, a future restored date is clamped to today here, and a missing or
        // wrong-typed value also becomes today.
        copySelectedDate?.let {
            copySelectedDate = if (LocalDate.now(CalendarUtil.getZoneIdLima()) >= it) {
                selectedDate = copySelectedDate
                it
            } else {
                selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                LocalDate.now(CalendarUtil.getZoneIdLima())
            }
        } ?: run {
            selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
            copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
        }
        initCalendar(selectedDate!!)
    }

    /**
     * Posted on every dismissal, including the one that follows a successful pick in
     * sendCurrentCalendar.
     */
    override fun onDismiss(dialog: DialogInterface) {
        FragmentResults.setResult(
            Bundle(),
            this@CalendarPaySubscriptionDialogFragment,
            "BUNDLE_OPEN_CALENDAR_CLOSE"
        )

        super.onDismiss(dialog)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ui()
    }

    /**
     * Can be reached from both setupView and onRestoreView; each call repeats the setup and
     * replaces the binders and listeners.
     */
    private fun initCalendar(initialDate: LocalDate = LocalDate.now(CalendarUtil.getZoneIdLima())) {
        val daysOfWeek = daysOfWeekFromLocale()

        // Configuración del rango de fechas
        val oldYear = YearMonth.of(2010, 1)
        // minusMonths(0) leaves the start month equal to January 2010.
        val startMonth = oldYear.minusMonths(0)
        // The range ends at the current month, so future months cannot be scrolled to.
        val currentMonth = YearMonth.now(CalendarUtil.getZoneIdLima()).plusMonths(0)

        binding.calendarView.apply {
            // The first entry of daysOfWeek sets which weekday starts each row.
            setup(startMonth, currentMonth, daysOfWeek.first())
            scrollToDate(initialDate)
        }

        Timber.tag("RCS-DATE-AT-DAY ").d(oldYear.atDay(1).toString())

        // Each bind stores the CalendarDay in the container so its click handler knows which date
        // was tapped.
        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(oldYear, this@CalendarPaySubscriptionDialogFragment, view)
            override fun bind(container: DayViewContainer, data: CalendarDay) = with(container) {
                day = data
                val date = data.date
                dayBinding.itemNumber.text = date.dayOfMonth.toString()

                val body = dayBinding.constraintLayoutContainer
                val dot = dayBinding.viewEvent
                dot.background = null

                when (data.position) {
                    DayPosition.MonthDate -> {
                        // Refills selectedDate after the scroll listener has nulled it, so the
                        // notified date is redrawn as selected.
                        selectedDate?.let {
                        } ?: run {
                            selectedDate = copySelectedDate
                        }
                        Timber.tag("RCS-DATE-THIS-MONTH ").d(selectedDate.toString())
                        when {
                            // The checks run in order: the selected day wins, then days up to
                            // today get a white background, and later days are greyed with no
                            // background.
                            date == selectedDate -> { // Current selected
                                dayBinding.itemNumber.setTextColorRes(R.color.white)
                                body.setBackgroundResource(R.drawable.background_circle_accent)
                            }

                            date <= today -> {
                                dayBinding.itemNumber.setTextColorRes(R.color.colorPrimaryDark)
                                body.setBackgroundResource(R.color.white)
                            }

                            else -> {
                                dayBinding.itemNumber.setTextColorRes(R.color.gray_five)
                                body.background = null
                            }
                        }
                    }

                    else -> {
                        // Days from the neighbouring months shown in this grid are always greyed,
                        // whatever their date.
                        dayBinding.itemNumber.setTextColorRes(R.color.gray_five)
                        body.background = null
                    }
                }
            }
        }

        binding.calendarView.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                    // The tag marks a legend that is already filled, so each recycled header
                    // container sets its labels only once.
                    if (container.legendLayout.tag == null) {
                        container.legendLayout.tag = data.yearMonth
                        // Legend children are matched by position to daysOfWeek, so the layout's
                        // text views must be in weekday order and no more than seven.
                        container.legendLayout.children.map { it as AppCompatTextView }
                            .forEachIndexed { index, tv ->
                                tv.text =
                                    daysOfWeek[index].getDisplayName(
                                        TextStyle.SHORT,
                                        Locale.getDefault(),
                                    ).capitalized().removeCharacter(".")
                                tv.setTextSizeByDimension(R.dimen.dim_text_14sp)
                                tv.setTypeFace(requireContext(), R.font.nunito_semibold)
                                tv.setTextColorRes(R.color.colorPrimaryDark60)
                            }
                    }
                }
            }

        // The pattern follows the default locale, so March 2024 becomes "2024 March" with English
        // before the capitalization helper runs.
        val formatter = DateTimeFormatter.ofPattern("MMMM")
        binding.calendarView.monthScrollListener = { month ->
            val yearString = month.yearMonth.year
            val monthName =
                formatter.format(month.yearMonth).capitalized()
            binding.tvCurrentMonth.text =
                "$yearString $monthName"

            // Refrescar una sola vez el día seleccionado al inicio
            selectedDate?.let {
                // Clearing the field and notifying the date forces a rebind of that day, during
                // which the binder restores it from copySelectedDate.
                selectedDate = null
                binding.calendarView.notifyDateChanged(it)
            }

            if (month.yearMonth > startMonth) {
                // The back arrow shows only above January 2010 and the forward arrow only below
                // the current month; at the current month only the back arrow is visible.
                binding.ivPreviousMonth.visible()
                if (month.yearMonth < currentMonth) {
                    binding.ivNextMonth.visible()
                } else {
                    binding.ivNextMonth.invisible()
                }
            } else {
                binding.ivPreviousMonth.invisible()
                if (month.yearMonth < currentMonth) {
                    binding.ivNextMonth.visible()
                } else {
                    binding.ivNextMonth.invisible()
                }
            }
        }

        // Both arrows step relative to the first visible month and do nothing while no month is
        // visible.
        binding.ivPreviousMonth.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()?.let {
                binding.calendarView.smoothScrollToMonth(it.yearMonth.previousMonth)
            }
        }
        binding.ivNextMonth.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()?.let {
                binding.calendarView.smoothScrollToMonth(it.yearMonth.nextMonth)
            }
        }
    }

    /**
     * Receives the range start and the fragment so the click handler can check limits and update
     * the fragment's selection.
     */
    class DayViewContainer(month: YearMonth, fragment: CalendarPaySubscriptionDialogFragment, view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val dayBinding: ItemCalendarDateBinding = ItemCalendarDateBinding.bind(view)
        init {
            view.setOnClickListener { onDayClick(this, month, fragment, it) }
        }

        fun onDayClick(
            container: DayViewContainer,
            month: YearMonth,
            fragment: CalendarPaySubscriptionDialogFragment,
            view: View
        ) {
            if (container.day.position == DayPosition.MonthDate || container.day.position == DayPosition.OutDate || container.day.position == DayPosition.InDate) {
                // A tap counts only for dates from the first day of the start month up to the
                // captured today, both inclusive; anything else shows the warning.
                if (container.day.date >= month.atDay(1) && container.day.date <= fragment.today) {
                    val currentSelection = fragment.selectedDate
                    fragment.selectedDate =
                        container.day.date
                    fragment.copySelectedDate =
                        container.day.date
                    Timber.tag("RCS-DATE-SELECTED ").d(fragment.selectedDate.toString())
                    // The new day and the previously selected one are both rebound so the
                    // highlight moves from one to the other.
                    fragment.binding.calendarView.notifyDateChanged(container.day.date)
                    currentSelection?.let {
                        fragment.binding.calendarView.notifyDateChanged(currentSelection)
                    }

                    // Keeps the current hour, minute and second and swaps in the picked date, with
                    // the month made zero-based: 2024-03-15 becomes set(2024, 2, 15, h, m, s).
                    val calendar = CalendarUtil.getCalendarLimaV2()
                    calendar.set(
                        fragment.selectedDate!!.year,
                        fragment.selectedDate!!.monthValue - 1,
                        fragment.selectedDate!!.dayOfMonth,
                        calendar[Calendar.HOUR_OF_DAY],
                        calendar[Calendar.MINUTE],
                        calendar[Calendar.SECOND]
                    )
                    // This posts the result and closes the dialog, so a valid tap ends the
                    // selection.
                    fragment.sendCurrentCalendar(calendar.timeInMillis)
                } else {
                    fragment.showMessage()
                }
            } else
                fragment.showMessage()
        }
    }

    /**
     * Holds only the weekday legend row that the header binder fills.
     */
    class MonthViewContainer(view: View) : ViewContainer(view) {
        val legendLayout = ItemFragmentCalendarBinding.bind(view).legendLayout
    }

    private fun ui() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The loading overlay is hidden after one second on the main thread; lifecycleScope
        // cancels this if the fragment's lifecycle ends first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            binding.clLoading.gone()
        }
    }

    /**
     * The picked instant travels as epoch milliseconds under the OK result key.
     */
    private fun sendCurrentCalendar(currentTimeMillis: Long) {
        val b = Bundle().apply {
            putLong("BUNDLE_CALENDAR_MILLISECONDS", currentTimeMillis)
        }
        FragmentResults.setResult(
            b,
            this@CalendarPaySubscriptionDialogFragment,
            "BUNDLE_OPEN_CALENDAR_OK"
        )
        dismiss()
    }

    private fun showMessage() {
        // Crear el Snackbar
        val msg = resources.getString(R.string.txt_select_a_valid_date)
        // The negative snackbar is anchored to the close button's view.
        val snackbar = CustomSnackbar.makeNegative(binding.ivClose, msg)
        snackbar.show()
    }

    /**
     * The custom background is applied again each time the dialog resumes.
     */
    override fun onResume() {
        super.onResume()

        applyCustomBackground()
    }
}
