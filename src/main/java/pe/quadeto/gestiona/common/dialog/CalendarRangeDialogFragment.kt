/*
 * Shows a month calendar in a dialog where the user picks a start day and an end day, neither
 * later than today, and returns the range as epoch milliseconds through FragmentResults.
 * newInstance stores the initial range as millis arguments. setupView turns those into LocalDate
 * values and calls initCalendar, while onRestoreView rebuilds the same state from the saved
 * copies. Each day click updates startDate and endDate and mirrors them into the copy fields that
 * the day binder reads back. It then redraws every cell, and once both ends are set,
 * validateRangeSelected sends the result and dismisses. onDismiss sends a separate close result on
 * each dismissal.
 */
package pe.quadeto.gestiona.common.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.content.DialogInterface
import android.widget.LinearLayout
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
import logging.logWithKeyAndReport
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentCalendarRangeDialogBinding
import pe.quadeto.gestiona.common.databinding.ItemCalendarDate2Binding
import pe.quadeto.gestiona.common.databinding.ItemFragmentCalendarBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.daysOfWeekFromLocale
import pe.quadeto.gestiona.common.ktx.getDrawableCompat
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.removeCharacter
import pe.quadeto.gestiona.common.ktx.setTextColorRes
import pe.quadeto.gestiona.common.ktx.setTextSizeByDimension
import pe.quadeto.gestiona.common.ktx.setTypeFace
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.util.CalendarUtil
import results.FragmentResults

