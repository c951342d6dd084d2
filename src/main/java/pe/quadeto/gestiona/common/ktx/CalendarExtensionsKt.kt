/*
 * Extension helpers that turn date strings and millisecond values into display text, compare
 * listed dates with a selected day, order weekday headers by locale and adjust calendar and text
 * views. Most formatters share one pipeline: a string goes through
 * CalendarUtil.convertDateToMillisecondsV2, then convertMillisecondsToCalendarV2, and the year,
 * zero-based month and day are read and passed to one of the customizeDate variants. Several of
 * them then append a time part from convertDateToPeriodV2 with no-break spaces and dots removed.
 * When the calendar comes back null, these paths return an empty string or '-' instead of calling
 * a formatter. formatDateV12 builds on formatDateV9, formatDateV10, getOnlyMonth and getOnlyYear
 * to pick the shortest label for a range.
 */
package pe.quadeto.gestiona.common.ktx

import android.content.Context
import android.view.MotionEvent
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.view.CalendarView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Locale
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.util.CalendarUtil
import app.support.AppHelpers

// Returns false when any listed date falls on the selected day.
fun List<String>.compareDayWithOthers(millisecondsSelected: Long): Boolean {
    // A fresh getCalendarLima calendar is set to the selected instant so that its year, month and
    // day fields can be compared field by field with each listed date.
    val calendarLima = CalendarUtil.getCalendarLima()
    calendarLima.timeInMillis = millisecondsSelected
    this.forEach {
        // Entries that convertDateToMillisecondsV3 maps to null are skipped, so an unparseable
        // string never makes the result false; an empty list returns true.
        val longMs = CalendarUtil.convertDateToMillisecondsV3(it)
        longMs?.let { ms ->
            val calendarLimaAux = CalendarUtil.getCalendarLima()
            calendarLimaAux.timeInMillis = ms
            // All three fields must match, and the time of day is ignored. Calendar.MONTH is
            // zero-based on both sides here, so no offset is needed, unlike in the LocalDate
            // overload.
            if(calendarLima[Calendar.YEAR] == calendarLimaAux[Calendar.YEAR] &&
                        calendarLimaAux[Calendar.MONTH] == calendarLima[Calendar.MONTH] && calendarLimaAux[Calendar.DAY_OF_MONTH]
                == calendarLima[Calendar.DAY_OF_MONTH]){
                // Returns on the first match; later entries are not examined.
                return false
            }
        }
    }
    return true
}

// Returns false when any listed date falls on the selected day.
fun List<String>.compareDayWithOthers(currentSelectedDate: LocalDate): Boolean {
    // Same check as the millisecond overload, but the selected day comes from a LocalDate, which
    // carries no time zone, while each listed date is still read through a getCalendarLima
    // calendar.
    this.forEach { dateFormat ->
        val longMs = CalendarUtil.convertDateToMillisecondsV3(dateFormat)
        longMs?.let { ms ->
            val calendarLimaAux = CalendarUtil.getCalendarLima()
            calendarLimaAux.timeInMillis = ms
            // LocalDate.monthValue runs 1 to 12 while Calendar.MONTH runs 0 to 11, hence the +1: a
            // listed March date gives Calendar.MONTH 2, which becomes 3 and matches monthValue 3.
            if((currentSelectedDate.year == calendarLimaAux[Calendar.YEAR] &&
                        currentSelectedDate.monthValue == calendarLimaAux[Calendar.MONTH]+1 &&
                        currentSelectedDate.dayOfMonth == calendarLimaAux[Calendar.DAY_OF_MONTH])){
                return false
            }
        }
    }
    return true
}

/**
 * Builds the seven weekday headers starting at the default locale's first day of the week, by
 * rotating DayOfWeek.values(), which always starts at MONDAY.
 */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    var daysOfWeek = DayOfWeek.values()
    // Order `daysOfWeek` array so that firstDayOfWeek is at index 0.
    if (firstDayOfWeek != DayOfWeek.MONDAY) {
        // Example: a locale starting on SUNDAY (ordinal 6) gives rhs [SUNDAY] and lhs
        // MONDAY..SATURDAY, so the result is SUNDAY, MONDAY, ..., SATURDAY. For MONDAY the
        // rotation is skipped because the natural order already fits.
        val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
        val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
        daysOfWeek = rhs + lhs
    }
    return daysOfWeek
}

