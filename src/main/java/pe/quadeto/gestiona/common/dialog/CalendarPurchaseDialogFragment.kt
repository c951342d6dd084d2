/*
 * Shows a month calendar dialog that lets the user pick a purchase date between January 2010 and
 * today, with dates read in the Lima zone. setupView or onRestoreView first fixes the starting
 * date, clamping future dates. Either then calls initCalendar, which wires the day binder, month
 * header binder, scroll listener and arrow buttons. A valid day click posts its epoch milliseconds
 * as the "BUNDLE_OPEN_CALENDAR_OK" fragment result and dismisses. Any dismissal also posts
 * "BUNDLE_OPEN_CALENDAR_CLOSE". selectedDate drives which cell is highlighted and may be null,
 * while copySelectedDate keeps the last chosen date so it can be restored and saved across
 * recreation.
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
import pe.quadeto.gestiona.common.databinding.FragmentCalendarPurchaseDialogBinding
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
import app.support.AppHelpers
import timber.log.Timber

class CalendarPurchaseDialogFragment : GlobalBaseDialogFragment<FragmentCalendarPurchaseDialogBinding>(
    FragmentCalendarPurchaseDialogBinding::inflate) {

    /**
     * Date drawn with the accent circle; nulled when a month scrolls into view and refilled from
     * copySelectedDate the next time a current-month cell binds.
     */
    private var selectedDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())
    /**
     * Last chosen date; this is what onSaveInstanceState writes and what bind falls back to when
     * selectedDate is null.
     */
    private var copySelectedDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())
    /**
     * Evaluated once when the fragment is constructed, so the upper bound for valid and
     * dark-coloured days stays fixed while the dialog is open.
     */
    private var today: LocalDate = LocalDate.now(CalendarUtil.getZoneIdLima())

    /**
     * The default argument is today in Lima; callers pass the clamped selected date so the view
     * opens scrolled to it.
     */
    private fun initCalendar(localDateSelected: LocalDate = LocalDate.now(CalendarUtil.getZoneIdLima())){
        val daysOfWeek = daysOfWeekFromLocale()
        val firstMonth = YearMonth.of(2010, 1)
        // Subtracting zero months leaves this equal to firstMonth, so the scrollable range starts
        // at January 2010.
        val lastMonth = firstMonth.minusMonths(0)
        val currentMonth = YearMonth.now(CalendarUtil.getZoneIdLima())

        // Adding zero months leaves this equal to the current month, which is the last month the
        // calendar can show.
        val nextMonth = currentMonth.plusMonths(0)
        binding.calendarView.setup(lastMonth,
            nextMonth,
            daysOfWeek.first())

        // Set scroll to date selected
        binding.calendarView.scrollToDate(localDateSelected)

        Timber.tag("RCS-DATE-AT-DAY ").d(firstMonth.atDay(1).toString())

        // Binding is chosen by three cases: the selected date gets white text on the accent
        // circle, past or today days get dark text on white, and future days get grey text with no
        // background.
        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            // Every container receives firstMonth, so the lower click bound checked in onDayClick
            // is always 2010-01-01.
            override fun create(view: View) = DayViewContainer(firstMonth, this@CalendarPurchaseDialogFragment , view)


            override fun bind(container: DayViewContainer, data: CalendarDay) {

                container.day = data
                container.dayBinding.itemNumber.text = data.date.dayOfMonth.toString()
                val itemView = container.dayBinding.constraintLayoutContainer
                val itemAction = container.dayBinding.viewEvent
                // Views are recycled, so backgrounds are reset on every bind before one of the
                // branches applies its own.
                itemAction.background = null

                if (data.position == DayPosition.MonthDate) {
                    // Restores the highlight after the scroll listener has cleared selectedDate,
                    // using the last confirmed choice.
                    if(selectedDate==null){selectedDate=copySelectedDate}
                    Timber.tag("RCS-DATE-THIS-MONTH ").d(selectedDate.toString())
                    when (data.date) {
                        selectedDate -> {
                            container.dayBinding.itemNumber.setTextColorRes(R.color.white)
                            itemView.setBackgroundResource(R.drawable.background_circle_accent)
                        }

                        else -> {
                            if (data.date <= today) {
                                container.dayBinding.itemNumber.setTextColorRes(R.color.colorPrimaryDark)
                                itemView.setBackgroundResource(R.color.white)
                            } else {
                                container.dayBinding.itemNumber.setTextColorRes(R.color.gray_five)
                                itemView.background = null
                            }
                        }
                    }
                } else {
                    // Set the text colour and background for the day that doesn't belong
                    // to the current month (we call this out and in dates).
                    container.dayBinding.itemNumber.setTextColorRes(R.color.gray_five)
                    itemView.background = null
                }

            }
        }

        binding.calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)

            override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                // The tag marks a header view whose legend is already filled, so recycled headers
                // skip relabelling.
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = data.yearMonth
                    // Each legend child must be an AppCompatTextView, and there must be no more
                    // children than daysOfWeek entries, because labels are looked up by index.
                    container.legendLayout.children.map { it as AppCompatTextView }
                        .forEachIndexed { index, tv ->
                            tv.text = daysOfWeek[index]
                                .getDisplayName(TextStyle.SHORT, Locale.getDefault())
                                .capitalized().removeCharacter(".")

                            tv.setTextSizeByDimension(R.dimen.dim_text_14sp)
                            tv.setTypeFace(requireContext(), R.font.nunito_semibold)
                            tv.setTextColorRes(R.color.colorPrimaryDark60)
                        }
                }
            }
        }

        val formatter = DateTimeFormatter.ofPattern("MMMM")
        // Runs whenever a different month settles in view. For March 2024 the title reads "2024"
        // followed by the capitalized month name from the MMMM pattern.
        binding.calendarView.monthScrollListener = { month ->
            val title = "${month.yearMonth.year} ${formatter.format(month.yearMonth).capitalized()}"
            binding.tvCurrentMonth.text = title

            selectedDate?.let {
                // Clear the selection and notify the calendar to remove the selection UI
                // from the previously selected date cell.
                selectedDate = null
                // Rebinding the old cell removes its highlight. That bind then refills
                // selectedDate from copySelectedDate.
                binding.calendarView.notifyDateChanged(it)
            }

            if (month.yearMonth > firstMonth) {
                binding.ivPreviousMonth.visible()
                if(month.yearMonth<nextMonth){
                    binding.ivNextMonth.visible()
                }else{
                    binding.ivNextMonth.invisible()
                }
            } else {
                binding.ivPreviousMonth.invisible()
                if(month.yearMonth<nextMonth){
                    binding.ivNextMonth.visible()
                }else{
                    binding.ivNextMonth.invisible()
                }
            }
        }
        // Both arrows step one month from the first visible month. The scroll listener then
        // updates their visibility.
        binding.ivNextMonth.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()?.let { month ->
                binding.calendarView.smoothScrollToMonth(month.yearMonth.nextMonth)
            }
        }
        binding.ivPreviousMonth.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()?.let { month ->
                binding.calendarView.smoothScrollToMonth(month.yearMonth.previousMonth)
            }
        }
    }

    /**
     * Extension on DayViewContainer so the click handler can read the container's day while using
     * the fragment's state and binding.
     */
    fun DayViewContainer.onDayClick(month: YearMonth) {
        if (day.position == DayPosition.MonthDate || day.position == DayPosition.OutDate
            || day.position == DayPosition.InDate
        ) {
            // The accepted window runs from the first day of the passed month through today
            // inclusive. An in-date such as 2009-12-31 shown before January 2010, or any future
            // day, falls to the error snackbar.
            if (day.date >= month.atDay(1) && day.date <= today) {
                // Keep a reference to any previous selection
                // Update the old and new dates that were selected.
                // This refreshes just the views of the dates that were
                // a part of the selection change instead of reloading every visible date on-screen.
                val oldDate = selectedDate
                selectedDate = day.date
                copySelectedDate=day.date
                Timber.tag("RCS-DATE-SELECTED ").d(selectedDate.toString())
                // Notifying only the new and old dates redraws just those two cells rather than
                // the whole month.
                binding.calendarView.notifyDateChanged(day.date)
                oldDate?.let {  binding.calendarView.notifyDateChanged(it) }
                // The chosen year, month and day are combined with the current hour, minute and
                // second from the Lima calendar, so the result keeps the time of the click.
                val calendar = CalendarUtil.getCalendarLimaV2()
                // Calendar months are zero-based, hence monthValue-1.
                calendar.set(selectedDate!!.year,selectedDate!!.monthValue-1, selectedDate!!.dayOfMonth,
                    calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], calendar[Calendar.SECOND])
                sendCurrentCalendar(calendar.timeInMillis)
            } else {
                showMessage()
            }
        } else {
            showMessage()
        }
    }

    /**
     * Posts the result and closes. Dismissing runs onDismiss, so listeners receive the close
     * result after the OK result.
     */
    internal fun sendCurrentCalendar(timeInMillis: Long){
        val bundle = Bundle()
        bundle.putLong("BUNDLE_CALENDAR_MILLISECONDS", timeInMillis)
        setFragmentResult("BUNDLE_OPEN_CALENDAR_OK", bundle)
        dismiss()
    }

    internal fun showMessage(){
        CustomSnackbar.makeNegative(binding.ivClose, resources.getString(R.string.txt_select_a_valid_date)).show()
    }

    /**
     * The day field is lateinit and is set in bind, so it is assigned before any click can reach
     * onDayClick.
     */
    class DayViewContainer(month: YearMonth, fragment: CalendarPurchaseDialogFragment, view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val dayBinding = ItemCalendarDateBinding.bind(view)

        init {

            view.setOnClickListener {
                with(fragment) { onDayClick(month) }
            }
        }
    }

    class MonthViewContainer(view: View) : ViewContainer(view) {
        val legendLayout = ItemFragmentCalendarBinding.bind(view).legendLayout
    }

    private fun ui() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Hide the loading overlay after a short delay
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            binding.clLoading.gone()
        }

    }


    override fun initView(bundle: Bundle?) {
        ui()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent on every dismissal, whether from the close button, a selected date or another
        // dismissal of the dialog.
        setFragmentResult("BUNDLE_OPEN_CALENDAR_CLOSE", Bundle())
        super.onDismiss(dialog)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // From API 33 the typed getSerializable overload is used. Older versions use the
        // deprecated untyped call with a safe cast, which yields null on a type mismatch.
        val savedInformation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE", LocalDate::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE") as? LocalDate

        }

        copySelectedDate = savedInformation
        // A saved date on or before today is kept. A future or missing date is replaced by today,
        // and both fields are reset to it.
        if (savedInformation!=null){
            if(LocalDate.now(CalendarUtil.getZoneIdLima()).compareTo(savedInformation)>=0){
                selectedDate = savedInformation
            }else{
                selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
            }
        }else{
            selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
            copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
        }

        // selectedDate is always non-null here, because every branch above assigns it.
        initCalendar(selectedDate!!)

    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // copySelectedDate is written rather than selectedDate because the scroll listener can
        // leave selectedDate null.
        outState.putSerializable("BUNDLE_SELECTED_DATE", copySelectedDate)
    }

    override fun setupView(bundle: Bundle?) {

        if (bundle != null) {
            // getLong returns 0 when "BUNDLE_CALENDAR" is absent, so a bundle without that key is
            // read as the epoch instant.
            val timeInMillis = bundle.getLong("BUNDLE_CALENDAR")
            val calendar = CalendarUtil.getCalendarLima()
            calendar.timeInMillis = timeInMillis
            val yearSelected = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so one is added to get the 1–12 value LocalDate.of
            // expects.
            val monthSelected = calendar.get(Calendar.MONTH).plus(1)
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)


            try {
                copySelectedDate = LocalDate.of(yearSelected, monthSelected, dayOfMonth)
                this.selectedDate = LocalDate.of(yearSelected, monthSelected, dayOfMonth)
                // A date on or before today is used as given. A future date is clamped to
                // yesterday, unlike onRestoreView, which clamps to today.
                if(LocalDate.now(CalendarUtil.getZoneIdLima()).compareTo(copySelectedDate!!)>=0){
                    selectedDate = copySelectedDate
                }else{
                    selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima()).plusDays(-1)
                    copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima()).plusDays(-1)
                }
                initCalendar(selectedDate!!)
            } catch (e: Exception) {
                AppHelpers.logD(e, "CalendarPurchaseDialogFragment", e)
                selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima()).plusDays(-1)
                copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima()).plusDays(-1)
                initCalendar()
            }

        } else {
            initCalendar()
        }
    }
}
