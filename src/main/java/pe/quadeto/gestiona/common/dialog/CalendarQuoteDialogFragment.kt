/*
 * Shows a one-year month calendar in a dialog and returns the tapped day as epoch milliseconds
 * through a fragment result. The opening date comes from the argument bundle in setupView or from
 * saved state in onRestoreView. Either path clamps that date to today or later and then calls
 * initCalendar, which wires the day binder, header binder, scroll listener and arrow buttons.
 * Selection lives in two fields: selectedDate drives drawing and is cleared on each month scroll,
 * while copySelectedDate keeps the last real choice for redraws and for saved state. Dismissing
 * the dialog always sends a close result; a valid tap sends an OK result first.
 */
package pe.quadeto.gestiona.common.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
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
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.component.CustomSnackbar
import pe.quadeto.gestiona.common.databinding.FragmentCalendarQuoteDialogBinding
import pe.quadeto.gestiona.common.databinding.ItemCalendarDateBinding
import pe.quadeto.gestiona.common.databinding.ItemFragmentCalendarBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.compareDayWithOthers
import pe.quadeto.gestiona.common.ktx.daysOfWeekFromLocale
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.removeCharacter
import pe.quadeto.gestiona.common.ktx.setTextColorRes
import pe.quadeto.gestiona.common.ktx.setTextSizeByDimension
import pe.quadeto.gestiona.common.ktx.setTypeFace
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.util.CalendarUtil
import results.sendResult
import logging.logWithKeyAndReport
import timber.log.Timber