fun CalendarView.disableScroll() {
    // Returning true on ACTION_MOVE hands the gesture to this listener, whose inherited
    // onTouchEvent does nothing, so the RecyclerView under CalendarView does not scroll. Events
    // without movement are not intercepted, so taps still reach the day cells. Each call adds
    // another listener.
    this.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean =
            (e.action == MotionEvent.ACTION_MOVE)

    })
}

/**
 * Shows a start-end range as two convertMillisecondsToDateV6 strings joined by ' - '. A null
 * conversion becomes an empty side, so the text can read ' - end'.
 */
fun ComponentBoxGeneric.formatCbgDate(timeInMillisStart: Long, timeInMillisEnd: Long) {
    val formatDateStart = CalendarUtil.convertMillisecondsToDateV6(timeInMillisStart).orEmpty()
    val formatDateEnd = CalendarUtil.convertMillisecondsToDateV6(timeInMillisEnd).orEmpty()
    val combineDate = "$formatDateStart - $formatDateEnd"
    this.setText(combineDate)
}

/**
 * Same steps as the ComponentBoxGeneric overload, for an AppCompatTextView.
 */
fun AppCompatTextView.formatCbgDate(timeInMillisStart: Long, timeInMillisEnd: Long) {
    val formatDateStart = CalendarUtil.convertMillisecondsToDateV6(timeInMillisStart).orEmpty()
    val formatDateEnd = CalendarUtil.convertMillisecondsToDateV6(timeInMillisEnd).orEmpty()
    val combineDate = "$formatDateStart - $formatDateEnd"
    this.setText(combineDate)
}

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)
/**
 * Thin wrappers over ContextCompat; getDrawableCompat returns a nullable Drawable, which callers
 * must handle.
 */
fun Context.getDrawableCompat(@DrawableRes drawable: Int) = ContextCompat.getDrawable(this, drawable)

/**
 * Formats an already converted millisecond value as customizeDate4 date text, then ' - ', then the
 * time part. A null input and a null calendar both yield '-'.
 */
fun Context.formatDateV1(valueLIMA: Long?): String {
    valueLIMA?.let {
        val timeInMillis = it
        val calendar = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis)
        calendar?.let {
            val yearEvent = calendar[Calendar.YEAR]
            val monthEvent = calendar[Calendar.MONTH]
            val dayEvent = calendar[Calendar.DAY_OF_MONTH]

            // Calendar.MONTH is passed as is, zero-based (0 = January), as in every customizeDate
            // call in this file.
            val dateFormatted = CalendarUtil.customizeDate4(this, yearEvent, monthEvent, dayEvent)

            // The period text loses every no-break space (U+00A0) and every dot, so 'p.' + U+00A0
            // + 'm.' ends up as 'pm'; ordinary spaces are kept.
            val timePeriod = CalendarUtil.convertDateToPeriodV1(timeInMillis)
                .orEmpty().replace("\u00A0", "").replace(".","")

            return "$dateFormatted - $timePeriod"
        }
        return "-"
    }
    return "-"
}

/**
 * String-input variant of formatDateV1 using customizeDate2. Unlike V1 it never returns '-': an
 * unconvertible input gives an empty date part, and the period part may also be empty, so the
 * result can be just ' - '.
 */
fun Context.formatDateV2(valueUTC: String?): String {
    val timeInMillis = CalendarUtil.convertDateToMillisecondsV2(valueUTC)
    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis)
    val yearEvent = calendar?.get(Calendar.YEAR)
    val monthEvent = calendar?.get(Calendar.MONTH)
    val dayEvent = calendar?.get(Calendar.DAY_OF_MONTH)

    // The !! operators hold because the three fields are non-null exactly when calendar is
    // non-null, and that is checked first.
    val dateFormatted = if (calendar == null) "" else CalendarUtil.customizeDate2(this,yearEvent!!, monthEvent!!, dayEvent!!) ?: ""

    val timePeriod = CalendarUtil.convertDateToPeriodV2(timeInMillis)
        .orEmpty().replace("\u00A0", "").replace(".","")

    return "$dateFormatted - $timePeriod"
}

/**
 * Same steps as formatDateV2, but uses customizeDate3 and joins with ', '.
 */
