/*
 * Shows a dialog calendar that scrolls month by month from the current month in the Lima zone to
 * three years past the starting month. Days before today are greyed out and cannot be picked.
 * Tapping an allowed day posts its epoch millis under "BUNDLE_OPEN_CALENDAR_OK" and closes the
 * dialog, and every dismissal also posts "BUNDLE_OPEN_CALENDAR_CLOSE". The starting date comes
 * from setupView's "BUNDLE_CALENDAR" millis or from saved state, and any date not after today is
 * replaced by today. Two fields carry the pick: selectedDate drives the highlight and is cleared
 * while scrolling, while copySelectedDate keeps the value that the binder restores and that gets
 * saved.
 */
package pe.quadeto.gestiona.common.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import app.support.AppHelpers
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
import pe.quadeto.gestiona.common.databinding.FragmentCalendarLimitFromTodayDialogBinding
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
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import timber.log.Timber
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.nextMonth

/**
 * The dialog's layout is inflated through the generated binding that is passed to the base class,
 * and binding is used throughout to reach its views.
 */
class CalendarLimitFromTodayDialogFragment :
    GlobalBaseDialogFragment<FragmentCalendarLimitFromTodayDialogBinding>(
        FragmentCalendarLimitFromTodayDialogBinding::inflate,
    ) {

    /**
     * This is the date drawn with the accent circle. The month scroll listener sets it to null,
     * and the day binder refills it from copySelectedDate, so code that reads it must allow for
     * null.
     */
    private var selectedDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())
    /**
     * This is the lasting copy of the chosen date. Unlike selectedDate it is never cleared by
     * scrolling, which is why onSaveInstanceState stores this field.
     */
    private var copySelectedDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())
    /**
     * Fixed when the fragment is created and used as the lower limit for both drawing and
     * selection, so it does not roll over if the dialog stays open past midnight.
     */
    private val today = LocalDate.now(CalendarUtil.getZoneIdLima())

    /**
     * Initialize the calendar view
     */
    private fun initCalendar(localDateSelected: LocalDate = LocalDate.now(CalendarUtil.getZoneIdLima())) {
        // Holds one day cell. The day field is replaced on every bind because the library reuses
        // containers while scrolling.
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay // Will be set when this container is bound.
            val dayBinding = ItemCalendarDateBinding.bind(view)

            init {
                // Card date selected
                view.setOnClickListener {
                    // All three DayPosition values are listed, so in-dates and out-dates from
                    // neighbouring months can be tapped too, limited only by the today check
                    // below.
                    val allowedPositions = listOf(
                        DayPosition.MonthDate,
                        DayPosition.OutDate,
                        DayPosition.InDate,
                    )

                    if (day.position in allowedPositions) {
                        // Validar que la fecha sea igual o mayor a hoy
                        if (day.date >= today) {
                            // The old date is kept so that both the new cell and the previously
                            // highlighted cell get redrawn, which moves the circle from one to the
                            // other.
                            val oldDate = selectedDate
                            selectedDate = day.date
                            copySelectedDate = day.date
                            // Timber.Forest.tag only sets the tag for the next log call on this
                            // thread, so the tag call has to come right before d.
                            val logger = Timber.Forest
                            logger.tag("RCS-DATE-SELECTED ")
                            logger.d(selectedDate.toString())
                            binding.calendarView.notifyDateChanged(day.date)
                            if (oldDate != null) {
                                binding.calendarView.notifyDateChanged(oldDate)
                            }
                            // Starts from the current Lima calendar and keeps its hour, minute and
                            // second, replacing only the date. Calendar months start at zero, so
                            // March (monthValue 3) becomes 2.
                            val manejo = CalendarUtil.getCalendarLimaV2().apply {
                                set(
                                    selectedDate!!.year,
                                    selectedDate!!.monthValue - 1,
                                    selectedDate!!.dayOfMonth,
                                    get(Calendar.HOUR_OF_DAY),
                                    get(Calendar.MINUTE),
                                    get(Calendar.SECOND),
                                )
                            }
                            // Posts the result and dismisses. onDismiss then posts the close key
                            // as well, so listeners get OK first and then CLOSE.
                            sendCurrentCalendar(manejo.timeInMillis)
                        }
                        // Si la fecha es anterior a hoy, no hacer nada (no permitir selección)
                    }
                }
            }
        }

        // The header legend reads daysOfWeek by index, and setup uses its first element as the
        // first day of the week, so both follow the same order.
        val daysOfWeek = daysOfWeekFromLocale()
        val currentMonth = YearMonth.from(localDateSelected)
        val startYearMonth = YearMonth.from(LocalDate.now(CalendarUtil.getZoneIdLima()))
        // For example, a starting date in month M of year Y makes the last scrollable month M of
        // year Y+3, while the first month is always the current month.
        val endYearMonth = YearMonth.of(currentMonth.year, currentMonth.month).plusYears(3)

        val calendarView = binding.calendarView
        calendarView.setup(startYearMonth, endYearMonth, daysOfWeek.first())
        // localDateSelected has already been clamped to today or later by the callers, so it falls
        // inside the range set up on the line above.
        calendarView.scrollToDate(localDateSelected)

        val logger = Timber.Forest
        logger.tag("RCS-DATE-AT-DAY ")
        logger.d(currentMonth.atDay(1).toString())
        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {

            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data
                val date = container.dayBinding.itemNumber
                date.text = data.date.dayOfMonth.toString()
                val layout = container.dayBinding.constraintLayoutContainer
                // Reseteamos dibujos en la linea inferior
                container.dayBinding.viewEvent.background = null

                if (data.position == DayPosition.MonthDate) {
                    // The scroll listener clears selectedDate to force a redraw. Refilling it here
                    // from copySelectedDate is what brings the highlight back on the newly bound
                    // month.
                    if (selectedDate == null) {
                        selectedDate = copySelectedDate
                    }

                    val monthLogger = Timber.Forest
                    monthLogger.tag("RCS-DATE-THIS-MONTH ")
                    monthLogger.d(selectedDate.toString())
                    val currentDate = data.date
                    // Cells are checked in order: the selected date first, then today or later in
                    // the normal colour, then earlier dates in grey with no background.
                    if (currentDate == selectedDate) {
                        date.setTextColorRes(R.color.white)
                        layout.setBackgroundResource(R.drawable.background_circle_accent)
                    } else if (currentDate >= today) {
                        date.setTextColorRes(R.color.colorPrimaryDark)
                        layout.setBackgroundResource(R.color.white)
                    } else {
                        // Fechas anteriores a hoy: deshabilitadas (gris)
                        date.setTextColorRes(R.color.gray_five)
                        layout.background = null
                    }
                } else {
                    // In-dates and out-dates are always drawn grey, even though the click handler
                    // still accepts them when they are not before today.
                    date.setTextColorRes(R.color.gray_five)
                    layout.background = null
                }
            }

            override fun create(view: View): DayViewContainer {
                return DayViewContainer(view)
            }
        }

        class MonthViewContainer(view: View) : ViewContainer(view) {
            val legendLayout = ItemFragmentCalendarBinding.bind(view).legendLayout
        }

        binding.calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {

            override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                // The tag marks a legend that is already filled, so the weekday labels and styling
                // are set up once per recycled header. This assumes the legend has no more
                // children than daysOfWeek has entries.
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = data.yearMonth
                    container.legendLayout.children.map {
                        it as AppCompatTextView
                    }.forEachIndexed { index, textView ->
                        val day = daysOfWeek[index]
                        val title = day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                        // Short weekday names are capitalised and have their dots removed, so an
                        // abbreviation such as "lun." becomes "Lun".
                        textView.text = title.capitalized()
                            .removeCharacter(".")
                        textView.setTextSizeByDimension(R.dimen.dim_text_14sp)
                        textView.setTypeFace(this@CalendarLimitFromTodayDialogFragment.requireContext(), R.font.nunito_semibold)
                        textView.setTextColorRes(R.color.colorPrimaryDark60)
                    }
                }
            }

            override fun create(view: View) = MonthViewContainer(view)
        }

        // With no locale given, the month name follows the device default locale, as the weekday
        // names do.
        val monthTitleFormatter = DateTimeFormatter.ofPattern("MMMM")

        binding.calendarView.monthScrollListener = {
            val year = it.yearMonth.year
            val month = monthTitleFormatter.format(it.yearMonth)
            binding.tvCurrentMonth.text = "$year ${month.capitalized()}"
            val dateToSet = selectedDate
            if (dateToSet != null) {
                // Clearing the date and notifying its cell makes the binder run again, and that
                // run restores selectedDate from copySelectedDate.
                selectedDate = null
                binding.calendarView.notifyDateChanged(dateToSet)
            }

            if (it.yearMonth > startYearMonth) { // Visibilidad del boton ANTERIOR
                // Previous is hidden on the first month and Next is hidden on endYearMonth; each
                // of the four branches sets both buttons.
                binding.ivPreviousMonth.visible()
                if (it.yearMonth < endYearMonth) {
                    binding.ivNextMonth.visible()
                } else {
                    binding.ivNextMonth.invisible()
                }
            } else {
                binding.ivPreviousMonth.invisible()
                if (it.yearMonth < endYearMonth) {
                    binding.ivNextMonth.visible()
                } else {
                    binding.ivNextMonth.invisible()
                }
            }
        }

        binding.ivNextMonth.setOnClickListener {
            // When findFirstVisibleMonth returns null, for example before layout, the click does
            // nothing.
            binding.calendarView.findFirstVisibleMonth()?.let {
                val currentMonth = it.yearMonth.previousMonth
                binding.calendarView.smoothScrollToMonth(currentMonth)
            }
        }
        binding.ivPreviousMonth.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()?.let {
                val currentMonth = it.yearMonth.nextMonth
                binding.calendarView.smoothScrollToMonth(currentMonth)
            }
        }
    }

    private fun sendCurrentCalendar(timeInMillis: Long) {
        // Callers read the chosen instant under "BUNDLE_CALENDAR_MILLISECONDS" from the
        // "BUNDLE_OPEN_CALENDAR_OK" result.
        val bundle = Bundle()
        bundle.putLong("BUNDLE_CALENDAR_MILLISECONDS", timeInMillis)
        setFragmentResult("BUNDLE_OPEN_CALENDAR_OK", bundle)
        dismiss()
    }

    override fun initView(bundle: Bundle?) {
        ui()
    }

    /**
     * Initialize ui values
     */
    private fun ui() {
        binding.ivClose.setOnClickListener { dismiss() }
        // Runs on the main thread inside the fragment's lifecycle scope, so if the fragment is
        // destroyed before the 1000 ms delay ends, the loading overlay is not touched.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            binding.clLoading.gone()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This fires on every dismissal, including the close button and a date pick, so listeners
        // cannot tell a cancel from a pick by this key alone.
        setFragmentResult("BUNDLE_OPEN_CALENDAR_CLOSE", Bundle())
        super.onDismiss(dialog)
    }

    /**
     * Initialize data
     * @param savedInstanceState recovery data
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        // From API 33 the typed getSerializable is used. Older versions use a safe cast, which
        // gives null on a type mismatch and so leads to today.
        copySelectedDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE", LocalDate::class.java)
        } else {
            savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE") as? LocalDate
        }
        // Only a date strictly after today is kept. A missing date, today or a past date all reset
        // both fields to today.
        if (copySelectedDate != null) {
            if (LocalDate.now(CalendarUtil.getZoneIdLima())
                < copySelectedDate
            ) {
                selectedDate = copySelectedDate
            } else {
                selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
            }
        } else {
            selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
            copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
        }
        // Both fields are set on every branch above, so the non-null assertion holds here.
        initCalendar(selectedDate!!)
    }

    /**
     * Apply theme custom
     */
    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    /**
     * Save data class
     * @param outState data
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The copy is stored because selectedDate may be null in the middle of a scroll when the
        // state is saved.
        outState.putSerializable("BUNDLE_SELECTED_DATE", copySelectedDate)
    }

    override fun setupView(bundle: Bundle?) {
        if (bundle != null) {
            // getLong gives 0 when the key is missing, which is the epoch start. That date is
            // before today, so it ends up as today.
            val milliseconds = bundle.getLong("BUNDLE_CALENDAR")
            val date = CalendarUtil.getCalendarLimaV2().apply {
                timeInMillis = milliseconds
            }
            val year = date.get(Calendar.YEAR)
            val month = date.get(Calendar.MONTH) + 1
            val day = date.get(Calendar.DAY_OF_MONTH)
            try {
                // LocalDate.of throws on an invalid year, month or day. The catch logs the error
                // and falls back to today with the default calendar.
                val returnDate = LocalDate.of(year, month, day)
                // Both fields are first set to the incoming date, and the check below then clamps
                // them to today unless the date is in the future.
                copySelectedDate = returnDate
                selectedDate = returnDate
                if (LocalDate.now(CalendarUtil.getZoneIdLima()) < returnDate) {
                    selectedDate = returnDate
                } else {
                    selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                    copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                }
                initCalendar(selectedDate!!)
            } catch (e: Exception) {
                AppHelpers.logWritePush(e, "CalendarLimitFromTodayDialogFragment", e)
                selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                initCalendar()
            }
        } else {
            initCalendar()
        }
    }
}
