/*
 * Shows a month-grid date picker, in the Lima time zone, running from the current month through
 * the same month one year later, and lets the user pick today or a later day. Picking a day builds
 * a timestamp from that date plus the current Lima time of day, returns it through FragmentResults
 * under "BUNDLE_OPEN_CALENDAR_OK" and dismisses; every dismissal also sends
 * "BUNDLE_OPEN_CALENDAR_CLOSE". selectedDate and copySelectedDate are shared by the day binder,
 * the month scroll listener, the day click handler and state saving. setupView or onRestoreView
 * first clamps these dates and then calls initCalendar, while initView only wires the close button
 * and the loading overlay.
 */
package pe.quadeto.gestiona.common.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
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
import pe.quadeto.gestiona.common.databinding.FragmentCalendarPurchasePaymentDialogBinding
import pe.quadeto.gestiona.common.databinding.ItemCalendarDateBinding
import pe.quadeto.gestiona.common.databinding.ItemFragmentCalendarBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.daysOfWeekFromLocale
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.removeCharacter
import pe.quadeto.gestiona.common.ktx.setTextColorRes
import pe.quadeto.gestiona.common.ktx.setTextSizeByDimension
import pe.quadeto.gestiona.common.ktx.setTypeFace
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.util.CalendarUtil
import results.FragmentResults
import app.support.AppHelpers
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import timber.log.Timber
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.nextMonth