fun Context.formatDateV3(valueUTC: String?): String {
    val timeInMillis = CalendarUtil.convertDateToMillisecondsV2(valueUTC)
    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis)
    val yearEvent = calendar?.get(Calendar.YEAR)
    val monthEvent = calendar?.get(Calendar.MONTH)
    val dayEvent = calendar?.get(Calendar.DAY_OF_MONTH)

    val dateFormatted = if (calendar == null) "" else CalendarUtil.customizeDate3(this,yearEvent!!, monthEvent!!, dayEvent!!) ?: ""

    val timePeriod = CalendarUtil.convertDateToPeriodV2(timeInMillis)
        .orEmpty().replace("\u00A0", "").replace(".","")

    return "$dateFormatted, $timePeriod"
}

/**
 * Date-only text from customizeDate; an input that does not convert gives an empty string.
 */
fun Context.formatDateV4(valueUTC: String?): String {
    val timeInMillis = CalendarUtil.convertDateToMillisecondsV2(valueUTC)
    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis)
    calendar?.let {
        val yearEvent = calendar[Calendar.YEAR]
        val monthEvent = calendar[Calendar.MONTH]
        val dayEvent = calendar[Calendar.DAY_OF_MONTH]

        val dateFormatted = CalendarUtil.customizeDate(this,yearEvent, monthEvent, dayEvent)
        return dateFormatted.orEmpty()
    }
    return ""

}

/**
 * Same steps as formatDateV4, formatted by customizeDate5.
 */
fun Context.formatDateV5(valueUTC: String?): String {
    val timeInMillis = CalendarUtil.convertDateToMillisecondsV2(valueUTC)
    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis)
    calendar?.let {
        val yearEvent = calendar[Calendar.YEAR]
        val monthEvent = calendar[Calendar.MONTH]
        val dayEvent = calendar[Calendar.DAY_OF_MONTH]

        val dateFormatted = CalendarUtil.customizeDate5(this,yearEvent, monthEvent, dayEvent)
        return dateFormatted.orEmpty()
    }
    return ""

}

/**
 * Date only, through customizeDate14; orEmpty turns a null result into an empty string.
 */
fun Context.formatDateV7(valueUTC: String?): String {
    val timeInMillis = CalendarUtil.convertDateToMillisecondsV2(valueUTC)
    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis)
    val yearEvent = calendar?.get(Calendar.YEAR)
    val monthEvent = calendar?.get(Calendar.MONTH)
    val dayEvent = calendar?.get(Calendar.DAY_OF_MONTH)

    val dateFormatted = if (calendar == null) "" else CalendarUtil.customizeDate14(this,yearEvent!!, monthEvent!!, dayEvent!!)
    return dateFormatted.orEmpty()
}

/**
 * Formats two dates into one string through customizeDate15. If either side fails to convert, the
 * whole result is empty rather than half a range.
 */
fun Context.formatDateV8(firstValueUTC: String?, secondValueUTC: String?): String {
    val timeInMillis1 = CalendarUtil.convertDateToMillisecondsV2(firstValueUTC)
    val calendar1 = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis1)
    val year1 = calendar1?.get(Calendar.YEAR)
    val month1 = calendar1?.get(Calendar.MONTH)
    val day1 = calendar1?.get(Calendar.DAY_OF_MONTH)
    val timeInMillis2 = CalendarUtil.convertDateToMillisecondsV2(secondValueUTC)
    val calendar2 = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis2)
    val year2 = calendar2?.get(Calendar.YEAR)
    val month2 = calendar2?.get(Calendar.MONTH)
    val day2 = calendar2?.get(Calendar.DAY_OF_MONTH)
    val dateFormatted1 = if (calendar1 == null || calendar2 == null) "" else CalendarUtil.customizeDate15(this,year1!!, month1!!, day1!!, year2!!, month2!!,day2!!)
    return dateFormatted1
}

/**
 * Same steps as formatDateV4; formatDateV12 calls this one for single-day ranges.
 */
fun Context.formatDateV9(valueUTC: String?): String {
    val timeInMillis = CalendarUtil.convertDateToMillisecondsV2(valueUTC)
    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis)
    calendar?.let {
        val yearEvent = calendar[Calendar.YEAR]
        val monthEvent = calendar[Calendar.MONTH]
        val dayEvent = calendar[Calendar.DAY_OF_MONTH]

        val dateFormatted = CalendarUtil.customizeDate(this,yearEvent, monthEvent, dayEvent)
        return dateFormatted.orEmpty()
    }
    return ""
}

/**
 * Two-date text through customizeDate16; formatDateV12 falls back to it when no shorter label
 * applies.
 */
