/*
 * A date-picker dialog that lets the user choose a day from three days before today up to today,
 * using the Lima time zone, and then asks for confirmation. Tapping a valid day writes it into the
 * fragment's fields, redraws the old and new cells, and swaps the calendar panel for a
 * confirmation panel that shows the resulting issue date. Confirming publishes that day as
 * midnight milliseconds under "BUNDLE_OPEN_CALENDAR_OK". Every dismissal, including the one after
 * confirming, also publishes "BUNDLE_OPEN_CALENDAR_CLOSE". The calendar is built by setupView from
 * the incoming "BUNDLE_CALENDAR" value or by onRestoreView from saved state, and both clamp
 * out-of-window dates to today. selectedDate acts as a transient highlight that scrolling clears,
 * and copySelectedDate is the lasting value that is saved and restored.
 */
package pe.quadeto.gestiona.common.dialog

import android.content.DialogInterface
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.CalendarView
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
import pe.quadeto.gestiona.common.component.CustomSnackbar
import pe.quadeto.gestiona.common.databinding.FragmentCalendarVoucherSunatDialogBinding
import pe.quadeto.gestiona.common.databinding.ItemCalendarDateBinding
import pe.quadeto.gestiona.common.databinding.ItemFragmentCalendarBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.daysOfWeekFromLocale
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.removeCharacter
import pe.quadeto.gestiona.common.ktx.setTextColorRes
import pe.quadeto.gestiona.common.ktx.setTextSizeByDimension
import pe.quadeto.gestiona.common.ktx.setTypeFace
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.nextMonth
import timber.log.Timber