class CalendarQuoteDialogFragment :
    GlobalBaseDialogFragment<FragmentCalendarQuoteDialogBinding>(FragmentCalendarQuoteDialogBinding::inflate) {

    /**
     * Read by the day binder to highlight a cell. The month scroll listener sets it to null, and
     * the next bind of a current-month day restores it from copySelectedDate.
     */
    var selectedDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())
    /**
     * Last confirmed selection. It is never set to null by scrolling, so it is the value written
     * to saved state and used to restore selectedDate.
     */
    private var copySelectedDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())
    /**
     * Captured once when the fragment is built, while initCalendar takes its own currentDate. The
     * future/past colouring in bind uses this value; the tap check uses currentDate.
     */
    private val today = LocalDate.now(CalendarUtil.getZoneIdLima())
    /**
     * Dates as strings, passed to compareDayWithOthers before a tap is accepted. They are loaded
     * from the argument bundle or from saved state.
     */
    private var listDates = mutableListOf<String>()

    /**
     * Must run after the view binding exists, because it configures binding.calendarView. The
     * parameter only picks the month scrolled to first; the calendar range itself always starts at
     * the current month.
     */
    private fun initCalendar(localDateSelected: LocalDate = LocalDate.now(CalendarUtil.getZoneIdLima())) {
        val currentDate = LocalDate.now(CalendarUtil.getZoneIdLima())
        val currentMonth = YearMonth.from(currentDate)
        val daysOfWeek = daysOfWeekFromLocale()

        // Equals the current month, so months before it cannot be reached. With endMonthCalendar
        // one year ahead, the range covers 13 months.
        val startMonthCalendar = currentMonth.minusMonths(0)
        val endMonthCalendar = YearMonth.now(CalendarUtil.getZoneIdLima()).plusYears(1)

        @SuppressLint("ResourceAsColor")
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay
            val dayBinding = ItemCalendarDateBinding.bind(view)

            init {
                view.setOnClickListener {
                    if (day.position == DayPosition.MonthDate || day.position == DayPosition.OutDate || day.position == DayPosition.InDate) {
                        // Past days and days rejected by compareDayWithOthers fall through to the
                        // snackbar. Days outside the shown month are still accepted if they pass
                        // both checks.
                        if (day.date >= currentDate && listDates.compareDayWithOthers(day.date)
                        ) {
                            val lastSelection = selectedDate
                            val currentSelection = day.date
                            selectedDate = currentSelection
                            copySelectedDate = currentSelection
                            Timber.tag("RCS-DATE-SELECTED ").d(currentSelection.toString())
                            // Both the new and the previous date are redrawn, so the old highlight
                            // is removed and the new one is drawn.
                            binding.calendarView.notifyDateChanged(currentSelection)
                            lastSelection?.let {
                                binding.calendarView.notifyDateChanged(lastSelection)

                            }

                            // Builds the result instant from the chosen day plus the current hour,
                            // minute and second. Calendar months are zero-based, so March
                            // (monthValue 3) is set as 2.
                            val calendar = CalendarUtil.getCalendarLimaV2()
                            calendar.set(
                                currentSelection.year,
                                currentSelection.monthValue - 1,
                                currentSelection.dayOfMonth,
                                calendar.get(Calendar.HOUR_OF_DAY),
                                calendar.get(Calendar.MINUTE),
                                calendar.get(Calendar.SECOND)
                            )
                            // Sends the result and closes the dialog, so at most one date is
                            // returned each time the dialog is open.
                            sendCurrentCalendar(calendar.timeInMillis)

                        } else {
                            showMessage()
                        }
                    } else {
                        showMessage()
                    }
                }
            }
        }

        // Holds the weekday legend row placed at the top of each month.
        class MonthViewContainer(view: View) : ViewContainer(view) {
            val legendLayout =
                ItemFragmentCalendarBinding.bind(view).legendLayout
        }

        binding.calendarView.apply {
            // The first entry of daysOfWeek decides which column is the first weekday, and the
            // legend labels follow the same order.
            setup(startMonthCalendar, endMonthCalendar, daysOfWeek.first())
            scrollToDate(localDateSelected)

            dayBinder = object : MonthDayBinder<DayViewContainer> {
                @SuppressLint("ResourceAsColor")
                override fun create(view: View): DayViewContainer {
                    return DayViewContainer(view)
                }

                @SuppressLint("ResourceAsColor", "InflateParams", "ObsoleteSdkInt")
                override fun bind(container: DayViewContainer, data: CalendarDay) {
                    // The container is recycled across days, so every branch below sets both the
                    // text colour and the background to clear what the previous day left behind.
                    container.day = data
                    val textView = container.dayBinding.itemNumber
                    val date = data.date
                    textView.text = date.dayOfMonth.toString()
                    val layoutTextView = container.dayBinding.constraintLayoutContainer
                    val viewEvent = container.dayBinding.viewEvent
                    viewEvent.background = null
                    if (data.position == DayPosition.MonthDate) {
                        // Restores the highlight after a month scroll has cleared selectedDate.
                        // Only days of the shown month take this path.
                        if (selectedDate == null) selectedDate = copySelectedDate
                        Timber.tag("RCS-DATE-THIS-MONTH ").d(selectedDate.toString())
                        // The branches are checked in order, so a selected day that is also today
                        // is drawn as selected.
                        when (date) {
                            selectedDate -> {
                                // El día seleccionado tendrá un fondo de acento y el texto será blanco
                                textView.setTextColorRes(R.color.white)
                                layoutTextView.setBackgroundResource(R.drawable.background_circle_accent)
                            }
                            currentDate -> {
                                // El día actual será acento
                                textView.setTextColorRes(R.color.colorPrimaryDark)
                                layoutTextView.setBackgroundResource(R.drawable.background_circle_white_border_accent)

                            }
                            else -> if (date > today) {
                                // Los días posteriores al día actual
                                textView.setTextColorRes(R.color.colorPrimaryDark)
                                layoutTextView.setBackgroundResource(R.color.white)
                            } else {
                                // Previos al día actual, de color gris y sin fondo
                                textView.setTextColorRes(R.color.gray_five)
                                layoutTextView.background = null
                            }
                        }
                    } else {
                        // Días del siguiente o anterior mes
                        textView.setTextColorRes(R.color.gray_five)
                        layoutTextView.background = null
                    }
                }
            }
        }

        binding.calendarView.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                    // Setup each header day text if we have not done that already.
                    if (container.legendLayout.tag == null) {
                        container.legendLayout.tag = data.yearMonth
                        container.legendLayout.children.map { it as AppCompatTextView }
                            .forEachIndexed { index, textView ->
                                val day = daysOfWeek[index]
                                // Short weekday names in the device locale, capitalised and with
                                // the dot removed.
                                val title =
                                    day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                                        .capitalized().removeCharacter(".")
                                textView.text = title
                                textView.setTextSizeByDimension(R.dimen.dim_text_14sp)
                                textView.setTypeFace(
                                    requireContext(),
                                    R.font.nunito_semibold
                                )

                                textView.setTextColorRes(R.color.colorPrimaryDark60)
                            }
                    }
                }
            }
        // Full month name in the default locale. The header reads as year, then month, for example
        // "2030 Marzo".
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM")

        binding.calendarView.monthScrollListener = { month: CalendarMonth ->
            val yearMonth = month.yearMonth // Obtiene el YearMonth desde el CalendarMonth
            val currentMonthText = yearMonth.year.toString() + " " + formatter.format(yearMonth)
                .capitalized()
            binding.tvCurrentMonth.text = currentMonthText
            selectedDate?.let {
                selectedDate = null
                binding.calendarView.notifyDateChanged(it)
            }

            if (yearMonth > startMonthCalendar) {
                binding.ivPreviousMonth.visible()
                if (yearMonth < endMonthCalendar) {
                    binding.ivNextMonth.visible()
                } else binding.ivNextMonth.invisible()
            } else {
                binding.ivPreviousMonth.invisible()
                if (yearMonth < endMonthCalendar) {
                    binding.ivNextMonth.visible()
                } else binding.ivNextMonth.invisible()
            }
        }

        binding.ivNextMonth.setOnClickListener {
            // Moves one month from the first visible month. Nothing happens while no month is
            // visible yet.
            binding.calendarView.findFirstVisibleMonth()?.let { currentMonth ->
                binding.calendarView.smoothScrollToMonth(currentMonth.yearMonth.nextMonth)
            }
        }

        binding.ivPreviousMonth.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()?.let { currentMonth ->
                binding.calendarView.smoothScrollToMonth(currentMonth.yearMonth.previousMonth)
            }
        }
    }

    // Opened to change the date of one quote of a payment plan.
    fun setisEditQuote(isEditQuote: Boolean) {
        (arguments ?: Bundle().also { arguments = it }).putBoolean("BUNDLE_IS_EDIT_QUOTE", isEditQuote)
    }

    // The date the calendar opens on, read in setupView.
    fun setQuoteDateHint(dateMilliseconds: Long) {
        (arguments ?: Bundle().also { arguments = it }).putLong("BUNDLE_CALENDAR", dateMilliseconds)
    }

    /**
     * The result carries only the millisecond value, under the OK key.
     */
    private fun sendCurrentCalendar(timeInMillis: Long) {
        val bundle = Bundle().also {
            it.putLong("BUNDLE_CALENDAR_MILLISECONDS", timeInMillis)
        }
        sendResult(
            bundle,
            this@CalendarQuoteDialogFragment,
            "BUNDLE_OPEN_CALENDAR_OK"
        )
        // Dismissing also triggers onDismiss, so the close result follows the OK result.
        dismiss()
    }

    /**
     * Shown for every rejected tap, whether the day is in the past or fails the listDates check.
     */
    private fun showMessage() {
        CustomSnackbar.makeNegative(
            anchorView = binding.ivClose,
            message = resources.getString(R.string.txt_the_quotes_must_belong_to_different_days),
            duration = Snackbar.LENGTH_LONG
        ).show()
    }


    private fun ui() {
        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
        }

        // Hides the loading overlay after one second. The coroutine is tied to the fragment's
        // lifecycle, so it stops if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000L)
            binding.clLoading.gone()
        }
    }

    override fun initView(bundle: Bundle?) {
        ui()
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Sent on every dismissal, including after a date was chosen, with an empty bundle.
        sendResult(Bundle(), this, "BUNDLE_OPEN_CALENDAR_CLOSE")
        super.onDismiss(dialog)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        copySelectedDate =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE", LocalDate::class.java)
            } else {
                savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE") as? LocalDate
            }


        listDates =
            savedInstanceState.getStringArrayList("BUNDLE_LIST_DATES") ?: mutableListOf()

        // Same rule as setupView: a saved date is kept only if it is after today; otherwise the
        // selection resets to today. Null also resets to today.
        if (copySelectedDate != null) {
            if (LocalDate.now(CalendarUtil.getZoneIdLima()) < copySelectedDate!!) {
                selectedDate = copySelectedDate
            } else {
                selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
            }
        } else {
            selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
            copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
        }
        // Safe to force-unwrap, because every branch above assigns selectedDate.
        initCalendar(selectedDate!!)
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The copy is saved instead of selectedDate, because a month scroll may have left
        // selectedDate null.
        outState.putSerializable("BUNDLE_SELECTED_DATE", copySelectedDate)
        outState.putSerializable("BUNDLE_LIST_DATES", listDates as ArrayList<String>)
    }

    override fun setupView(bundle: Bundle?) {
        if (bundle != null) {
            // A missing key gives 0, which is read as the epoch instant and then clamped to today
            // below.
            val dateMilli = bundle.getLong("BUNDLE_CALENDAR")
            listDates =
                bundle.getStringArrayList("BUNDLE_LIST_DATES") ?: mutableListOf()

            val calendar = CalendarUtil.getCalendarLimaV2()
            calendar.timeInMillis = dateMilli
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so one is added for LocalDate.of.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            try {
                copySelectedDate = LocalDate.of(year, month, day)
                selectedDate = LocalDate.of(year, month, day)
                // A past date, or today, resets both fields to today; only a strictly future date
                // is kept as the selection.
                if (LocalDate.now(CalendarUtil.getZoneIdLima()) < copySelectedDate!!) {
                    selectedDate = copySelectedDate
                } else {
                    selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                    copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                }
                initCalendar(selectedDate!!)
            } catch (excep: Exception) {
                logWithKeyAndReport(excep, "CalendarQuoteDialogFragment", excep)
                selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                initCalendar()
            }
        } else {
            initCalendar()
        }
    }
}