fun Context.formatDateV10(firstValueUTC: String?, secondValueUTC: String?): String {
    val timeInMillis1 = CalendarUtil.convertDateToMillisecondsV2(firstValueUTC)
    val calendar1 = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis1)
    val year1 = calendar1?.get(Calendar.YEAR)
    val month1 = calendar1?.get(Calendar.MONTH)
    val day1 = calendar1?.get(Calendar.DAY_OF_MONTH)
    val timeInMillis2 = CalendarUtil.convertDateToMillisecondsV2(secondValueUTC)
    val calendar2 = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis2)
    val year2 = calendar2?.get(Calendar.YEAR)
    val month2 = calendar2?.get(Calendar.MONTH)
    val day2 = calendar2?.get(Calendar.DAY_OF_MONTH)
    val dateFormatted = if (calendar1 == null || calendar2 == null) "" else CalendarUtil.customizeDate16(this,year1!!, month1!!, day1!!, year2!!, month2!!,day2!!)
    return dateFormatted
}

/**
 * Keeps the two formatted sides apart as the Pair returned by customizeDate17, or Pair('', '')
 * when either input fails to convert.
 */
fun Context.formatDateV11(firstValueUTC: String?, secondValueUTC: String?): Pair<String, String> {
    val timeInMillis1 = CalendarUtil.convertDateToMillisecondsV2(firstValueUTC)
    val calendar1 = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis1)
    val year1 = calendar1?.get(Calendar.YEAR)
    val month1 = calendar1?.get(Calendar.MONTH)
    val day1 = calendar1?.get(Calendar.DAY_OF_MONTH)
    val timeInMillis2 = CalendarUtil.convertDateToMillisecondsV2(secondValueUTC)
    val calendar2 = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis2)
    val year2 = calendar2?.get(Calendar.YEAR)
    val month2 = calendar2?.get(Calendar.MONTH)
    val day2 = calendar2?.get(Calendar.DAY_OF_MONTH)
    val dateFormatted = if (calendar1 == null || calendar2 == null) Pair("", "") else CalendarUtil.customizeDate17(this,year1!!, month1!!, day1!!, year2!!, month2!!,day2!!)
    return dateFormatted
}

/**
 * Chooses the shortest label for a from-to range, checking in order: a single day, a whole month,
 * a whole year, and otherwise the full range. Either side failing to convert returns an empty
 * string.
 */
fun Context.formatDateV12(from: String?, to: String?): String {

    val timeInMillisStart = CalendarUtil.convertDateToMillisecondsV2(from)
    val calendarTo = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillisStart) ?: return ""

    val arg01 = calendarTo[Calendar.YEAR]
    val arg02 = calendarTo[Calendar.MONTH]
    val arg03 = calendarTo[Calendar.DAY_OF_MONTH]

    val timeInMillisTo = CalendarUtil.convertDateToMillisecondsV2(to)
    val calendarUntil = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillisTo) ?: return ""

    val arg04 = calendarUntil[Calendar.YEAR]
    val arg05 = calendarUntil[Calendar.MONTH]
    val arg06 = calendarUntil[Calendar.DAY_OF_MONTH]

    // Range covering a single day
    if (arg01 == arg04 && arg02 == arg05 && arg03 == arg06) {
        // Single day: only the date, through formatDateV9.
        return formatDateV9(from)
    }

    // calendarLimaAux1 and calendarLimaAux2 serve both later checks. Their timeInMillis is
    // overwritten before the year check, so the month check must run first.
    val calendarLimaAux1 = CalendarUtil.getCalendarLimaV3()
    // formatCalendarV16 takes (month, year) in that order, from the start date; formatCalendarV17
    // gets the end date's month and year the same way.
    calendarLimaAux1.timeInMillis = CalendarUtil.formatCalendarV16(arg02, arg01)

    val calendarLimaAux2 = CalendarUtil.getCalendarLimaV3()
    calendarLimaAux2.timeInMillis = CalendarUtil.formatCalendarV17(arg05, arg04)

    // Same month, with the days given by formatCalendarV16/V17 as its bounds
    if (arg01 == arg04 && arg02 == arg05
        && arg03 == calendarLimaAux1[Calendar.DAY_OF_MONTH]
        && arg06 == calendarLimaAux2[Calendar.DAY_OF_MONTH]
    ) {
        // A range whose dates share year and month, and whose days equal the days read from the
        // two helper calendars, yields only the month name. Its first letter is capitalized again
        // after getOnlyMonth lowercased it.
        val onlyMonth = getOnlyMonth(from)
        return (onlyMonth?.capitalized()).ifNullOrBlank { "" }
    }

    // The year check compares MONTH as well as DAY_OF_MONTH, so both the start and end dates must
    // equal the helper calendars built from their years.
    calendarLimaAux1.timeInMillis = CalendarUtil.formatCalendarV18(arg01)
    calendarLimaAux2.timeInMillis = CalendarUtil.formatCalendarV19(arg04)

    // Same year, with the dates given by formatCalendarV18/V19 as its bounds
    if (arg01 == arg04
        && arg02 == calendarLimaAux1[Calendar.MONTH]
        && arg05 == calendarLimaAux2[Calendar.MONTH]
        && arg03 == calendarLimaAux1[Calendar.DAY_OF_MONTH]
        && arg06 == calendarLimaAux2[Calendar.DAY_OF_MONTH]
    ) {
        // Only the year text from getOnlyYear; a null or blank value becomes an empty string.
        return getOnlyYear(from).ifNullOrBlank { "" }
    }

    return formatDateV10(from, to)
}

