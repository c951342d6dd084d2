/*
 * Lets the user pick a delivery day from a month calendar that runs from the current month to the
 * same month a year later, in the Lima time zone. initCalendar sets up the calendar view, its day
 * and header binders and the month arrows. A tap on a day from today onward highlights it,
 * converts it to epoch milliseconds with the current time of day, and sends it as the
 * BUNDLE_OPEN_CALENDAR_OK result before dismissing. selectedDate drives the highlight and is
 * cleared on every month scroll. copySelectedDate keeps the same day, refills selectedDate in the
 * day binder and is what gets saved. setupView and onRestoreView both choose the starting day,
 * replacing any day not after today with today, then call initCalendar.
 */
package pe.quadeto.gestiona.common.dialog

import android.content.DialogInterface
import android.os.Build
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
import results.setFragmentResult
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.logWithKeyAndReport
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.component.CustomSnackbar
import pe.quadeto.gestiona.common.databinding.FragmentCalendarDeliveryDialogBinding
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
import timber.log.Timber

/**
 * The view binding is inflated through the base class. setupView, initView and onRestoreView
 * override base-class methods; here they build the calendar and wire the close button and the
 * loading overlay.
 */
class CalendarDeliveryDialogFragment :
    GlobalBaseDialogFragment<FragmentCalendarDeliveryDialogBinding>(
        FragmentCalendarDeliveryDialogBinding::inflate
    ) {

    /**
     * Day drawn with the accent circle. The month scroll listener can set it to null, and it is
     * then refilled from copySelectedDate when a current-month cell is bound.
     */
    private var selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
    /**
     * Copy of the chosen day that is never set to null. onSaveInstanceState writes it, and the day
     * binder uses it to refill selectedDate.
     */
    private var copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
    /**
     * Set when the fragment object is created. bind compares against it to colour later days dark
     * and earlier days gray.
     */
    private val today = LocalDate.now(CalendarUtil.getZoneIdLima())

    /**
     * Publishes the chosen instant under BUNDLE_CALENDAR_MILLISECONDS with the key
     * BUNDLE_OPEN_CALENDAR_OK, then dismisses. The dismiss also runs onDismiss, so the caller gets
     * the CLOSE result right after this one.
     */
    internal fun sendCurrentCalendar(calendarMillis: Long) {
        val bundle = Bundle().apply {
            putLong("BUNDLE_CALENDAR_MILLISECONDS", calendarMillis)
        }
        bundle.setFragmentResult(this, "BUNDLE_OPEN_CALENDAR_OK")
        dismiss()
    }

    /**
     * Shows a negative snackbar, anchored to the close button, when a tapped day comes before
     * today.
     */
    internal fun showMessage() {
        CustomSnackbar.makeNegative(
            binding.ivClose,
            getString(R.string.txt_select_a_valid_date)
        ).show()
    }

    /**
     * Defaults to today in Lima; setupView passes the restored day so the view opens scrolled to
     * it. Each call runs setup again and replaces all binders and listeners.
     */
    private fun initCalendar(localDateSelected: LocalDate = LocalDate.now(CalendarUtil.getZoneIdLima())) {

        val minDate = LocalDate.now(CalendarUtil.getZoneIdLima())
        val currentMonth = YearMonth.from(minDate)
        val daysOfWeek = daysOfWeekFromLocale()
        // Subtracting zero months leaves firstMonth equal to currentMonth, so no earlier month can
        // be reached. With lastMonth a year later, the range holds thirteen months.
        val firstMonth = currentMonth.minusMonths(0)
        val lastMonth = YearMonth.now(CalendarUtil.getZoneIdLima()).plusYears(1)
        val firstDayOfWeek = daysOfWeek.first()

        binding.calendarView.setup(
            firstMonth,
            lastMonth,
            firstDayOfWeek
        )
        binding.calendarView.scrollToDate(localDateSelected)

        // A local class, so its click handler can read minDate and the fragment's selection
        // fields. bind assigns day before the cell can be tapped.
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay
            val dayBinding = ItemCalendarDateBinding.bind(view)

            init {
                view.setOnClickListener {
                    if (day.position == DayPosition.MonthDate
                        || day.position == DayPosition.OutDate
                        || day.position == DayPosition.InDate
                    ) {
                        // minDate is today, so today itself is accepted and earlier days show the
                        // message. Example: if today is the 10th, tapping the 9th calls
                        // showMessage, and tapping the 10th or later sends the date.
                        if (day.date >= minDate) {
                            val oldSelected = selectedDate
                            selectedDate = day.date
                            copySelectedDate = day.date
                            Timber.tag("RCS-DATE-SELECTED ")
                            Timber.d(selectedDate.toString())
                            // Both the new and the previous day are rebound, so the accent circle
                            // moves from one cell to the other.
                            binding.calendarView.notifyDateChanged(day.date)
                            //remueve borde de item seleccionado anterior
                            if (oldSelected != null) {
                                binding.calendarView.notifyDateChanged(oldSelected)
                            }
                            // Keeps the Lima calendar's current hour, minute and second and swaps
                            // in only the picked date. Calendar months are zero-based, so a
                            // monthValue of 3 becomes 2.
                            val calendar = CalendarUtil.getCalendarLimaV2().apply {
                                set(
                                    selectedDate.year,
                                    selectedDate.monthValue - 1,
                                    selectedDate.dayOfMonth,
                                    get(Calendar.HOUR_OF_DAY),
                                    get(Calendar.MINUTE),
                                    get(Calendar.SECOND),
                                )
                            }
                            sendCurrentCalendar(calendar.timeInMillis)
                        } else {
                            showMessage()
                        }
                    }else{
                        showMessage()
                    }
                }

            }
        }

        class MonthViewContainer(view: View, ) : ViewContainer(view) {
            val legendLayout =  ItemFragmentCalendarBinding.bind(view).legendLayout
        }

        // bind runs for every visible cell, including reused ones. Every branch therefore sets
        // both the text colour and the background, so a previous cell's style is not carried over.
        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data
                val textView = container.dayBinding.itemNumber
                val date = data.date
                textView.text = date.dayOfMonth.toString()
                val constraintLayoutContainer = container.dayBinding.constraintLayoutContainer
                val backgroundEvent = container.dayBinding.viewEvent
                backgroundEvent.background = null

                if (data.position == DayPosition.MonthDate) {
                    // After a month scroll has cleared selectedDate, the first current-month cell
                    // that is bound puts the copy back. The highlight then returns when the
                    // cleared cell is redrawn.
                    if (selectedDate == null) {
                        selectedDate = copySelectedDate
                    }
                    Timber.tag("RCS-DATE-THIS-MONTH ")
                    Timber.d(selectedDate.toString())
                    // Order matters: a selected day that is also today gets the filled circle, not
                    // the bordered one.
                    when (date) {
                        selectedDate -> {
                            textView.setTextColorRes(R.color.white)
                            constraintLayoutContainer.setBackgroundResource(R.drawable.background_circle_accent)
                        }
                        minDate -> {
                            textView.setTextColorRes(R.color.colorPrimaryDark)
                            constraintLayoutContainer.setBackgroundResource(R.drawable.background_circle_white_border_accent)
                        }
                        else -> if (date > today) {
                            textView.setTextColorRes(R.color.colorPrimaryDark)
                            constraintLayoutContainer.setBackgroundResource(R.color.white)
                        } else {
                            textView.setTextColorRes(R.color.gray_five)
                            constraintLayoutContainer.background = null
                        }
                    }
                } else {
                    // Leading and trailing days from neighbouring months are always gray with no
                    // background, even when one of them is the selected day.
                    textView.setTextColorRes(R.color.gray_five)
                    constraintLayoutContainer.background = null
                }
            }
        }

        binding.calendarView.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                    // The tag marks a legend that is already filled, so a reused header view is
                    // not labelled again. It holds the first yearMonth the view was bound to.
                    if (container.legendLayout.tag == null) {
                        container.legendLayout.tag = data.yearMonth
                        // Each child is cast to AppCompatTextView and indexed into daysOfWeek. The
                        // layout therefore needs only text views, no more than one per weekday, in
                        // that order; otherwise this throws.
                        container.legendLayout.children
                            .map { it as AppCompatTextView }
                            .forEachIndexed { index, textView ->
                                textView.text = daysOfWeek[index].getDisplayName(
                                    TextStyle.SHORT,
                                    Locale.getDefault()
                                ).capitalized().removeCharacter(".")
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

        // The pattern MMMM gives the full month name in the default locale. The title puts the
        // year first, then the capitalized month name.
        val formatter = DateTimeFormatter.ofPattern("MMMM")
        // Runs each time the visible month changes. Clearing selectedDate and rebinding that day
        // makes the bind step reload it from copySelectedDate.
        binding.calendarView.monthScrollListener = {
            val title = it.yearMonth.year.toString() + " " + formatter.format(it.yearMonth)
                .capitalized()

            binding.tvCurrentMonth.text = title
            val selection = selectedDate
            if (selection != null) {
                selectedDate = null
                binding.calendarView.notifyDateChanged(selection)
            }
            if (it.yearMonth > firstMonth) {
                binding.ivPreviousMonth.visible()
                if (it.yearMonth < lastMonth) {
                    binding.ivNextMonth.visible()
                } else {
                    binding.ivNextMonth.invisible()
                }
            } else {
                binding.ivPreviousMonth.invisible()
                if (it.yearMonth < lastMonth) {
                    binding.ivNextMonth.visible()
                } else {
                    binding.ivNextMonth.invisible()
                }
            }

        }
        // Moves one month from the first visible month. Nothing happens if the view reports no
        // visible month.
        binding.ivNextMonth.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()
                ?.let { currentMonth ->
                    binding.calendarView.smoothScrollToMonth(
                        currentMonth.yearMonth.nextMonth
                    )
                }
        }
        binding.ivPreviousMonth.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()
                ?.let { currentMonth ->
                    binding.calendarView.smoothScrollToMonth(
                        currentMonth.yearMonth.previousMonth
                    )
                }
        }

    }

    private fun ui() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The loading overlay hides after a fixed 1000 ms. The coroutine is tied to the fragment's
        // lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            binding.clLoading.gone()
        }
    }

    /**
     * Reads BUNDLE_CALENDAR from the given bundle; a null bundle opens on today.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // A missing key reads as 0, an instant long past, so the code falls through to today.
            val calendarMillis = savedInstanceState.getLong("BUNDLE_CALENDAR")
            val calendar = CalendarUtil.getCalendarLimaV2().apply {
                timeInMillis = calendarMillis
            }
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, while LocalDate.of expects 1 to 12, hence the +1.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            try {
                copySelectedDate = LocalDate.of(year, month, day)
                selectedDate = LocalDate.of(year, month, day)
                // Only a day strictly after today is kept. Today or any earlier day resets both
                // fields to today, so the calendar never opens on a past day.
                if (LocalDate.now(CalendarUtil.getZoneIdLima()) < copySelectedDate) {
                    selectedDate = copySelectedDate
                } else {
                    selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                    copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())

                }
                initCalendar(selectedDate)
            } catch (ex: Exception) {
                // Any failure in the date conversion or the calendar setup is logged and reported.
                // The calendar is then rebuilt on today.
                ex.logWithKeyAndReport("CalendarDeliveryDialogFragment", ex)

                selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                initCalendar()
            }
        } else {
            initCalendar()
        }
    }

    @Suppress("DEPRECATION")
    override fun onRestoreView(savedInstanceState: Bundle) {
        // From API 33 the typed getSerializable is used. Older levels use the untyped call with a
        // safe cast, so a missing or non-LocalDate value gives null.
        copySelectedDate = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState
                .getSerializable(
                    "BUNDLE_SELECTED_DATE",
                    LocalDate::class.java
                )
        }else {
            savedInstanceState
                .getSerializable(
                    "BUNDLE_SELECTED_DATE"
                ) as? LocalDate
        }

        // Same rule as setupView: a saved future day is kept, and any other day, or no saved day,
        // becomes today.
        if (copySelectedDate != null) {
            if (LocalDate.now(CalendarUtil.getZoneIdLima()) < copySelectedDate) {
                selectedDate = copySelectedDate
            } else {
                selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
            }
        } else {
            selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
            copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
        }
        // Builds the whole calendar again on the chosen day.
        initCalendar(selectedDate)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // copySelectedDate is saved rather than selectedDate because the scroll listener may have
        // cleared selectedDate.
        outState.putSerializable("BUNDLE_SELECTED_DATE", copySelectedDate)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent with an empty bundle on every dismissal, whether from the close button, a picked
        // day or any other dismiss. The result goes out before the base class handles the
        // dismissal.
        val bundle = Bundle()
        bundle.setFragmentResult(this, "BUNDLE_OPEN_CALENDAR_CLOSE")

        super.onDismiss(dialog)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ui()
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    companion object {
        /** Opens on the given day: setupView reads it from BUNDLE_CALENDAR. */
        fun newInstance(calendarMillis: Long) = CalendarDeliveryDialogFragment().apply {
            arguments = Bundle().apply {
                putLong("BUNDLE_CALENDAR", calendarMillis)
            }
        }

        /**
         * The scheduled-delivery screen's form. This dialog reads only the calendar day; the day
         * range and the typed day and month are not used by it.
         */
        fun newInstance(
            calendarMillis: Long,
            dayRange: IntRange,
            selectedDate: Any?,
            dayOfMonth: Int?,
            month: Int?,
            dayOfTwoNumber: Boolean
        ) = newInstance(calendarMillis)
    }
}