class CalendarVoucherSunatDialogFragment :
    GlobalBaseDialogFragment<FragmentCalendarVoucherSunatDialogBinding>(FragmentCalendarVoucherSunatDialogBinding::inflate) {

    /**
     * Date drawn as selected. The month scroll listener sets it to null and the day binder refills
     * it from copySelectedDate, so it can be null between those two steps.
     */
    private var selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
    /**
     * Last picked or clamped date, kept while selectedDate is cleared on scroll; this is the value
     * written by onSaveInstanceState.
     */
    private var copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
    /**
     * Set once a day has been accepted; after a restore it decides whether the confirmation panel
     * or the calendar panel is visible.
     */
    private var review = false
    /**
     * Fixed when the fragment is constructed; it is the upper bound for picking and the day drawn
     * with the outlined ring.
     */
    private val today = LocalDate.now(CalendarUtil.getZoneIdLima())


     /**
      * Builds a Lima-zone Calendar at midnight of the given date. LocalDate months are 1-based and
      * Calendar months are 0-based, so monthValue 3 becomes month index 2 while the year and day
      * pass through unchanged.
      */
     fun getCalendarSelected(selectedDate: LocalDate): Calendar {
        val calendar = CalendarUtil.getCalendarLima()
        calendar.set(
            selectedDate.year, selectedDate.monthValue - 1,
            selectedDate.dayOfMonth, 0, 0, 0
        )
        // set() with six fields leaves milliseconds as they were, so they are cleared here to give
        // an exact midnight and a stable timeInMillis.
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    /**
     * Holder for the month header, which contains the weekday legend row.
     */
    class MonthViewContainer(view: View) : ViewContainer(view) {
        val legendLayout = ItemFragmentCalendarBinding.bind(view).legendLayout
    }

    /**
     * The date argument is the earliest pickable day (today minus three), passed in by
     * initCalendar for every cell.
     */
    class DayViewContainer(
        date: LocalDate,
        fragment: CalendarVoucherSunatDialogFragment, view: View
    ) : ViewContainer(view) {
        /**
         * Assigned by the day binder on each bind; the click listener reads whatever day the
         * recycled view currently shows.
         */
        lateinit var day: CalendarDay
        val dayBinding: ItemCalendarDateBinding = ItemCalendarDateBinding.bind(view)

        init {
            // A tap is accepted only for a day between the lower bound and today inclusive. Any
            // rejection shows the same snackbar.
            view.setOnClickListener {
                if (day.date >= date) {
                    // In-, month- and out-date positions are accepted alike, so the two date
                    // bounds do the filtering.
                    if (day.position == DayPosition.MonthDate || day.position == DayPosition.OutDate || day.position == DayPosition.InDate) {
                        if (day.date <= fragment.today) {
                            // The previous selection is kept so that both cells are rebound: the
                            // new one gains the highlight and the old one loses it.
                            val currentSelection = fragment.selectedDate
                            fragment.selectedDate = day.date
                            fragment.copySelectedDate = day.date
                            Timber.tag("RCS-DATE-SELECTED ").d(fragment.selectedDate.toString())
                            fragment.binding.calendarView.notifyDateChanged(day.date)
                            if (currentSelection != null) {
                                fragment.binding.calendarView.notifyDateChanged(currentSelection)
                            }
                            // The flag is set together with the panel swap so that a restore
                            // reopens the confirmation panel.
                            fragment.review = true
                            fragment.binding.clReview.visible()
                            fragment.binding.clCalendar.gone()

                            val calendar = fragment.getCalendarSelected(fragment.selectedDate!!)
                            // Formatted from the midnight milliseconds of the chosen day; "-" is
                            // shown when the formatter returns null or blank.
                            val dateIssue = CalendarUtil.convertMillisecondsToDateV6(calendar.timeInMillis).ifNullOrBlank { "-" }
                            fragment.binding.tvDescription.text = fragment.resources.getString(R.string.txt_remember_that_if_you_do_your_issue_date_will_be,dateIssue)

                        } else {
                            fragment.showMessage()
                        }

                    } else {
                        fragment.showMessage()
                    }

                } else {
                    fragment.showMessage()
                }
            }
        }
    }


    /**
     * The range runs from the month containing today minus three to the current month. On the 2nd
     * of a month, for example, today minus three falls in the previous month, so two months can be
     * scrolled. From the 4th onward only one month exists. Adding or subtracting zero months
     * leaves both bounds unchanged.
     */
    private fun initCalendar(localDateSelected:LocalDate = LocalDate.now(CalendarUtil.getZoneIdLima())) {
        // Earliest date that can be picked
        val minusDays = LocalDate.now(CalendarUtil.getZoneIdLima()).minusDays(3)
        val currentMonth = YearMonth.from(minusDays)
        val daysOfWeek = daysOfWeekFromLocale()
        val startMonth = currentMonth.minusMonths(0)
        val endMonth = YearMonth.now(CalendarUtil.getZoneIdLima()).plusMonths(0)

        binding.calendarView.setup(
            startMonth = startMonth,
            endMonth = endMonth,
            firstDayOfWeek = daysOfWeek.first()
        )
        binding.calendarView.scrollToDate(localDateSelected)


        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            // Every cell receives the same lower bound and a reference back to this fragment for
            // its click handling.
            override fun create(view: View) = DayViewContainer(minusDays, this@CalendarVoucherSunatDialogFragment, view)
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data
                val textView = container.dayBinding.itemNumber
                val date = data.date
                textView.text = date.dayOfMonth.toString()
                val layoutDate = container.dayBinding.constraintLayoutContainer
                val viewEvent = container.dayBinding.viewEvent
                // Views are recycled, so the event marker is cleared on every bind.
                viewEvent.background = null

                // Styling is checked in this order: before the bound is gray, then selected, then
                // today, then past days in the window, then future days. With today the 10th and
                // the 8th selected, the 6th is gray, the 7th has a white background, the 8th has
                // the accent circle, the 10th has the ring and the 11th is gray.
                if (data.position == DayPosition.MonthDate) {
                    // Restores the highlight after the scroll listener nulled it, so the first
                    // month-date bind after a scroll puts selectedDate back.
                    if(selectedDate == null){
                        selectedDate = copySelectedDate
                    }
                    Timber.tag("RCS-DATE-THIS-MONTH ").d(selectedDate.toString())
                    if (date < minusDays) {
                       textView.setTextColorRes(R.color.gray_five)
                       layoutDate.background = null
                    }else if (date == selectedDate) {
                        textView.setTextColorRes(R.color.white)
                        layoutDate.setBackgroundResource(R.drawable.background_circle_accent)
                    } else if (date == today) {
                        textView.setTextColorRes(R.color.colorPrimaryDark)
                        layoutDate.setBackgroundResource(R.drawable.background_circle_white_border_accent)
                    }
                    else if (date < today){
                        textView.setTextColorRes(R.color.colorPrimaryDark)
                        layoutDate.setBackgroundResource(R.color.white)
                    }
                    else{
                        textView.setTextColorRes(R.color.gray_five)
                        layoutDate.background = null
                    }
                } else {
                    // In- and out-dates are always drawn plain gray, even though a tap on one
                    // inside the window is accepted.
                    textView.setTextColorRes(R.color.gray_five)
                    layoutDate.background = null
                }

            }

        }

        binding.calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, data: CalendarMonth) {

                // The tag marks a header view as set up, so its labels are written only on its
                // first bind.
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = data.yearMonth
                    // Each legend child must be an AppCompatTextView, and there must be no more
                    // children than weekdays. Index 0 maps to the locale's first day of the week.
                    container.legendLayout.children.map{ it as  AppCompatTextView}.forEachIndexed { index, tv ->
                        tv.text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault()).capitalized().removeCharacter(".")
                        tv.setTextSizeByDimension(R.dimen.dim_text_14sp)
                        tv.setTypeFace(requireContext(), R.font.nunito_semibold)
                        tv.setTextColorRes(R.color.colorPrimaryDark60)
                    }
                }
            }
        }

        // "MMMM" gives the full month name in the default locale; the title puts the year first.
        val formatter = DateTimeFormatter.ofPattern("MMMM")
        // Runs on each month change. It updates the title, forces the selected cell to be rebound,
        // and toggles the arrows. The previous arrow shows past startMonth and the next arrow
        // shows before endMonth; hidden arrows are invisible, not gone, so the header layout does
        // not shift. With a one-month range both arrows are hidden.
        binding.calendarView.monthScrollListener  = { month ->
            val year = month.yearMonth.year
            val monthName = formatter.format(month.yearMonth)
            val monthTitle = "$year ${monthName.capitalized()}"
            binding.tvCurrentMonth.text = monthTitle

            if(selectedDate != null){
                val copy =  this.selectedDate!!
                // Nulling the field and then redrawing that date makes the binder copy
                // copySelectedDate back in, so the highlight ends up on the lasting value.
                selectedDate = null
                binding.calendarView.notifyDateChanged(copy)
            }

            if (month.yearMonth > startMonth) {
                binding.ivPreviousMonth.visible()
                if (month.yearMonth < endMonth) {
                    binding.ivNextMonth.visible()
                } else {
                    binding.ivNextMonth.invisible()
                }
            } else {
                binding.ivPreviousMonth.invisible()
                if (month.yearMonth < endMonth) {
                    binding.ivNextMonth.visible()
                } else {
                    binding.ivNextMonth.invisible()
                }
            }

        }

        binding.ivNextMonth.setOnClickListener {
            // Scrolls relative to the first visible month; nothing happens when no month is
            // visible.
            binding.calendarView.findFirstVisibleMonth()?.let { binding.calendarView.smoothScrollToMonth(it.yearMonth.previousMonth) }
        }

        binding.ivPreviousMonth.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()?.let { binding.calendarView.smoothScrollToMonth(it.yearMonth.nextMonth) }
        }
    }

    /**
     * Sends midnight Lima milliseconds for the date and then dismisses, which also triggers the
     * close result in onDismiss.
     */
    private fun sendCurrentDateSelected(paymentDate: LocalDate) {
        val bundle = Bundle()
        bundle.putLong("BUNDLE_CALENDAR_MILLISECONDS", getCalendarSelected(paymentDate).timeInMillis)
        setFragmentResult("BUNDLE_OPEN_CALENDAR_OK", bundle)
        this.dismiss()
    }

   /**
    * Anchored on the close icon; shown for every rejected tap.
    */
   fun showMessage(){
       CustomSnackbar.makeNegative(binding.ivClose, resources.getString(R.string.txt_sunat_days),).show()
   }

    private fun  ui(){

       binding.ivClose.setOnClickListener {
            this.dismiss()
        }

        binding.btnYes.setSafeOnClickListener {
            sendCurrentDateSelected(selectedDate!!)
        }

        binding.btnNo.setSafeOnClickListener {
            this.dismiss()
        }

        // Hides the loading overlay after one second on the main thread. It runs in the fragment's
        // lifecycleScope, so it is cancelled if that lifecycle is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            binding.clLoading.gone()
        }
    }

    /**
     * Only wires the buttons; the calendar itself is built by setupView or onRestoreView.
     */
    override fun initView(bundle: Bundle?) {
        ui()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent on every dismissal, whether from the close icon, the No button, or after
        // confirming.
        setFragmentResult("BUNDLE_OPEN_CALENDAR_CLOSE", Bundle())
        super.onDismiss(dialog)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        copySelectedDate = if (SDK_INT >= TIRAMISU) {
            // Uses the typed getSerializable on API 33 and later, and the deprecated cast form
            // below that; a missing or wrong-typed entry gives null.
            savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE", LocalDate::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getSerializable(
                "BUNDLE_SELECTED_DATE"
            ) as? LocalDate
        }
        review = savedInstanceState.getBoolean("BUNDLE_REVIEW")
        // The saved date is kept if it is no older than today minus three; otherwise, or if it is
        // missing, both fields become today. With today the 10th, a saved 7th is kept and a saved
        // 6th is replaced.
        if(copySelectedDate != null){
            val minusDays = LocalDate.now(CalendarUtil.getZoneIdLima()).minusDays(3)
            if(minusDays <= copySelectedDate){
                selectedDate = copySelectedDate
            }else{
                selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
            }
        }else{
            selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
            copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
        }
        initCalendar(selectedDate!!)
        // Rebuilds whichever panel was showing before, using the restored flag.
        binding.clReview.setVisibility(review.toVisibility())
        binding.clCalendar.setVisibility((!review).toVisibility())
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // copySelectedDate is stored because selectedDate can be null right after a scroll.
        outState.putSerializable("BUNDLE_SELECTED_DATE", copySelectedDate)
        outState.putBoolean("BUNDLE_REVIEW", review)
    }

    override fun setupView(bundle: Bundle?) {
        bundle?.let {
            // getLong returns 0 when the key is absent. That instant lies far before the window,
            // so the clamp below replaces it with today.
            val time = it.getLong("BUNDLE_CALENDAR")

            val calendar = CalendarUtil.getCalendarLima()
            calendar.timeInMillis = time
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is 0-based, so 1 is added to match LocalDate.of.
            val month = calendar.get(Calendar.MONTH)+1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            try {
                val localDate = LocalDate.of(year, month, day)
                copySelectedDate = localDate
                selectedDate = LocalDate.of(year, month, day)
                val minusDays = LocalDate.now(CalendarUtil.getZoneIdLima()).minusDays(3)
                if(minusDays <= localDate){
                    selectedDate = localDate
                }else{
                    selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                    copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                }
                initCalendar(selectedDate!!)
            } catch (e: Exception) {
                e.logWithKeyAndReport("CalendarVoucherSunatDialogFragment", e)
                selectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                copySelectedDate = LocalDate.now(CalendarUtil.getZoneIdLima())
                initCalendar()
            }
        } ?:  initCalendar()
    }
}