/**
 * Uppercases the first character and lowercases the rest using the default locale. An empty
 * receiver makes substring(0, 1) throw StringIndexOutOfBoundsException.
 */
fun String.setTextInit(): String {
    return this.substring(0, 1).uppercase(Locale.getDefault()) + this.substring(1)
        .lowercase(Locale.getDefault())
}


/**
 * Month name from CalendarUtil.getOnlyMonth, lowercased, or null when the input does not convert.
 */
fun Context.getOnlyMonth(valueUTC: String?): String? {
    val timeInMillis = CalendarUtil.convertDateToMillisecondsV2(valueUTC)
    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis)
    return calendar?.let { CalendarUtil.getOnlyMonth(this, it).lowercase() }
}

/**
 * Year text from CalendarUtil.getOnlyYear, or null when the input does not convert.
 */
fun getOnlyYear(valueUTC: String?): String? {
    val timeInMillis = CalendarUtil.convertDateToMillisecondsV2(valueUTC)
    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis)
    return calendar?.let { CalendarUtil.getOnlyYear(it).lowercase() }
}

/**
 * Only the time part, cleaned the same way as in the formatters above. Any exception is logged and
 * reported through AppHelpers, and the function returns null.
 */
fun formatTime(valueUTC: String?): String? {
    return try {
        val timeInMillis = CalendarUtil.convertDateToMillisecondsV2(valueUTC)
        val calendar = CalendarUtil.convertDateToPeriodV2(timeInMillis)
        calendar.orEmpty().replace("\u00A0", "").replace(".", "")
    }catch (ex: Exception){
        AppHelpers.logWithKeyAndReport(ex, "CalendarUtil", ex)
        null
    }
}

// True only when the range is a single day and that day is today.
fun isToday(from: String?, to: String?): Boolean{


    // If either side fails to convert, the function returns false.
    val timeInMillisFrom = CalendarUtil.convertDateToMillisecondsV2(from)
    val fromCalendar = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillisFrom) ?: return false

    val fromYear = fromCalendar[Calendar.YEAR]
    val fromMonth = fromCalendar[Calendar.MONTH]
    val fromDay = fromCalendar[Calendar.DAY_OF_MONTH]

    val timeInMillisTo = CalendarUtil.convertDateToMillisecondsV2(to)
    val toCalendar = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillisTo) ?: return false

    val toYear = toCalendar[Calendar.YEAR]
    val toMonth = toCalendar[Calendar.MONTH]
    val toDay = toCalendar[Calendar.DAY_OF_MONTH]

    if(fromYear == toYear && fromMonth == toMonth && fromDay == toDay){

        // The current instant from getCalendarLimaV3 is passed through
        // convertMillisecondsToCalendarV2 again, so today's fields are read through the same
        // conversion used for from and to.
        val calendarLimaCheck = CalendarUtil.getCalendarLimaV3()
        val finalCalendarLima = CalendarUtil.convertMillisecondsToCalendarV2(calendarLimaCheck.timeInMillis) ?: return false

        val checkYear = finalCalendarLima[Calendar.YEAR]
        val checkMonth = finalCalendarLima[Calendar.MONTH]
        val checkDay = finalCalendarLima[Calendar.DAY_OF_MONTH]

        // Only the from date is compared with today, because from and to were already found to be
        // the same day.
        if(fromYear == checkYear && fromMonth == checkMonth && fromDay == checkDay){
            return true
        }
    }

    return false
}


