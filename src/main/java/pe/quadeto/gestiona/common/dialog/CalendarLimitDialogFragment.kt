/*
 * Shows a month-paged calendar limited to the range startDate..endDate and lets the user tap one
 * day. The chosen day is returned as epoch milliseconds at midnight from the Lima calendar,
 * through FragmentResults under "BUNDLE_OPEN_CALENDAR_OK". setupView builds the range from a
 * millisecond value in the bundle, taking the whole month that value falls in, while onRestoreView
 * reloads the three dates written by onSaveInstanceState. Both paths then call initCalendar, which
 * wires the day binder, the header binder, the month scroll listener and the arrow buttons.
 * selectedDate is the day drawn as highlighted, and copySelectedDate keeps the last chosen day so
 * the binder can restore the highlight after a month scroll clears it.
 */
package pe.quadeto.gestiona.common.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.dashboard.invoicing.BundleArguments
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.view.CalendarView
import kotlinx.coroutines.Dispatchers
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.registry.GlobalRegistry
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.component.CustomSnackbar
import pe.quadeto.gestiona.common.databinding.FragmentCalendarLimitDialogBinding
import pe.quadeto.gestiona.common.databinding.ItemCalendarDateBinding
import pe.quadeto.gestiona.common.databinding.ItemFragmentCalendarBinding
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.daysOfWeekFromLocale
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.removeCharacter
import pe.quadeto.gestiona.common.ktx.setTextColorRes
import pe.quadeto.gestiona.common.ktx.setTextSizeByDimension
import pe.quadeto.gestiona.common.ktx.setTypeFace
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.util.CalendarUtil
import results.FragmentResults
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth

class CalendarLimitDialogFragment: GlobalBaseDialogFragment<FragmentCalendarLimitDialogBinding>(FragmentCalendarLimitDialogBinding::inflate) {
  /**
   * Set to null by the month scroll listener and refilled from copySelectedDate during the next
   * month-day bind.
   */
  var selectedDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())
  /**
   * Holds the last chosen day across month scrolls and is the value written to the saved state.
   */
  var copySelectedDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())
  /**
   * startDate and endDate bound both the month pages the calendar can show and the days the click
   * handler accepts.
   */
  var startDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())
  var endDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())

  private fun initCalendar() {
    val daysOfWeek = daysOfWeekFromLocale()
    // Only the months are used here, so a start on day 1 and an end on day 31 of the same month
    // give a single page.
    val currentMonth = YearMonth.from(startDate)
    val currentMonthEndDate = YearMonth.from(endDate)
    binding.calendarView.setup(
      startMonth = currentMonth,
      endMonth = currentMonthEndDate,
      firstDayOfWeek = daysOfWeek.first()
    )
    // This runs before the binders are assigned, and the non-null assertion holds because
    // setupView and onRestoreView both set selectedDate before calling initCalendar.
    binding.calendarView.scrollToDate(selectedDate!!)
    binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
      // Each bind clears the event view background, then picks colours. In-range days other than
      // the selected one are dark on white. The selected day is white on an accent circle.
      // Out-of-range days and days from adjacent months are grey with no background.
      override fun bind(container: DayViewContainer, data: CalendarDay) {
        container.day = data
        val textView = container.dayBinding.itemNumber
        val day = data.date
        textView.text = day.dayOfMonth.toString()
        val constraintLayoutContainer = container.dayBinding.constraintLayoutContainer
        val viewEvent = container.dayBinding.viewEvent
        viewEvent.background = null
        if (data.position == DayPosition.MonthDate) {
          // After a month scroll has cleared selectedDate, the first current-month day bound puts
          // copySelectedDate back, so later comparisons see the chosen day again.
          if (selectedDate == null) {
            selectedDate = copySelectedDate
          }
          GlobalRegistry.emptyValue.tag("RCS-DATE-THIS-MONTH ")
          GlobalRegistry.emptyValue.d(selectedDate.toString())
          when {
            // The first branch excludes selectedDate so the second can match it; a selected day
            // outside the range still reaches the second branch and gets the accent circle.
            day >= startDate && day <= endDate && day != selectedDate -> {
              textView.setTextColorRes(R.color.colorPrimaryDark)
              constraintLayoutContainer.setBackgroundResource(R.color.white)
            }
            day == selectedDate -> {
              textView.setTextColorRes(R.color.white)
              constraintLayoutContainer.setBackgroundResource(R.drawable.background_circle_accent)
            }

            else -> {
              textView.setTextColorRes(R.color.gray_five)
              constraintLayoutContainer.background = null
            }
          }
        } else {
          textView.setTextColorRes(R.color.gray_five)
          constraintLayoutContainer.background = null
        }
      }

      override fun create(view: View): DayViewContainer {
        return DayViewContainer(this@CalendarLimitDialogFragment, view)
      }
    }
    binding.calendarView.monthHeaderBinder =
      MonthHeaderBinder(
        daysOfWeek = daysOfWeek,
        fragment = this
      )
    // "MMMM" gives the full month name in the default locale, so the title reads as the year
    // followed by the capitalized month name.
    val formatter = DateTimeFormatter.ofPattern("MMMM")
    binding.calendarView.monthScrollListener = { month ->
      val title = "${month.yearMonth.year} ${formatter.format(month.yearMonth).capitalized()}"
      binding.tvCurrentMonth.text = title
      selectedDate?.let {
        selectedDate = null
        binding.calendarView.notifyDateChanged(it)
      }
      // Arrows are only shown while there is a month left in that direction
      if (month.yearMonth > currentMonth) {
        binding.ivPreviousMonth.visible()
        if (month.yearMonth < currentMonthEndDate) {
          binding.ivNextMonth.visible()
        } else {
          binding.ivNextMonth.invisible()
        }
      } else {
        binding.ivPreviousMonth.invisible()
        if (month.yearMonth < currentMonthEndDate) {
          binding.ivNextMonth.visible()
        } else {
          binding.ivNextMonth.invisible()
        }
      }
    }
    binding.ivNextMonth.setOnClickListener {
      // When no month is visible yet the result is null and the tap does nothing.
      binding.calendarView.findFirstVisibleMonth()?.run {
        binding.calendarView.smoothScrollToMonth(this.yearMonth.nextMonth)
      }
    }
    binding.ivPreviousMonth.setOnClickListener {
      binding.calendarView.findFirstVisibleMonth()?.run {
        binding.calendarView.smoothScrollToMonth(this.yearMonth.previousMonth)
      }
    }
  }

  /**
   * Keeps the day last bound to this view; the click listener reads it, so a bind must have set
   * the lateinit day before any tap.
   */
  private class DayViewContainer(fragment: CalendarLimitDialogFragment, view: View) :
    ViewContainer(view) {
    lateinit var day: CalendarDay
    val dayBinding = ItemCalendarDateBinding.bind(view)

    init {
      view.setOnClickListener {
        val date = fragment.selectedDate
        // Taps outside the range, or on days belonging to an adjacent month, show the snackbar
        // instead of selecting.
        if (day.date >= fragment.startDate && day.date <= fragment.endDate) {
          if (day.position == DayPosition.MonthDate) {
            fragment.selectedDate = day.date
            fragment.copySelectedDate = day.date
            GlobalRegistry.emptyValue.tag("RCS-DATE-SELECTED ")
            GlobalRegistry.emptyValue.d(fragment.selectedDate.toString())
            // Both the new and the previous day are notified, so the old highlight is redrawn as
            // plain and the new one as selected.
            fragment.binding.calendarView.notifyDateChanged(day.date)
            date?.let { fragment.binding.calendarView.notifyDateChanged(it) }
            // clear() followed by setting each field yields midnight of the chosen day in that
            // calendar's zone. MONTH is zero-based, so month 3 is stored as 2.
            val calendar = CalendarUtil.getCalendarLima()
            calendar.clear()
            calendar[Calendar.YEAR] = fragment.selectedDate!!.year
            calendar[Calendar.MONTH] = fragment.selectedDate!!.monthValue - 1
            calendar[Calendar.DAY_OF_MONTH] = fragment.selectedDate!!.dayOfMonth
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            fragment.sendCurrentCalendar(calendar.timeInMillis)
          } else {
            fragment.showMessage()
          }
        } else {
          fragment.showMessage()
        }
      }
    }
  }

  private class MonthViewContainer(view: View) : ViewContainer(view) {
    val legendLayout: LinearLayout = ItemFragmentCalendarBinding.bind(view).legendLayout
  }

  private class MonthHeaderBinder(
    private val daysOfWeek: Array<DayOfWeek>,
    private val fragment: CalendarLimitDialogFragment
  ) : MonthHeaderFooterBinder<MonthViewContainer> {
    override fun create(view: View): MonthViewContainer {
      return MonthViewContainer(view)
    }

    override fun bind(container: MonthViewContainer, data: CalendarMonth) {
      // The legend is filled only once per container
      if (container.legendLayout.tag == null) {
        container.legendLayout.tag = data.yearMonth
        container.legendLayout.children.map { it as AppCompatTextView }
          .forEachIndexed { index, textView ->
            val dayOfWeek = daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())
            val text = dayOfWeek.capitalized().removeCharacter(".")
            textView.text = text
            textView.setTextSizeByDimension(R.dimen.dim_text_14sp)
            textView.setTypeFace(fragment.requireContext(), R.font.nunito_semibold)
            textView.setTextColorRes(R.color.colorPrimaryDark60)
          }
      }
    }
  }

  /**
   * Puts the milliseconds under "BUNDLE_CALENDAR_MILLISECONDS" and then dismisses, which makes
   * onDismiss post "BUNDLE_OPEN_CALENDAR_CLOSE" as well. A listener on both keys therefore sees OK
   * followed by CLOSE.
   */
  private fun sendCurrentCalendar(calendarResult: Long) {
    val bundle = Bundle()
    bundle.putLong(
      "BUNDLE_CALENDAR_MILLISECONDS", calendarResult
    )
    FragmentResults.setResult(
      bundle,
      this, "BUNDLE_OPEN_CALENDAR_OK"
    )
    dismiss()
  }

  private fun showMessage() {
    CustomSnackbar.makeNegative(
      binding.ivClose,
      resources.getString(R.string.txt_select_a_date_of_the_displayed_month)
    ).show()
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

  override fun initView(savedInstanceState: Bundle?) {
    ui()
  }

  /**
   * Posts an empty bundle on every dismissal, including after a selection and after the early
   * dismiss in setupView or onRestoreView.
   */
  override fun onDismiss(dialog: DialogInterface) {
    FragmentResults.setResult(
      Bundle(), this, "BUNDLE_OPEN_CALENDAR_CLOSE"
    )
    super.onDismiss(dialog)
  }

  /**
   * On API 33 and above the dates are read through BundleArguments; below that getSerializable
   * with a safe cast turns a missing or wrongly typed entry into null. Any null date dismisses the
   * dialog instead of building the calendar.
   */
  override fun onRestoreView(savedInstanceState: Bundle) {
    copySelectedDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      BundleArguments.getSelectedDate(savedInstanceState)
    } else {
      savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE") as? LocalDate?
    }
    startDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      BundleArguments.getStartDate(savedInstanceState)
    } else {
      savedInstanceState.getSerializable("BUNDLE_START_DATE") as? LocalDate?
    }
    endDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      BundleArguments.getEndDate(savedInstanceState)
    } else {
      savedInstanceState.getSerializable("BUNDLE_END_DATE") as? LocalDate?
    }
    if (copySelectedDate == null || startDate == null || endDate == null) {
      dismiss()
    } else {
      selectedDate = copySelectedDate
      initCalendar()
    }
  }

  override fun onResume() {
    super.onResume()
    applyCustomBackground()
  }

  /**
   * These three keys are the ones onRestoreView reads back; selectedDate is not written because
   * copySelectedDate carries the chosen day.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putSerializable("BUNDLE_SELECTED_DATE", copySelectedDate)
    outState.putSerializable("BUNDLE_START_DATE", startDate)
    outState.putSerializable("BUNDLE_END_DATE", endDate)
  }

  /**
   * A null bundle dismisses at once. A missing "BUNDLE_CALENDAR_MILLISECONDS" reads as 0 through
   * getLong's default.
   */
  override fun setupView(savedInstanceState: Bundle?) {
    if (savedInstanceState != null) {
      val calendarMilliseconds = savedInstanceState.getLong("BUNDLE_CALENDAR_MILLISECONDS")
      val calendar = CalendarUtil.getCalendarLima()
      calendar.clear()
      calendar.timeInMillis = calendarMilliseconds
      val year = calendar[Calendar.YEAR]
      val month = calendar[Calendar.MONTH] + 1
      val day = calendar[Calendar.DAY_OF_MONTH]
      val yearStartDate = calendar[Calendar.YEAR]
      val monthStartDate = calendar[Calendar.MONTH] + 1
      // Start and end are the first and last days of the month containing the milliseconds, for
      // example days 1 to 28 for a February in a non-leap year. The selected day is the day of
      // that instant.
      val dayStartDate = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
      val yearEndDate = calendar[Calendar.YEAR]
      val monthEndDate = calendar[Calendar.MONTH] + 1
      val dayEndDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
      // Any exception from building the dates or from initCalendar is printed and passed to
      // getInstanceCrash() along with the class name, then the dialog is dismissed.
      try {
        copySelectedDate = LocalDate.of(year, month, day)
        selectedDate = LocalDate.of(year, month, day)
        startDate = LocalDate.of(yearStartDate, monthStartDate, dayStartDate)
        endDate = LocalDate.of(yearEndDate, monthEndDate, dayEndDate)
        initCalendar()
      } catch (ex: Exception) {
        ex.printStackTrace()
        getInstanceCrash().a(CalendarLimitDialogFragment::class.simpleName.toString())
        getInstanceCrash().b(ex)
        dismiss()
      }
    } else {
      dismiss()
    }
  }
}
