/*
 * Shows a date-picker dialog in which only days from a start day to two days after today, in the
 * Lima time zone, can be picked, and returns the picked day as epoch milliseconds through a
 * fragment result. setupView, or onRestoreView after recreation, fills the four date fields first
 * and then calls initCalendar, which wires the CalendarView binders and the month arrows. Those
 * binders and the click handler read the dates with !!, so initCalendar must run after the fields
 * are set. A tap on an in-range day sends an OK result and dismisses, and every dismissal also
 * sends a CLOSE result.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Build
import android.os.Bundle
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.dashboard.invoicing.BundleArguments
import com.kizitonwose.calendar.view.CalendarView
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
import pe.quadeto.gestiona.common.databinding.FragmentCalendarLimitFromADayDialogBinding
import pe.quadeto.gestiona.common.databinding.ItemCalendarDateBinding
import pe.quadeto.gestiona.common.databinding.ItemFragmentCalendarBinding
import pe.quadeto.gestiona.common.getInstanceCrash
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
import results.sendFragmentResult
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import timber.log.Timber
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.nextMonth

class CalendarLimitFromADayDialogFragment : GlobalBaseDialogFragment<FragmentCalendarLimitFromADayDialogBinding>(
  FragmentCalendarLimitFromADayDialogBinding::inflate
) {
  /**
   * Day drawn with the accent circle. The month scroll listener sets it to null, and the day
   * binder fills it again from copySelectedDate.
   */
  private var selectedDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())
  /**
   * Keeps the last chosen day through the null reset of selectedDate. This is the value written to
   * the saved state.
   */
  private var copySelectedDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())
  /**
   * Inclusive bounds both of the tappable range and of the months the calendar shows. Once set
   * they are dereferenced with !!.
   */
  private var startDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())
  private var endDate: LocalDate? = LocalDate.now(CalendarUtil.getZoneIdLima())

  class DayViewContainer(
    fragment: CalendarLimitFromADayDialogFragment,
    view: View
  ) : ViewContainer(view) {
    // Set by the day binder on every bind, before a click can read it, and used by onDayClick for
    // the range check.
    lateinit var day: CalendarDay
    val dayBinding: ItemCalendarDateBinding = ItemCalendarDateBinding.bind(view)

    init {
      view.setOnClickListener { onDayClick(this@DayViewContainer, fragment, it) }
    }

    companion object {
      fun onDayClick(
        container: DayViewContainer,
        fragment: CalendarLimitFromADayDialogFragment,
        view: View
      ) {
        // Both bounds are inclusive: with start on day 10 and end on day 12, taps on 10, 11 and 12
        // pass, while 9 or 13 shows the snackbar.
        if (container.day.date >= fragment.startDate!! && container.day.date <= fragment.endDate!!) {
          val oldDate = fragment.selectedDate
          fragment.selectedDate = container.day.date
          fragment.copySelectedDate = container.day.date
          Timber.run {
            tag("RCS-DATE-SELECTED ")
            d(fragment.selectedDate.toString())
          }
          // The new and the old date are both redrawn so the circle moves: the binder paints the
          // new date as selected and returns the old one to the plain in-range style.
          container.day.date.run {
            fragment.binding.calendarView.notifyDateChanged(this)
          }
          oldDate?.run {
            fragment.binding.calendarView.notifyDateChanged(this)
          }
          // Builds midnight of the chosen day in the Lima calendar. clear() drops the current time
          // fields, and Calendar.MONTH is zero-based, so monthValue 3 is set as 2.
          val miliseconds = CalendarUtil.getCalendarLima().run {
            clear()
            set(Calendar.YEAR, fragment.selectedDate!!.year)
            set(Calendar.MONTH, fragment.selectedDate!!.monthValue - 1)
            set(
              Calendar.DAY_OF_MONTH,
              fragment.selectedDate!!.dayOfMonth
            )
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            timeInMillis
          }
          fragment.sendCurrentCalendar(miliseconds)

        } else {
          fragment.showMessage()
        }

      }
    }

  }

  private class MonthViewContainer(view: View) : ViewContainer(view) {
    val legendLayout = ItemFragmentCalendarBinding.bind(view).legendLayout
  }

  private fun initCalendar() {

    // The calendar shows every month from the month of startDate to the month of endDate, so a
    // range that crosses a month end shows two months.
    val daysOfWeek = daysOfWeekFromLocale()
    val firstMonth = YearMonth.from(startDate!!)
    val lastMonth = YearMonth.from(endDate!!)
    binding.calendarView.let {
      it.setup(
        firstMonth,
        lastMonth,
        daysOfWeek.first()
      )
      it.scrollToDate(selectedDate!!)
    }

    binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
      override fun bind(container: DayViewContainer, data: CalendarDay) {
        container.day = data
        val textView = container.dayBinding.itemNumber
        val date = data.date
        textView.text = date.dayOfMonth.toString()
        val constraintLayoutContainer = container.dayBinding.constraintLayoutContainer
        container.dayBinding.viewEvent.background = null
        // Only days of the shown month are styled by range. Days padded in from neighbouring
        // months are always gray with no background, yet a tap on one still goes through the same
        // range check.
        when (data.position) {
          DayPosition.MonthDate -> {
            // Restores the selection that the month scroll listener cleared, so the chosen day
            // keeps its circle after a scroll.
            if (selectedDate == null) {
              selectedDate = copySelectedDate
            }
            Timber.run {
              tag("RCS-DATE-THIS-MONTH ")
              d(selectedDate.toString())
            }
            // Covers in-range days that are not selected. The selected day is matched in the next
            // branch even if it lies outside the range.
            if (date >= startDate!! && date <= endDate!! && date != selectedDate) {
              textView.setTextColorRes(R.color.colorPrimaryDark)
              constraintLayoutContainer.setBackgroundResource(R.color.white)
            } else if (date == selectedDate) {
              textView.setTextColorRes(R.color.white)
              constraintLayoutContainer.setBackgroundResource(R.drawable.background_circle_accent)
            } else {
              textView.setTextColorRes(R.color.gray_five)
              constraintLayoutContainer.background = null
            }
          }
          else -> {
            textView.setTextColorRes(R.color.gray_five)
            constraintLayoutContainer.background = null
          }
        }
      }

      override fun create(view: View) =
        DayViewContainer(this@CalendarLimitFromADayDialogFragment, view)
    }

    binding.calendarView.monthHeaderBinder = object :
      MonthHeaderFooterBinder<MonthViewContainer> {
      override fun bind(container: MonthViewContainer, data: CalendarMonth) {
        // The tag marks a header whose weekday labels are already filled, so each header is filled
        // only once. The code treats each child of legendLayout as an AppCompatTextView, matched
        // by index to daysOfWeek.
        if (container.legendLayout.tag == null) {
          container.legendLayout.tag = data.yearMonth
          container.legendLayout.children.map { it as AppCompatTextView }
            .forEachIndexed { index, textView ->
              textView.text = daysOfWeek[index].getDisplayName(
                TextStyle.SHORT, Locale.getDefault()
              ).capitalized().removeCharacter(".")
              textView.setTextSizeByDimension(R.dimen.dim_text_14sp)
              textView.setTypeFace(requireContext(), R.font.nunito_semibold)
              textView.setTextColorRes(R.color.colorPrimaryDark60)
            }
        }
      }

      override fun create(view: View) = MonthViewContainer(view)

    }
    val formatter = DateTimeFormatter.ofPattern("MMMM")
    // On every scroll this updates the header text, clears selectedDate and redraws that day, so
    // the day binder copies the selection back from copySelectedDate.
    binding.calendarView.monthScrollListener = { month: CalendarMonth ->
      val year = "${month.yearMonth.year} ${formatter.format(month.yearMonth).capitalized()}"
      binding.tvCurrentMonth.text = year

      selectedDate?.let { date ->
        selectedDate = null
        binding.calendarView.notifyDateChanged(date)
      }
      if (month.yearMonth > firstMonth) {
        binding.ivPreviousMonth.visible()
        if (month.yearMonth < lastMonth) {
          binding.ivNextMonth.visible()
        } else {
          binding.ivNextMonth.invisible()
        }

      } else {
        binding.ivPreviousMonth.invisible()
        if (month.yearMonth < lastMonth) {
          binding.ivNextMonth.visible()
        } else {
          binding.ivNextMonth.invisible()
        }
      }
    }
    // Both arrows scroll relative to the first visible month and do nothing when none is found.
    binding.ivNextMonth.setOnClickListener {
      binding.calendarView.findFirstVisibleMonth()?.let {
        binding.calendarView.smoothScrollToMonth(
          it.yearMonth.previousMonth
        )
      }
    }

    binding.ivPreviousMonth.setOnClickListener {
      binding.calendarView.findFirstVisibleMonth()?.let {
        binding.calendarView.smoothScrollToMonth(
          it.yearMonth.nextMonth
        )
      }
    }
  }

  /**
   * Puts the millis under BUNDLE_CALENDAR_MILLISECONDS, sends them with the OK key, then
   * dismisses. onDismiss then sends the CLOSE key, so a listener gets OK before CLOSE.
   */
  private fun sendCurrentCalendar(miliseconds: Long) {
    Bundle().apply {
      putLong("BUNDLE_CALENDAR_MILLISECONDS", miliseconds)
    }.run {
      sendFragmentResult(this@CalendarLimitFromADayDialogFragment, "BUNDLE_OPEN_CALENDAR_OK")
      dismiss()
    }
  }

  private fun showMessage() {
    CustomSnackbar.makeNegative(
      binding.ivClose,
      resources.getString(R.string.txt_you_can_only_choose_a_date_within_48_hours),
      null
    ).show()
  }

  private fun ui() {
    binding.let {
      it.ivClose.setOnClickListener {
        dismiss()
      }
      // Hide the loading overlay after a short delay
      lifecycleScope.launch(Dispatchers.Main) {
        // Runs in lifecycleScope, so the delay is cancelled if the fragment is destroyed before
        // the 1000 ms pass.
        delay(1000)
        binding.clLoading.gone()
      }

    }

  }

  override fun initView(savedInstanceState: Bundle?) {
    ui()
  }

  /**
   * Runs on every dismissal, including the one after a pick and the close icon, and sends an empty
   * bundle under the CLOSE key.
   */
  override fun onDismiss(dialog: DialogInterface) {
    Bundle().sendFragmentResult(this, "BUNDLE_OPEN_CALENDAR_CLOSE")
    super.onDismiss(dialog)
  }

  override fun onRestoreView(savedInstanceState: Bundle) {
    // From API 33 the dates are read through BundleArguments. Older versions use getSerializable
    // with the keys written in onSaveInstanceState, and a missing or wrongly typed value becomes
    // null.
    copySelectedDate =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleArguments.getSelectedDate(
        savedInstanceState
      ) else savedInstanceState.getSerializable("BUNDLE_SELECTED_DATE") as? LocalDate
    startDate =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleArguments.getStartDate(
        savedInstanceState
      ) else savedInstanceState.getSerializable("BUNDLE_START_DATE") as? LocalDate
    endDate =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleArguments.getEndDate(
        savedInstanceState
      ) else savedInstanceState.getSerializable("BUNDLE_END_DATE") as? LocalDate
    val safeStartDate = startDate
    val safeEndDate = endDate

    // If any date is missing, the dialog closes instead of building a calendar whose binders would
    // hit !! on null.
    if (copySelectedDate != null && safeStartDate != null && safeEndDate != null) {
      selectedDate = copySelectedDate
      initCalendar()
    } else {
      dismiss()
    }
  }

  override fun onResume() {
    super.onResume()
    this.applyCustomBackground()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // These keys match the ones read on older APIs in onRestoreView. copySelectedDate is saved
    // because selectedDate may be null after a month scroll.
    outState.putSerializable("BUNDLE_SELECTED_DATE", copySelectedDate)
    outState.putSerializable("BUNDLE_START_DATE", startDate)
    outState.putSerializable("BUNDLE_END_DATE", endDate)
  }

  override fun setupView(savedInstanceState: Bundle?) {
    // A positive millis value in the bundle sets the start day. A missing or zero value, the
    // getLong default, falls back to the current time in Lima.
    val cadenaFecha: Long =
      savedInstanceState?.getLong("BUNDLE_CALENDAR_MILLISECONDS") ?: 0
    val miliseconds = if (cadenaFecha > 0) cadenaFecha else CalendarUtil.getCalendarLima().timeInMillis
    val calendarCopy = CalendarUtil.getCalendarLima().run {
        clear()
        timeInMillis = miliseconds
        this
      }

    val currentYear = calendarCopy.get(Calendar.YEAR)
    val currentMonth = calendarCopy.get(Calendar.MONTH) + 1
    val currentDay = calendarCopy.get(Calendar.DAY_OF_MONTH)

    val maxDateCalendar: Calendar = CalendarUtil.getCalendarLima()
    // The upper bound is today plus two days, and add rolls over month and year, so day 30 of a
    // 30-day month gives day 2 of the next month.
    maxDateCalendar.add(Calendar.DAY_OF_MONTH, 2)
    val maxYear = maxDateCalendar.get(Calendar.YEAR)
    val maxMonth = maxDateCalendar.get(Calendar.MONTH) + 1
    val maxDay = maxDateCalendar.get(Calendar.DAY_OF_MONTH)
    try {
      // Fecha CURRENT
      copySelectedDate = LocalDate.of(currentYear, currentMonth, currentDay)
      selectedDate = LocalDate.of(currentYear, currentMonth, currentDay)

      // Fecha MIN
      startDate = LocalDate.of(currentYear, currentMonth, currentDay)

      // Fecha MAX
      endDate = LocalDate.of(maxYear, maxMonth, maxDay)
      // Runs only after all four dates are set, because the binders it installs dereference them.
      initCalendar()
    } catch (e: Exception) {
      e.printStackTrace()
      // On failure the exception goes to the crash instance and the dialog closes, so only the
      // CLOSE result is sent.
      getInstanceCrash().a("CalendarLimitFromADayDialogFragment")
      getInstanceCrash().b(e)
      dismiss()
    }
  }
}