/**
 * color is a resource id resolved through getColorCompat, not a packed ARGB value.
 */
fun TextView.setTextColorRes(color: Int) = setTextColor(context.getColorCompat(color))


/**
 * Same steps as formatDateV2, using customizeDate12 with a single space between date and time.
 */
fun Context.formatDateV13(valueUTC: String?): String {
    val timeInMillis = CalendarUtil.convertDateToMillisecondsV2(valueUTC)
    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis)
    val yearEvent = calendar?.get(Calendar.YEAR)
    val monthEvent = calendar?.get(Calendar.MONTH)
    val dayEvent = calendar?.get(Calendar.DAY_OF_MONTH)

    val dateFormatted = if (calendar == null) "" else CalendarUtil.customizeDate12(this,yearEvent!!, monthEvent!!, dayEvent!!) ?: ""

    val timePeriod = CalendarUtil.convertDateToPeriodV2(timeInMillis)
        .orEmpty().replace("\u00A0", "").replace(".","")

    return "$dateFormatted $timePeriod"
}

/**
 * Converts to milliseconds and formats with convertMillisecondsToDateV6, the same formatter
 * formatCbgDate uses; a null or blank result becomes an empty string.
 */
fun Context.formatDateV14(valueUTC: String?): String {
    val timeInMillis = CalendarUtil.convertDateToMillisecondsV2(valueUTC)
    return (CalendarUtil.convertMillisecondsToDateV6(timeInMillis)).ifNullOrBlank { "" }
}

/**
 * The date part of formatDateV2 alone, without the time.
 */
fun Context.formatDateV15(valueUTC: String?): String {
    val timeInMillis = CalendarUtil.convertDateToMillisecondsV2(valueUTC)
    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis)
    val yearEvent = calendar?.get(Calendar.YEAR)
    val monthEvent = calendar?.get(Calendar.MONTH)
    val dayEvent = calendar?.get(Calendar.DAY_OF_MONTH)

    return if (calendar == null) ""
    else CalendarUtil.customizeDate2(this,yearEvent!!, monthEvent!!, dayEvent!!) ?: ""
}

/**
 * formatDateV1 without the time part; returns '-' for a null input or a failed conversion.
 */
fun Context.formatDateV16(valueLIMA: Long?): String {
    valueLIMA?.let {
        val timeInMillis = it
        val calendar = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis)
        calendar?.let {
            val yearEvent = calendar[Calendar.YEAR]
            val monthEvent = calendar[Calendar.MONTH]
            val dayEvent = calendar[Calendar.DAY_OF_MONTH]

            return CalendarUtil.customizeDate4(this, yearEvent , monthEvent, dayEvent)
        }
        return "-"
    }
    return "-"
}

/**
 * Returns null when either side is missing, or when a conversion throws, in which case the
 * exception is logged and reported. Otherwise both sides pass through convertMillisecondsToDateV6
 * and are joined by ' - ', with failed sides left empty.
 */
fun getRangeDateStartAndEnd(startDate: String?, endDate: String?): String?{
    return try {
        if(startDate == null || endDate == null) null else{
            val timeInMillisI = CalendarUtil.convertDateToMillisecondsV2(startDate)
            val timeInMillisF = CalendarUtil.convertDateToMillisecondsV2(endDate)
            val formatDateI = CalendarUtil.convertMillisecondsToDateV6(timeInMillisI)
            val formatDateF = CalendarUtil.convertMillisecondsToDateV6(timeInMillisF)
            "${formatDateI.orEmpty()} - ${formatDateF.orEmpty()}"
        }
    }catch (ex: Exception){
        AppHelpers.logWithKeyAndReport(ex, "CalendarUtil", ex)
        null
    }

}
/**
 * Date only, through customizeDate23; an unconvertible input or a null result gives an empty
 * string.
 */
fun Context.formatDateV17(valueUTC: String?): String{
    val timeInMillis = CalendarUtil.convertDateToMillisecondsV2(valueUTC)
    val calendar = CalendarUtil.convertMillisecondsToCalendarV2(timeInMillis)
    calendar?.let {
        val yearEvent = calendar[Calendar.YEAR]
        val monthEvent = calendar[Calendar.MONTH]
        val dayEvent = calendar[Calendar.DAY_OF_MONTH]

        return CalendarUtil.customizeDate23(this,yearEvent, monthEvent, dayEvent) ?: ""
    }
    return ""
}