class CalendarPurchasePaymentDialogFragment :
    GlobalBaseDialogFragment<FragmentCalendarPurchasePaymentDialogBinding>(
        FragmentCalendarPurchasePaymentDialogBinding::inflate
    ) {

    /**
     * Presets the day shown: setupView reads it from the arguments under "BUNDLE_CALENDAR".
     */
    fun setDate(milliseconds: Long) {
        // Reuses any existing arguments Bundle so other entries already stored there are kept.
        arguments = (arguments ?: Bundle()).apply { putLong("BUNDLE_CALENDAR", milliseconds) }
    }

    companion object {
        val TAG: String = CalendarPurchasePaymentDialogFragment::class.java.simpleName

        /**
         * The form GarvoNexDataStepTwoFragment builds; the flag is whether the dialog can be
         * cancelled.
         */
        operator fun invoke(isCancelable: Boolean) = CalendarPurchasePaymentDialogFragment().apply {
            // The dialog's property is set on the new instance, so the caller's flag decides
            // whether back or an outside tap can dismiss it.
            this.isCancelable = isCancelable
        }
    }

    /**
     * The day that is drawn highlighted; the month scroll listener can set it to null, and the day
     * binder then refills it from copySelectedDate.
     */
    private var selectedDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())
    /**
     * Keeps the last picked day even while selectedDate is null, and is the value written to the
     * saved instance state.
     */
    private var copySelectedDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())
    /**
     * Days after this value are drawn on white in the dark text colour; earlier days that are
     * neither selected nor today are greyed.
     */
    private var today = LocalDate.now(CalendarUtil.getZoneIdLima())

    /**
     * Configures the calendar view's range, binders, scroll listener and arrow buttons, then
     * scrolls to localDateSelected; setupView and onRestoreView call it once their dates are set.
     */
    private fun initCalendar(localDateSelected: LocalDate = LocalDate.now(CalendarUtil.getZoneIdLima())) {
        val currentDate = LocalDate.now(CalendarUtil.getZoneIdLima())
        val currentMonth = YearMonth.from(currentDate)
        val daysOfWeek = daysOfWeekFromLocale()
        val startDate = currentMonth.minusMonths(0)
        // The range covers 13 months: the start month is the current month, and the end month is
        // twelve months later.
        val endDate = YearMonth.now(CalendarUtil.getZoneIdLima()).plusYears(1)

        // The first entry of the locale's week order becomes the first column, and the header
        // binder labels the columns in that same order.
        binding.calendarView.setup(startDate, endDate, daysOfWeek.first())
        binding.calendarView.scrollToDate(localDateSelected)
        // Views are recycled while scrolling, so bind resets the event background and sets the day
        // cell's background and colour on every call.
        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer {
                return DayViewContainer(currentDate, this@CalendarPurchasePaymentDialogFragment, view)
            }

            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data

                val textView = container.dayBinding.itemNumber
                val date = data.date

                textView.text = date.dayOfMonth.toString()
                val constraintLayoutContainer = container.dayBinding.constraintLayoutContainer
                val viewEvent = container.dayBinding.viewEvent
                // Cleared on every bind so a recycled cell never keeps an old event marker.
                viewEvent.background = null

                when (data.position) {
                    // MonthDate
                    DayPosition.MonthDate -> {
                        // Brings the highlight back after the scroll listener has nulled
                        // selectedDate, so a rebound cell still shows the last pick.
                        if (selectedDate == null) {
                            selectedDate = copySelectedDate
                        }
                        Timber.tag("RCS-DATE-THIS-MONTH ")
                        Timber.d(selectedDate.toString())
                        // The checks run in order, so a selected day that is also today gets the
                        // filled accent circle rather than the bordered one.
                        when {
                            date == selectedDate -> {
                                constraintLayoutContainer.setBackgroundResource(R.drawable.background_circle_accent)
                                textView.setTextColorRes(R.color.white)
                            }

                            date == currentDate -> {
                                constraintLayoutContainer.setBackgroundResource(R.drawable.background_circle_white_border_accent)
                                textView.setTextColorRes(R.color.colorPrimaryDark)
                            }

                            date > today -> {
                                constraintLayoutContainer.setBackgroundResource(R.color.white)
                                textView.setTextColorRes(R.color.colorPrimaryDark)
                            }

                            else -> {
                                textView.setTextColorRes(R.color.gray_five)
                                constraintLayoutContainer.background = null
                            }
                        }
                    }

                    else -> {
                        textView.setTextColorRes(R.color.gray_five)
                        constraintLayoutContainer.background = null
                    }
                }
            }
        }

        binding.calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View): MonthViewContainer {
                return MonthViewContainer(view)
            }

            override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                // The tag marks a container whose labels are already filled, so each header is
                // styled only once even when it is bound again.
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = data.yearMonth
                    container.legendLayout.children.map { it as AppCompatTextView }
                        .forEachIndexed { index, textView ->
                            textView.text =
                                daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())
                                    .capitalized().removeCharacter(".")
                            textView.setTextSizeByDimension(R.dimen.dim_text_14sp)
                            textView.setTypeFace(requireContext(), R.font.nunito_semibold)
                            textView.setTextColorRes(R.color.colorPrimaryDark60)
                        }
                }
            }
        }

        // The pattern gives only the full month name; the listener below puts the year in front of
        // it, as in "<year> <Month>".
        val formatterMonthTitle = DateTimeFormatter.ofPattern("MMMM")
        binding.calendarView.monthScrollListener = { month ->
            val yearMonth = month.yearMonth
            val month = formatterMonthTitle.format(yearMonth)
            val year = yearMonth.year
            val monthText = "$year " + month.capitalized()
            binding.tvCurrentMonth.text = monthText

            if (selectedDate != null) {
                // Clearing selectedDate and redrawing the old day removes the highlight as soon as
                // the user scrolls to another month.
                val oldDate = selectedDate
                selectedDate = null
                binding.calendarView.notifyDateChanged(oldDate!!)
            }

            when {
                // The previous arrow is shown only after the start month, and the next arrow only
                // before endDate; on the first month previous is invisible, and on the month
                // twelve after it next is invisible.
                yearMonth > startDate -> {
                    binding.ivPreviousMonth.visible()

                    if (yearMonth.compareTo(endDate) < 0) {
                        binding.ivNextMonth.visible()
                    } else {
                        binding.ivNextMonth.invisible()
                    }
                }
                else -> {
                    binding.ivPreviousMonth.invisible()

                    if (yearMonth.compareTo(endDate) < 0) {
                        binding.ivNextMonth.visible()
                    } else {
                        binding.ivNextMonth.invisible()
                    }
                }
            }
        }

        binding.ivNextMonth.setOnClickListener {
            // Both arrow handlers take the first visible month as the reference point for the
            // scroll.
            val currentMonth = binding.calendarView.findFirstVisibleMonth()
            currentMonth?.let { month ->
                binding.calendarView.smoothScrollToMonth(month.yearMonth.previousMonth)
            }
        }

        binding.ivPreviousMonth.setOnClickListener {
            val currentMonth = binding.calendarView.findFirstVisibleMonth()
            currentMonth?.let { month ->
                binding.calendarView.smoothScrollToMonth(month.yearMonth.nextMonth)
            }
        }
    }

    /**
     * Holds one day cell; the click handler needs the fragment to update the shared dates, redraw
     * cells and send the result.
     */
    class DayViewContainer(
        date: LocalDate,
        fragment: CalendarPurchasePaymentDialogFragment,
        view: View
    ) : ViewContainer(view) {
        /**
         * Set by the day binder before the cell can be clicked; the click handler reads its
         * position and date.
         */
        lateinit var day: CalendarDay

        val dayBinding = ItemCalendarDateBinding.bind(view)

        init {
            view.setOnClickListener {
                when (day.position) {
                    DayPosition.MonthDate, DayPosition.OutDate, DayPosition.InDate -> {
                        // The date was captured when initCalendar ran, so today is selectable and
                        // earlier days bring up the invalid-date snackbar, whether they are month
                        // days or padding days.
                        if (day.date >= date) {
                            val oldDate = fragment.selectedDate
                            fragment.selectedDate = day.date
                            fragment.copySelectedDate = day.date
                            Timber.tag("RCS-DATE-SELECTED ")
                            Timber.d(fragment.selectedDate.toString())

                            // Both the new and the previous day are redrawn so the highlight moves
                            // from one cell to the other.
                            fragment.binding.calendarView.notifyDateChanged(day.date)
                            oldDate?.let { fragment.binding.calendarView.notifyDateChanged(it) }

                            val currentCalendar = CalendarUtil.getCalendarLimaV2()
                            // Calendar months start at zero, so a selected month value of 3
                            // becomes 2; the hour, minute and second of the current Lima time are
                            // kept.
                            currentCalendar.set(
                                fragment.selectedDate!!.year, fragment.selectedDate!!.monthValue - 1, fragment.selectedDate!!.dayOfMonth,
                                currentCalendar.get(Calendar.HOUR_OF_DAY), currentCalendar.get(Calendar.MINUTE), currentCalendar.get(Calendar.SECOND)
                            )

                            fragment.sendCurrentCalendar(currentCalendar.timeInMillis)
                        } else {
                            fragment.showMessage()
                        }
                    }

                    else -> fragment.showMessage()
                }
            }
        }
    }

    /**
     * Binds the month header layout so the header binder can reach the weekday label row.
     */
    class MonthViewContainer(view: View) : ViewContainer(view) {
        val legendLayout = ItemFragmentCalendarBinding.bind(view).legendLayout
    }

    /**
     * Sends the timestamp under "BUNDLE_CALENDAR_MILLISECONDS" and then dismisses, so onDismiss
     * also sends the close result after this OK result.
     */
    private fun sendCurrentCalendar(milliseconds: Long) {
        val bundle = Bundle()
        bundle.putLong("BUNDLE_CALENDAR_MILLISECONDS", milliseconds)
        FragmentResults.sendResult(bundle, this, "BUNDLE_OPEN_CALENDAR_OK")
        dismiss()
    }

    private fun showMessage() {
        // The snackbar is anchored to the close button and uses the invalid-date text.
        CustomSnackbar.makeNegative(
            binding.ivClose, resources.getString(R.string.txt_select_a_valid_date), null, 0, 0
        ).show()
    }

    private fun setupUi() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The loading overlay is hidden one second after setup, on the main thread, and the
        // coroutine is tied to the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1_000)
            binding.clLoading.gone()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent on every dismissal, whether from the close button, a selection or a cancel, so
        // listeners always learn that the dialog closed.
        FragmentResults.sendResult(Bundle(), this, "BUNDLE_OPEN_CALENDAR_CLOSE")
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        this.applyCustomBackground()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only copySelectedDate is saved, because selectedDate may be null after a month scroll.
        outState.putSerializable("BUNDLE_SELECTED_DATE", copySelectedDate)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // From API 33 the typed getSerializable overload is used; older versions cast the result
        // and get null when the value is missing or of another type.
        copySelectedDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE", LocalDate::class.java)
        } else {
            savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE") as? LocalDate?
        }

        // A restored day is kept only if it is strictly after today; today, any past day or a
        // missing value resets both fields to today.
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

        initCalendar(selectedDate!!)
    }

    /**
     * When there is no saved state, the calendar opens on today.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Bundle.getLong returns 0 when the key is absent, which gives a date in the past, so
            // the check below resets both dates to today.
            val timestamp = savedInstanceState.getLong("BUNDLE_CALENDAR")
            val currentCalendar = CalendarUtil.getCalendarLimaV2()
            currentCalendar.timeInMillis = timestamp

            val currentYear = currentCalendar.get(Calendar.YEAR)
            // Calendar months start at zero, so adding one gives the 1–12 value that LocalDate.of
            // expects.
            val currentMonth = currentCalendar.get(Calendar.MONTH) + 1
            val currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH)

            try {
                val date = LocalDate.of(currentYear, currentMonth, currentDay)
                copySelectedDate = date
                selectedDate = date

                //validating date
                if (LocalDate.now(CalendarUtil.getZoneIdLima()) < date) {
                    selectedDate = date
                } else {
                    selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                    copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                }

                initCalendar(selectedDate!!)
            } catch (e: Exception) {
                AppHelpers.logWithKeyAndReport(e, "CalendarPurchasePaymentDialogFragment", e)

                selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                initCalendar()
            }
        } else {
            initCalendar()
        }
    }

    override fun initView(annotation: Bundle?) {
        // Calendar setup happens in setupView and onRestoreView; this step only wires the close
        // button and hides the loading overlay.
        setupUi()
    }
}