class CalendarRangeDialogFragment: GlobalBaseDialogFragment<FragmentCalendarRangeDialogBinding>(
    FragmentCalendarRangeDialogBinding::inflate
) {

    /**
     * This is the live selection: a null startDate means nothing is picked, and a set startDate
     * with a null endDate means the first tap is waiting for its end.
     */
    var startDate: LocalDate? = null
    var endDate: LocalDate? = null
    /**
     * Mirrors of the selection, written after each click and restored from saved state; the day
     * binder copies them back into startDate and endDate whenever those are null, and only these
     * copies go into onSaveInstanceState.
     */
    var copyStartDate: LocalDate? = null
    var copyEndDate: LocalDate? = null
    /**
     * Taken once, when the fragment is created, in the getZoneIdLima zone; days after it render
     * gray and ignore clicks, so a dialog left open past midnight keeps the earlier limit.
     */
    private val today = LocalDate.now(CalendarUtil.getZoneIdLima())
    /**
     * Lazy because requireContext only works once the fragment is attached; this one drawable
     * instance is shared by every cell that marks a range start, and the same holds for
     * endBackground.
     */
    private val startBackground by lazy {
        requireContext().getDrawableCompat(R.drawable.background_circle_accent_start_r25) as GradientDrawable
    }
    private val endBackground by lazy {
        requireContext().getDrawableCompat(R.drawable.background_circle_accent_end_r25) as GradientDrawable
    }

    /**
     * Configures the calendar view with its day binder, header binder and scroll listeners, then
     * scrolls so that localDateSelected is visible; callers pass the restored or argument start
     * day, otherwise today in the getZoneIdLima zone.
     */
    private fun initCalendar(
        localDateSelected: LocalDate = LocalDate.now(CalendarUtil.getZoneIdLima())
    ) {
        val daysOfWeek = daysOfWeekFromLocale()
        val startMonth = YearMonth.of(2010, 1).minusMonths(0)
        // The last month shown is the current month in the system default zone, so the user cannot
        // scroll into future months.
        val endMonth = YearMonth.now().plusMonths(0)
        binding.calendarView.setup(startMonth, endMonth, daysOfWeek.first())
        binding.calendarView.scrollToDate(localDateSelected)
        // Queued on the view so that the full redraw runs after the current pass, letting cells
        // pick up a selection that was set before initCalendar was called.
        binding.calendarView.post {
            binding.calendarView.notifyCalendarChanged()
        }

        // Holds one day cell; bind reassigns day before the cell is shown, so the click handler
        // reads the date the cell currently displays.
        class DayViewContainer(view: View) : ViewContainer(view) {
            val dayBinding = ItemCalendarDate2Binding.bind(view)
            lateinit var day: CalendarDay

            init {
                view.setOnClickListener {
                    if (day.position == DayPosition.MonthDate ||
                        day.position == DayPosition.OutDate ||
                        day.position == DayPosition.InDate
                    ){
                        // Only today or past days can be selected
                        if (day.date == today || day.date.isBefore(today)) {
                            val clickedDate = day.date
                            // The tap rules, traced with day numbers: with nothing picked, tapping
                            // 5 sets start 5; tapping 10 next sets end 10 and completes the range;
                            // had the second tap been 3, earlier than the start, start would move
                            // to 3 and end would stay null. A tap while both ends are set starts
                            // over from that day.
                            if (startDate == null) {
                                startDate = clickedDate
                            }else if (clickedDate >= startDate && endDate == null) {
                                // A second tap on the start day itself also sets endDate, which
                                // gives a one-day range.
                                if (!clickedDate.equals(startDate)){
                                    endDate = clickedDate
                                }else if (clickedDate.equals(startDate)){
                                    endDate = clickedDate
                                }
                            } else {
                                startDate = clickedDate
                                endDate = null
                            }
                            // Kept in step with the live fields so that the binder and the saved
                            // state see the same selection.
                            copyStartDate = startDate
                            copyEndDate = endDate
                            binding.calendarView.post {
                                binding.calendarView.notifyCalendarChanged()
                            }
                            // Sends and dismisses only when both ends are set; a lone start just
                            // redraws.
                            validateRangeSelected(startDate, endDate)
                        }
                    }
                }
            }
        }

        // legendLayout holds one text view per weekday label.
        class MonthViewContainer(view: View): ViewContainer(view) {
            val legendLayout: LinearLayout = ItemFragmentCalendarBinding.bind(view).legendLayout
        }

        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)

            // Cells are recycled, so the text, background and round marker are reset first;
            // otherwise a reused cell would keep the highlight of the date it showed before.
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data
                val itemTextView = container.dayBinding.itemNumber
                val vRound = container.dayBinding.vRound
                itemTextView.text = null
                itemTextView.background = null
                vRound.invisible()

                val date = data.date
                itemTextView.text = date.dayOfMonth.toString()

                when (data.position) {
                    DayPosition.MonthDate, DayPosition.OutDate, DayPosition.InDate -> {
                        // Refills the live selection from the copies when it is null, so a state
                        // restored only into the copies still appears highlighted.
                        if (startDate == null) {
                            startDate = copyStartDate
                        }
                        if (endDate == null) {
                            endDate = copyEndDate
                        }
                        val actualStartDate = startDate
                        val actualEndDate = endDate
                        // The branch order decides the look. A future day is gray even inside the
                        // range. Next, start equal to end, or a start with no end, gets a full
                        // circle. Then the start and end edges get their half-rounded drawables,
                        // and days strictly between get the light band. Today, when not part of
                        // the range, gets an outlined circle. The rest are dark for days of the
                        // shown month and gray for spill-over days.
                        when {
                            date.isAfter(today) -> {
                                itemTextView.setTextColorRes(R.color.gray_five)
                            }
                            date == actualStartDate && date == actualEndDate && actualStartDate != null && actualEndDate != null -> {
                                itemTextView.setTextColorRes(R.color.white)
                                vRound.visible()
                                vRound.setBackgroundResource(R.drawable.background_circle_accent)
                            }
                            actualStartDate == date && actualEndDate == null -> {
                                itemTextView.setTextColorRes(R.color.white)
                                vRound.visible()
                                vRound.setBackgroundResource(R.drawable.background_circle_accent)
                            }
                            date == actualStartDate -> {
                                itemTextView.setTextColorRes(R.color.white)
                                itemTextView.background = startBackground
                            }
                            // The comparisons are strict: with start 5 and end 9, days 6 through 8
                            // get the band, while 5 and 9 fall to the edge branches.
                            actualStartDate != null && actualEndDate != null && actualStartDate < date && actualEndDate > date -> {
                                itemTextView.setTextColorRes(R.color.colorPrimaryDark)
                                itemTextView.setBackgroundResource(R.drawable.background_rectangle_accent20)
                            }
                            date == actualEndDate -> {
                                itemTextView.setTextColorRes(R.color.white)
                                itemTextView.background = endBackground
                            }
                            date == today -> {
                                itemTextView.setTextColorRes(R.color.colorPrimaryDark)
                                vRound.visible()
                                vRound.setBackgroundResource(R.drawable.background_circle_white_border_accent)
                            }
                            else -> {
                                val color = if (data.position == DayPosition.MonthDate)
                                    R.color.colorPrimaryDark else R.color.gray_five
                                itemTextView.setTextColorRes(color)
                                itemTextView.setBackgroundResource(R.color.white)
                            }
                        }
                    }
                    DayPosition.OutDate, DayPosition.InDate -> {
                        val actualStartDate = startDate
                        val actualEndDate = endDate
                        if (actualStartDate != null && actualEndDate != null) {
                            if ((data.position == DayPosition.InDate &&
                                        actualStartDate.monthValue == date.monthValue &&
                                        actualEndDate.monthValue != date.monthValue) ||
                                (data.position == DayPosition.OutDate &&
                                        actualStartDate.monthValue != date.monthValue &&
                                        actualEndDate.monthValue == date.monthValue) ||
                                ((actualStartDate < date) && (actualEndDate > date) &&
                                        (actualStartDate.monthValue != date.monthValue) &&
                                        (actualEndDate.monthValue != date.monthValue))
                            ) {
                                itemTextView.setBackgroundResource(R.drawable.background_rectangle_accent20)
                            }
                        }
                    }
                }
            }
        }
        binding.calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)

            override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                // The tag marks a header container whose labels are already filled, so styling
                // runs once per container rather than on every rebind; the labels do not depend on
                // the month.
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = data.yearMonth
                    // Each legend child is cast to AppCompatTextView and indexed into daysOfWeek,
                    // so the children must be in weekday order and number no more than seven;
                    // names come from the default locale, capitalized and with periods removed.
                    container.legendLayout.children.map { it as AppCompatTextView }
                        .forEachIndexed { index, view ->
                            view.text = daysOfWeek[index].getDisplayName(
                                TextStyle.SHORT,
                                Locale.getDefault()
                            ).capitalized().removeCharacter(".")
                            view.setTextSizeByDimension(R.dimen.dim_text_14sp)
                            view.setTypeFace(requireContext(), R.font.nunito_semibold)
                            view.setTextColorRes(R.color.colorPrimaryDark60)
                        }
                }
            }
        }
        // Without an explicit locale, the MMMM month name comes from the default locale.
        val monthTitleFormatter = DateTimeFormatter.ofPattern("MMMM")
        // Runs when the visible month changes. The title reads year, then the capitalized month
        // name. Each arrow is shown only when a month exists beyond the visible one in that
        // direction, so on the current month the next arrow is hidden.
        binding.calendarView.monthScrollListener = { calendarMonth ->
            val year = calendarMonth.yearMonth.year
            val monthFormatted = monthTitleFormatter.format(calendarMonth.yearMonth)
            val title = "$year ${monthFormatted.capitalized()}"
            binding.tvCurrentMonth.text = title
            if (calendarMonth.yearMonth > startMonth) {
                binding.ivPreviousMonth.visible()
                if (calendarMonth.yearMonth < endMonth) {
                    binding.ivNextMonth.visible()
                } else {
                    binding.ivNextMonth.invisible()
                }
            } else {
                binding.ivPreviousMonth.invisible()
                if (calendarMonth.yearMonth < endMonth) {
                    binding.ivNextMonth.visible()
                } else {
                    binding.ivNextMonth.invisible()
                }
            }
        }
        binding.ivNextMonth.setOnClickListener {
            // Scrolls relative to the first visible month; nothing happens if the calendar reports
            // none.
            binding.calendarView.findFirstVisibleMonth()?.apply {
                binding.calendarView.smoothScrollToMonth(yearMonth.nextMonth)
            }
        }
        binding.ivPreviousMonth.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()?.apply {
                binding.calendarView.smoothScrollToMonth(yearMonth.previousMonth)
            }
        }
    }

    /**
     * Packs both bounds under fixed keys and sends them with the BUNDLE_OPEN_CALENDAR_OK key; the
     * dismiss that follows also makes onDismiss send the close result, so a listener gets both.
     */
    private fun sendCurrentCalendar(timeInMillisStart: Long, timeInMillisEnd: Long) {
        val bundle = Bundle().apply {
            putLong("BUNDLE_CALENDAR_START_MILLISECONDS", timeInMillisStart)
            putLong("BUNDLE_CALENDAR_END_MILLISECONDS", timeInMillisEnd)
        }
        FragmentResults.sendResult(bundle, this, "BUNDLE_OPEN_CALENDAR_OK")
        dismiss()
    }

    private fun ui() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Hides the loading overlay after one second on the main thread; because it runs in
        // lifecycleScope, the wait is cancelled if the fragment's lifecycle ends first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            binding.clLoading.gone()
        }
    }

    /**
     * Converts the picked days into millis in the calendar returned by getCalendarLimaV3, with the
     * start at 00:00:00.000 of its day and the end at 23:59:59.000 of its day, so a one-day range
     * spans almost the whole day.
     */
    private fun validateRangeSelected(startDate: LocalDate?, endDate: LocalDate?) {
        if (startDate != null && endDate != null) {
            val calendarLimaV3 = CalendarUtil.getCalendarLimaV3()
            val startDateMill = calendarLimaV3.apply {
                // One Calendar instance serves both values; clear resets every field before each
                // use, and Calendar.MONTH is zero-based, so a monthValue of 3 is set as 2.
                clear()
                set(Calendar.YEAR, startDate.year)
                set(Calendar.MONTH, startDate.monthValue - 1)
                set(Calendar.DAY_OF_MONTH, startDate.dayOfMonth)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            val endDateMill = calendarLimaV3.apply {
                clear()
                set(Calendar.YEAR, endDate.year)
                set(Calendar.MONTH, endDate.monthValue - 1)
                set(Calendar.DAY_OF_MONTH, endDate.dayOfMonth)
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            sendCurrentCalendar(startDateMill, endDateMill)
        }
    }

    override fun initView(bundle: Bundle?) {
        ui()
    }

    /**
     * Runs on each dismissal, including the close button and the dismiss after a completed
     * selection, and sends an empty bundle with the close key.
     */
    override fun onDismiss(dialog: DialogInterface) {
        FragmentResults.sendResult(Bundle(), this, "BUNDLE_OPEN_CALENDAR_CLOSE")
        super.onDismiss(dialog)
    }

    /**
     * Restores the copies written in onSaveInstanceState, using the typed getSerializable from API
     * 33 and a safe cast below it; a missing value yields null, and the calendar then opens on
     * today.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        copyStartDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE_START", LocalDate::class.java)
        } else {
            savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE_START") as? LocalDate
        }
        copyEndDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE_END", LocalDate::class.java)
        } else {
            savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE_END") as? LocalDate
        }
        // The live fields start equal to the copies, so the first bind highlights the restored
        // range.
        startDate = copyStartDate
        endDate = copyEndDate
        // Scrolls to the restored start day when there is one.
        if (copyStartDate != null) {
            initCalendar(copyStartDate!!)
        } else {
            initCalendar()
        }
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    /**
     * Only the copies are saved; they match the live selection after every click.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("BUNDLE_SELECTED_DATE_START", copyStartDate)
        outState.putSerializable("BUNDLE_SELECTED_DATE_END", copyEndDate)
    }

    /**
     * When a bundle is given, its two longs become the initial start and end days. Bundle.getLong
     * returns 0 for a missing key, which reads as the epoch instant in that calendar's zone.
     */
    override fun setupView(bundle: Bundle?) {
        if (bundle != null) {
            val calendarStart = bundle.getLong("BUNDLE_CALENDAR_START")
            val calendarEnd = bundle.getLong("BUNDLE_CALENDAR_END")
            // Each millis value is read back as year, month and day, with Calendar.MONTH shifted
            // up by one because Calendar counts months from 0 and LocalDate counts from 1.
            val calendarStartTmp = CalendarUtil.getCalendarLimaV3().apply {
                timeInMillis = calendarStart
            }
            val startYear = calendarStartTmp.get(Calendar.YEAR)
            val startMonth = calendarStartTmp.get(Calendar.MONTH) + 1
            val startDay = calendarStartTmp.get(Calendar.DAY_OF_MONTH)
            val calendarEndTmp = CalendarUtil.getCalendarLimaV3().apply {
                timeInMillis = calendarEnd
            }
            val endYear = calendarEndTmp.get(Calendar.YEAR)
            val endMonth = calendarEndTmp.get(Calendar.MONTH) + 1
            val endDay = calendarEndTmp.get(Calendar.DAY_OF_MONTH)
            // If building a LocalDate throws, the error is logged and reported, the whole
            // selection is cleared and the calendar opens on today.
            try {
                startDate = LocalDate.of(startYear, startMonth, startDay)
                copyStartDate = LocalDate.of(startYear, startMonth, startDay)
                endDate = LocalDate.of(endYear, endMonth, endDay)
                copyEndDate = LocalDate.of(endYear, endMonth, endDay)
                if (startDate != null && copyStartDate != null && endDate != null && copyEndDate != null) {
                    initCalendar(startDate!!)
                } else {
                    initCalendar()
                }
            } catch (e: Exception) {
                e.logWithKeyAndReport("CalendarRangeDialogFragment", e)
                startDate = null
                copyStartDate = null
                endDate = null
                copyEndDate = null
                initCalendar()
            }
        } else initCalendar()
    }

    companion object {
        /** Opens on the given range: setupView reads these two arguments. */
        fun newInstance(calendarStart: Long, calendarEnd: Long) = CalendarRangeDialogFragment().apply {
            arguments = Bundle().apply {
                putLong("BUNDLE_CALENDAR_START", calendarStart)
                putLong("BUNDLE_CALENDAR_END", calendarEnd)
            }
        }
    }
}
