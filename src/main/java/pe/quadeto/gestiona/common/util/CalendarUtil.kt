/*
 * Converts between epoch milliseconds, Calendar objects and date strings, and builds
 * Spanish-phrased display text, almost all pinned to the America/Lima zone, with UTC used for the
 * ISO-style server timestamps. Most helpers make their own Calendar through getCalendarByZone and
 * their own SimpleDateFormat, so nothing is shared between calls; formatCalendarV8,
 * formatCalendarV9, getCalendarDecrementByMonth and the replaceHoursIntoCalendar pair instead
 * change a calendar the caller passes in. A typical path parses a server string in UTC with
 * convertDateToMillisecondsV2, loads the millis into a Lima calendar with
 * convertMillisecondsToCalendarV2, and hands year, month and day to a customizeDate variant that
 * looks up the month name in a string-array resource. The parse and millis-to-string helpers that
 * take a nullable value return null on null, blank or unparsable input and report exceptions
 * through logWithKeyAndReport rather than throwing.
 */
package pe.quadeto.gestiona.common.util

import android.annotation.SuppressLint
import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import logging.logWithKeyAndReport
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.Duration

object CalendarUtil {

    /**
     * Chooses a text for today's Lima date by periodicId: 0 gives the day-month-year phrase of
     * customizeDate2, 1 the month and year of getFormattedDateMonthYear, 2 just the year digits;
     * any other id, or a null calendar, leaves the result null.
     */
    fun getTextDateByPeriodicId(context: Context, periodicId: Int): String? {
        var textDate: String? = null
        // formatCalendarV6 gives today's Lima midnight in millis and
        // convertMillisecondsToCalendarV2 loads it into a Lima calendar, so the fields read below
        // are today's Lima year, 0-based month and day.
        val calendarAppPeru: Calendar? = convertMillisecondsToCalendarV2(formatCalendarV6())
        when (periodicId) {
            0 -> {
                if (calendarAppPeru != null) {
                    textDate = customizeDate2(
                        context = context,
                        year = calendarAppPeru.get(Calendar.YEAR),
                        month = calendarAppPeru.get(Calendar.MONTH),
                        dayOfMonth = calendarAppPeru.get(Calendar.DAY_OF_MONTH)
                    )
                }
            }
            1 -> {
                if (calendarAppPeru != null) {
                    textDate = getFormattedDateMonthYear(
                        context = context,
                        year = calendarAppPeru.get(Calendar.YEAR),
                        month = calendarAppPeru.get(Calendar.MONTH),
                        dayOfMonth = calendarAppPeru.get(Calendar.DAY_OF_MONTH)
                    )
                }
            }
            2 -> {
                if (calendarAppPeru != null) {
                    textDate = calendarAppPeru.get(Calendar.YEAR).toString()
                }
            }
        }
        return textDate
    }

    /**
     * Turns a server ISO timestamp into customizeDate2 text for its Lima calendar day; a null,
     * blank or unparsable dateAt yields an empty string, not null. The string is read as UTC, so
     * an instant at 03:00Z shows as the previous day, since Lima is five hours behind UTC.
     */
    fun Context.dateAtToString(dateAt: String?): String {
        var dayOfMonthText = ""
        val calendarAppPeru: Calendar? = CalendarUtil.convertMillisecondsToCalendarV2(
            CalendarUtil.convertDateToMillisecondsV2(dateAt)
        )
        if (calendarAppPeru != null) {
            CalendarUtil.customizeDate2(
                context = this,
                year = calendarAppPeru.get(Calendar.YEAR),
                month = calendarAppPeru.get(Calendar.MONTH),
                dayOfMonth = calendarAppPeru.get(Calendar.DAY_OF_MONTH)
            )?.let { dayOfMonthText = it }
        }
        return dayOfMonthText
    }

    /**
     * Same parse-and-convert path as dateAtToString, rendered by customizeDate3: day, the first
     * three letters of the capitalized month name and the year, without "de"; empty on bad input.
     */
    fun Context.dateAtToStringV2(dateAt: String?): String {
        var dayOfMonthText = ""
        val calendarAppPeru: Calendar? = CalendarUtil.convertMillisecondsToCalendarV2(
            CalendarUtil.convertDateToMillisecondsV2(dateAt)
        )
        if (calendarAppPeru != null) {
            CalendarUtil.customizeDate3(
                context = this,
                year = calendarAppPeru.get(Calendar.YEAR),
                month = calendarAppPeru.get(Calendar.MONTH),
                dayOfMonth = calendarAppPeru.get(Calendar.DAY_OF_MONTH)
            )?.let { dayOfMonthText = it }
        }
        return dayOfMonthText
    }

    /**
     * Same path again through customizeDate14, which drops the year and lowercases the month,
     * giving "<day> de <month>"; empty on bad input.
     */
    fun Context.dateAtToStringV3(dateAt: String?): String {
        var dayOfMonthText = ""
        val calendarAppPeru: Calendar? = CalendarUtil.convertMillisecondsToCalendarV2(
            CalendarUtil.convertDateToMillisecondsV2(dateAt)
        )
        if (calendarAppPeru != null) {
            CalendarUtil.customizeDate14(
                context = this,
                year = calendarAppPeru.get(Calendar.YEAR),
                month = calendarAppPeru.get(Calendar.MONTH),
                dayOfMonth = calendarAppPeru.get(Calendar.DAY_OF_MONTH)
            )?.let { dayOfMonthText = it }
        }
        return dayOfMonthText
    }

    /**
     * Builds "<day> de <Month> <year>" with the month name capitalized. The Lima calendar is set
     * only so getOnlyMonth can read its MONTH field; day and year in the text are the arguments as
     * passed. Calendar is lenient, so a day past the month's end rolls the calendar forward and
     * the name comes from the rolled month, e.g. day 31 with month 3 names month index 4.
     */
    fun customizeDate2(context: Context, year: Int, month: Int, dayOfMonth: Int): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru.set(year, month, dayOfMonth)
        val monthAppPeru = getOnlyMonth(context, calendarAppPeru).capitalized()
        return "$dayOfMonth de $monthAppPeru $year"
    }

    /**
     * Like customizeDate2 without "de": the capitalized month name is cut to its first three
     * characters, giving "<day> <Mon> <year>".
     */
    fun customizeDate3(context: Context, year: Int, month: Int, dayOfMonth: Int): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru.set(year, month, dayOfMonth)
        val monthAppPeru = getOnlyMonth(context, calendarAppPeru).capitalized().substring(0, 3)
        return "$dayOfMonth $monthAppPeru $year"
    }

    /**
     * Same as customizeDate2 except the whole month name is lowercased: "<day> de <month> <year>".
     */
    fun customizeDate4(context: Context, year: Int, month: Int, dayOfMonth: Int): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru.set(year, month, dayOfMonth)
        val monthAppPeru = getOnlyMonth(context, calendarAppPeru).lowercase()
        return "$dayOfMonth de $monthAppPeru $year"
    }

    /**
     * Three-letter capitalized month with "de" kept: "<day> de <Mon> <year>".
     */
    fun customizeDate5(context: Context, year: Int, month: Int, dayOfMonth: Int): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru.set(year, month, dayOfMonth)
        val monthAppPeru = getOnlyMonth(context, calendarAppPeru).capitalized().substring(0, 3)
        return "$dayOfMonth de $monthAppPeru $year"
    }

    /**
     * Full capitalized month joined to the year with "del": "<day> de <Month> del <year>".
     */
    fun customizeDate9(context: Context, year: Int, month: Int, dayOfMonth: Int): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru.set(year, month, dayOfMonth)
        val monthAppPeru = getOnlyMonth(context, calendarAppPeru).capitalized()
        return "$dayOfMonth de $monthAppPeru del $year"
    }

    /**
     * Day and three-letter capitalized month, no year in the text; the year still positions the
     * calendar, so it matters only for rolling, e.g. day 29 with month 1 in a non-leap year rolls
     * into month 2.
     */
    fun customizeDate12(context: Context, year: Int, month: Int, dayOfMonth: Int): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru.set(year, month, dayOfMonth)
        val monthAppPeru = getOnlyMonth(context, calendarAppPeru).capitalized().substring(0, 3)
        return "$dayOfMonth $monthAppPeru"
    }

    /**
     * Day and lowercased full month with no year, "<day> de <month>"; dateAtToStringV3 renders
     * through it.
     */
    fun customizeDate14(context: Context, year: Int, month: Int, dayOfMonth: Int): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru.set(year, month, dayOfMonth)
        val monthAppPeru = getOnlyMonth(context, calendarAppPeru).lowercase()
        return "$dayOfMonth de $monthAppPeru"
    }

    /**
     * Phrases a range inside one month as "Desde el <d1> al <d2> de <month>"; when the two
     * lowercased month names differ it returns an empty string. Only the names are compared, so
     * the years are not part of the check, and the two days are printed as passed without being
     * ordered.
     */
    fun customizeDate15(context: Context, firstYear: Int, firstMonth: Int, firstDayOfMonth: Int,
                        secondYear: Int, secondMonth: Int, secondDayOfMonth: Int): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        //fecha inicio.
        calendarAppPeru.set(firstYear, firstMonth, firstDayOfMonth)
        val monthAppPeru_ini = getOnlyMonth(context, calendarAppPeru).lowercase()
        //fecha final.
        val calendarAppPeru_fin = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru_fin.set(secondYear, secondMonth, secondDayOfMonth)
        val monthAppPeru_fin = getOnlyMonth(context, calendarAppPeru_fin).lowercase()
        return if (monthAppPeru_ini != monthAppPeru_fin) ""
        else "Desde el $firstDayOfMonth al $secondDayOfMonth de $monthAppPeru_fin"
    }

    /**
     * Phrases a range with both month names lowercased. When the years differ each side carries
     * its own year, "<d1> de <m1> del <y1> al <d2> de <m2> del <y2>"; in the same year only the
     * end year is printed, once, at the end.
     */
    fun customizeDate16(context: Context, firstYear: Int, firstMonth: Int, firstDayOfMonth: Int,
                        secondYear: Int, secondMonth: Int, secondDayOfMonth: Int): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        //fecha inicio.
        calendarAppPeru.set(firstYear, firstMonth, firstDayOfMonth)
        val monthAppPeru_ini = getOnlyMonth(context, calendarAppPeru).lowercase()
        //fecha final.
        val calendarAppPeru_fin = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru_fin.set(secondYear, secondMonth, secondDayOfMonth)
        val monthAppPeru_fin = getOnlyMonth(context, calendarAppPeru_fin).lowercase()
        return when {
            firstYear != secondYear -> {
                "$firstDayOfMonth de $monthAppPeru_ini del $firstYear al $secondDayOfMonth de $monthAppPeru_fin del $secondYear"
            }
            else -> {
                "$firstDayOfMonth de $monthAppPeru_ini al $secondDayOfMonth de $monthAppPeru_fin del $secondYear"
            }
        }
    }

    /**
     * Returns the start and end phrases separately as a Pair; each half gets a "del <year>" suffix
     * only when the two years differ, otherwise both read "<day> de <month>".
     */
    fun customizeDate17(context: Context, firstYear: Int, firstMonth: Int, firstDayOfMonth: Int,
                        secondYear: Int, secondMonth: Int, secondDayOfMonth: Int): Pair<String,String> {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        //fecha inicio.
        calendarAppPeru.set(firstYear, firstMonth, firstDayOfMonth)
        val monthAppPeru_ini = getOnlyMonth(context, calendarAppPeru).lowercase()
        //fecha final.
        val calendarAppPeru_fin = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru_fin.set(secondYear, secondMonth, secondDayOfMonth)
        val monthAppPeru_fin = getOnlyMonth(context, calendarAppPeru_fin).lowercase()
        return if(firstYear != secondYear){
            Pair("$firstDayOfMonth de $monthAppPeru_ini del $firstYear", "$secondDayOfMonth de $monthAppPeru_fin del $secondYear")
        }else{
            Pair("$firstDayOfMonth de $monthAppPeru_ini", "$secondDayOfMonth de $monthAppPeru_fin")
        }
    }

    /**
     * Gives "<month> del <year>" with the month name lowercased, from a month and year alone.
     */
    fun customizeDate18(context: Context, year: Int, month: Int): String {
        val calendarAppPeru: Calendar = getCalendarByZone(getTimeZoneLima())
        // Day 1 is set before MONTH and YEAR so today's day cannot spill over: left at today,
        // running on the 31st with month 3 would resolve into month 4 and return that month's
        // name.
        calendarAppPeru.set(Calendar.DAY_OF_MONTH, 1)
        calendarAppPeru.set(Calendar.MONTH, month)
        calendarAppPeru.set(Calendar.YEAR, year)
        val monthAppPeru = getOnlyMonth(context, calendarAppPeru).lowercase()
        return "$monthAppPeru del $year"
    }

    /**
     * "<day> <month>, <year>" with the full month lowercased and no "de".
     */
    fun customizeDate19(context: Context, year: Int, month: Int, dayOfMonth: Int): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru.set(year, month, dayOfMonth)
        val monthAppPeru = getOnlyMonth(context, calendarAppPeru).lowercase()
        return "$dayOfMonth $monthAppPeru, $year"
    }

    /**
     * Reads year, month and day from the given calendar in that calendar's own zone, then sets
     * them on a Lima calendar only to look up the month name; the result is the day and
     * three-letter month with a trailing comma, "<day> <Mon>,", with no year.
     */
    fun customizeDate20(context: Context, calendar: Calendar): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        calendarAppPeru.set(year, month, day)
        val monthAppPeru = getOnlyMonth(context, calendarAppPeru).capitalized().substring(0, 3)
        return "$day $monthAppPeru,"
    }

    /**
     * "<day> <Month> del <year>" with the full month capitalized and no "de" after the day.
     */
    fun customizeDate21(context: Context, year: Int, month: Int, dayOfMonth: Int): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru.set(year, month, dayOfMonth)
        val monthAppPeru = getOnlyMonth(context, calendarAppPeru).capitalized()
        return "$dayOfMonth $monthAppPeru del $year"
    }

    /**
     * Day and full capitalized month, no year: "<day> <Month>".
     */
    fun customizeDate22(context: Context, year: Int, month: Int, dayOfMonth: Int): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru.set(year, month, dayOfMonth)
        val monthAppPeru = getOnlyMonth(context, calendarAppPeru).capitalized()
        return "$dayOfMonth $monthAppPeru"
    }

    /**
     * Three-letter capitalized month followed by a dot: "<day> de <Mon>. <year>".
     */
    fun customizeDate23(context: Context, year: Int, month: Int, dayOfMonth: Int): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru.set(year, month, dayOfMonth)
        val monthAppPeru = getOnlyMonth(context, calendarAppPeru).capitalized().substring(0, 3)
        return "$dayOfMonth de $monthAppPeru. $year"
    }

    /**
     * Moves an instant by month months on the Lima calendar, negative values going back.
     * Calendar.add clamps the day to the target month's length, so the 31st plus one month into a
     * 30-day month lands on the 30th, keeping the time of day.
     */
    @SuppressLint("SimpleDateFormat")
    fun incrementMilliSeconds(value: Long, month: Int): Long {
        val calendar = getCalendarByZone(getTimeZoneLima())
        calendar.timeInMillis = value
        calendar.add(Calendar.MONTH, month)
        return calendar.timeInMillis
    }

    /**
     * Year of the calendar in that calendar's own zone, as decimal text.
     */
    fun getOnlyYear(calendar: Calendar): String {
        return calendar.get(Calendar.YEAR).toString()
    }

    /**
     * Looks up the name for the calendar's 0-based MONTH in the material_calendar_months_array
     * resource; the index must lie within the array or the lookup throws. The "%s" format returns
     * the element's text unchanged.
     */
    fun getOnlyMonth(context: Context, calendar: Calendar): String {
        return String.format("%s", (context.resources.getStringArray(R.array.material_calendar_months_array)[calendar.get(Calendar.MONTH)])
        )
    }

    /**
     * Same lookup by a raw 0-based month index, which the caller must keep within the array's
     * bounds.
     */
    fun getOnlyMonth(context: Context, month: Int): String {
        return String.format("%s", (context.resources.getStringArray(R.array.material_calendar_months_array)[month])
        )
    }

    /**
     * Same output as customizeDate4: "<day> de <month> <year>" with the month lowercased.
     */
    fun customizeDate(context: Context, year: Int, month: Int, dayOfMonth: Int): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        //fecha personalizada.
        calendarAppPeru.set(year, month, dayOfMonth)
        val monthAppPeru = getOnlyMonth(context, calendarAppPeru).lowercase()
        return "$dayOfMonth de $monthAppPeru $year"
    }

    /**
     * Capitalized full month and year, "<Month> <year>"; the day only positions the calendar and
     * is not printed.
     */
    fun getFormattedDateMonthYear(context: Context, year: Int, month: Int, dayOfMonth: Int): String {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        //fecha personalizada.
        calendarAppPeru.set(year, month, dayOfMonth)
        val monthAppPeru = getOnlyMonth(context, calendarAppPeru).capitalized()
        return "$monthAppPeru $year"
    }

    /**
     * Parses the ISO-style pattern with the formatter set to Lima, so the digits are read as Lima
     * wall-clock time; convertDateToMillisecondsV2 reads the same pattern in UTC. Null or blank
     * input returns null without logging; a parse failure is logged and returns null.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertDateToMillisecondsV1(value: String?): Long? {
        if (value == null || value.isBlank()) {
            return null
        }
        try {
            // 'T' and 'Z' are quoted, so they are matched as literal characters and not as a zone
            // designator; the zone comes only from dateFormat.timeZone.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            dateFormat.timeZone = getTimeZoneLima()
            return dateFormat.parse(value)?.time
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * A server date (yyyy-MM-dd'T'HH:mm:ss.SSS'Z', UTC) as dd-MM-yyyy in Lima time; null when
     * blank or unparsable.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertDateFormatDashDefaultV1(value: String?): String? {
        // convertDateToMillisecondsV2 already returns null for blank or unparsable input, so the
        // elvis ends the call before any formatter is built.
        val millis = convertDateToMillisecondsV2(value) ?: return null
        try {
            val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
            dateFormat.timeZone = getTimeZoneLima()
            // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, so
            // the Long is passed directly.
            return dateFormat.format(millis)
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Reads the server timestamp pattern in UTC and returns epoch millis; dateAtToString,
     * compareDateSubscription and the formatTime helpers parse through it. Null or blank input
     * returns null without logging; unparsable input is logged and yields null.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertDateToMillisecondsV2(value: String?): Long? {
        if (value == null || value.isBlank()) {
            return null
        }
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        dateFormat.timeZone = getTimeZoneUTC()
        try {
            return dateFormat.parse(value)?.time
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Parses a dd/MM/yyyy day as Lima midnight and returns its millis; convertMillisecondsToDateV6
     * and toSimpleString write this form. SimpleDateFormat is lenient by default, so a day such as
     * 32/01 rolls into the next month instead of failing.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertDateToMillisecondsV3(value: String?): Long? {
        if (value == null || value.isBlank()) {
            return null
        }
        val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        dateFormat.timeZone = getTimeZoneLima()
        try {
            return dateFormat.parse(value)?.time
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Same pattern and UTC zone as convertDateToMillisecondsV2, so both return equal millis for
     * equal input.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertDateToMillisecondsV6(value: String?): Long? {
        if (value == null || value.isBlank()) {
            return null
        }
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        dateFormat.timeZone = getTimeZoneUTC()
        try {
            return dateFormat.parse(value)?.time
        } catch (e: Exception) {
            logWithKeyAndReport(e, "DeviceUtil", e)
        }
        return null
    }

    /**
     * Formats epoch millis as dd/MM/yyyy in UTC. Lima midnight falls at 05:00 UTC, so instants
     * from 00:00 to 05:00 UTC print one day later than the Lima-based convertMillisecondsToDateV6.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertDateToMillisecondsV9(value: Long?): String? {
        if (value == null) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            dateFormat.timeZone = getTimeZoneUTC()
            return dateFormat.format(value)
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Returns true when more than 30 whole days separate the parsed server timestamp from now.
     * Duration.toDays truncates, so 30 days and 23 hours counts as 30 and gives false while 31
     * days gives true; a timestamp in the future gives a negative count and false. Null, blank or
     * unparsable input also gives false.
     */
    @SuppressLint("SimpleDateFormat")
    fun compareDateSubscription(date: String?): Boolean {
        try {
            //convertir date to calendar.
            val calendarAppPeru: Calendar? = convertMillisecondsToCalendarV2(
                convertDateToMillisecondsV2(date)
            )
            if(calendarAppPeru == null) return false
            //comparar rango de fechas.
            val calendarCurrentDate = getCalendarLimaV3().toInstant()
            val differenceDays = java.time.Duration.between(calendarAppPeru.toInstant(), calendarCurrentDate).toDays()

            return differenceDays > 30
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return false
    }

    /**
     * Multiplies the day count by 86,400,000, e.g. 2 days gives 172,800,000 ms; toLong is needed
     * because TimeUnit.convert takes a long.
     */
    fun convertDaysToMilliseconds(days: Int): Long {
        return TimeUnit.MILLISECONDS.convert(days.toLong(), TimeUnit.DAYS)
    }

    /**
     * Gregorian rule: divisible by 4, except century years not divisible by 400, so 1900 is not
     * leap and 2000 is. Only getNewDayValidated calls it.
     */
    private fun isLeapYear(year: Int): Boolean {
        return ((year % 4 == 0) && ((year % 100 != 0) || (year % 400 == 0)))
    }

    /**
     * Formats millis as "yyyy-MM-dd HH:mm:ss" in Lima on a 24-hour clock with no milliseconds;
     * getCurrentDateFormattedToDatabase uses it for the current time, and
     * convertStringToCalendarV6 parses this form back.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertMillisecondsToDateV10(value: Long?): String? {
        if (value == null) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            dateFormat.timeZone = getTimeZoneLima()
            val calendarAppPeru= getCalendarByZone(getTimeZoneLima())
            calendarAppPeru.timeInMillis = value
            return dateFormat.format(calendarAppPeru.time)
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Lima calendar day only, "yyyy-MM-dd", with the time dropped.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertMillisecondsToDateV11(value: Long?): String? {
        if (value == null) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            dateFormat.timeZone = getTimeZoneLima()
            val calendarAppPeru= getCalendarByZone(getTimeZoneLima())
            calendarAppPeru.timeInMillis = value
            return dateFormat.format(calendarAppPeru.time)
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Midnight in Lima three days before today. The six-argument set leaves MILLISECOND as it was,
     * so the result still carries the clock's current millisecond.
     */
    @SuppressLint("SimpleDateFormat")
    fun minCalendarSUNAT(): Long {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru.add(Calendar.DAY_OF_MONTH, -3)
        calendarAppPeru.set(
            calendarAppPeru[Calendar.YEAR],
            calendarAppPeru[Calendar.MONTH],
            calendarAppPeru[Calendar.DAY_OF_MONTH],0,0,0
        )
        return calendarAppPeru.timeInMillis
    }

    /**
     * Parses both "yyyy-MM-dd HH:mm:ss" strings as Lima time and returns true only when the first
     * is strictly later; equal instants give false, and a parse failure is logged and gives false.
     */
    @SuppressLint("SimpleDateFormat")
    fun isDate1GreaterThanDate2(dateString1: String, dateString2: String): Boolean {
        try {
            val timeZoneLima = getTimeZoneLima()
            val dateFormat1: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            dateFormat1.timeZone = timeZoneLima
            val date1 = dateFormat1.parse(dateString1)
            val dateFormat2: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            dateFormat2.timeZone = timeZoneLima
            val date2 = dateFormat2.parse(dateString2)
            return date1 != null && date2 != null && date1.after(date2)
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return false
    }

    /**
     * Parses dd/MM/yyyy as midnight of that day in Lima and returns a Lima calendar holding it, or
     * null on null, blank or unparsable input.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertStringToCalendarV1(value: String?): Calendar? {
        if (value == null || value.isBlank()) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            dateFormat.timeZone = getTimeZoneLima()
            // parse yields a Date or throws; the let returns from the function with the new
            // calendar, so the final return null is reached only after a null parse or a logged
            // exception.
            dateFormat.parse(value)?.let { date ->
                return getCalendarByZone(getTimeZoneLima()).apply {
                    timeInMillis = date.time
                }
            }
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Same as convertStringToCalendarV1 but parse and calendar both use UTC, so the calendar holds
     * UTC midnight and its fields read the same day back in UTC.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertStringToCalendarV3(value: String?): Calendar? {
        if (value == null || value.isBlank()) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            dateFormat.timeZone = getTimeZoneUTC()
            dateFormat.parse(value)?.let { date ->
                return getCalendarByZone(getTimeZoneUTC()).apply {
                    timeInMillis = date.time
                }
            }
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Parses the server ISO timestamp in UTC and returns a UTC calendar, so fields such as
     * HOUR_OF_DAY read UTC values; convertMillisecondsToCalendarV2 on the same millis gives Lima
     * fields instead.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertStringToCalendarV4(value: String?): Calendar? {
        if (value == null || value.isBlank()) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            dateFormat.timeZone = getTimeZoneUTC()
            dateFormat.parse(value)?.let { date ->
                return getCalendarByZone(getTimeZoneUTC()).apply {
                    timeInMillis = date.time
                }
            }
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as Lima wall-clock time into a Lima calendar; this is the form
     * convertMillisecondsToDateV10 and getCurrentDateV1 produce.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertStringToCalendarV6(value: String?): Calendar? {
        if (value == null || value.isBlank()) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            dateFormat.timeZone = getTimeZoneLima()
            dateFormat.parse(value)?.let { date ->
                return getCalendarByZone(getTimeZoneLima()).apply {
                    timeInMillis = date.time
                }
            }
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Returns the Date for Lima midnight of a dd/MM/yyyy string, the same instant
     * convertDateToMillisecondsV3 returns as millis.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertStringToDateV2(value: String?): Date? {
        if (value == null || value.isBlank()) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            dateFormat.timeZone = getTimeZoneLima()
            return dateFormat.parse(value)
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Re-renders a dd/MM/yyyy day in the ISO-style pattern with the formatter in Lima, so the
     * output keeps the same year, month and day digits and a time part of T00:00:00.000 followed
     * by the literal Z.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertStringToStringV3(value: String?): String? {
        if (value == null || value.isBlank()) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            dateFormat.timeZone = getTimeZoneLima()
            dateFormat.parse(value)?.let { date ->
                val calendarAppPeru = getCalendarByZone(getTimeZoneLima()).also {
                    it.timeInMillis = date.time
                }
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                sdf.timeZone = getTimeZoneLima()
                return sdf.format(calendarAppPeru.time)
            }
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Shortens a dd/MM/yyyy day to dd/MM/yy, both in Lima, so day and month stay the same and the
     * year keeps its last two digits.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertStringToStringV4(value: String?): String? {
        if (value == null || value.isBlank()) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            dateFormat.timeZone = getTimeZoneLima()
            dateFormat.parse(value)?.let { date ->
                val calendarAppPeru = getCalendarByZone(getTimeZoneLima()).also {
                    it.timeInMillis = date.time
                }
                val sdf = SimpleDateFormat("dd/MM/yy")
                sdf.timeZone = getTimeZoneLima()
                return sdf.format(calendarAppPeru.time)
            }
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Takes Lima midnight of a dd/MM/yyyy day and writes that instant in UTC, so with Lima at
     * UTC−5 the time part reads T05:00:00.000Z, and convertDateToMillisecondsV2 parses it back to
     * the same millis.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertStringToStringV5(value: String?): String? {
        if (value == null || value.isBlank()) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            dateFormat.timeZone = getTimeZoneLima()
            dateFormat.parse(value)?.let { date ->
                val calendarUTC = getCalendarByZone(getTimeZoneUTC()).apply {
                    timeInMillis = date.time
                }
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                sdf.timeZone = getTimeZoneUTC()
                return sdf.format(calendarUTC.time)
            }
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Copies hour, minute and second from calendar2 into calendar1 in place and returns calendar1
     * itself, with its MILLISECOND unchanged. The fields are copied as wall-clock numbers, so
     * between calendars in different zones the instant shifts by the zone difference. A null
     * calendar2 leaves calendar1 untouched; a null calendar1 returns null.
     */
    @SuppressLint("SimpleDateFormat")
    fun replaceHoursIntoCalendarV1(calendar1: Calendar?, calendar2: Calendar?): Calendar? {
        if (calendar2 != null) {
            calendar1?.set(Calendar.HOUR_OF_DAY, calendar2[Calendar.HOUR_OF_DAY])
            calendar1?.set(Calendar.MINUTE, calendar2[Calendar.MINUTE])
            calendar1?.set(Calendar.SECOND, calendar2[Calendar.SECOND])
        }
        return calendar1
    }

    /**
     * Same in-place copy as replaceHoursIntoCalendarV1 plus MILLISECOND, so calendar1's time of
     * day matches calendar2's exactly.
     */
    @SuppressLint("SimpleDateFormat")
    fun replaceHoursIntoCalendarV2(calendar1: Calendar?, calendar2: Calendar?): Calendar? {
        if (calendar2 != null) {
            calendar1?.set(Calendar.HOUR_OF_DAY, calendar2[Calendar.HOUR_OF_DAY])
            calendar1?.set(Calendar.MINUTE, calendar2[Calendar.MINUTE])
            calendar1?.set(Calendar.SECOND, calendar2[Calendar.SECOND])
            calendar1?.set(Calendar.MILLISECOND, calendar2[Calendar.MILLISECOND])
        }
        return calendar1
    }

    /**
     * Wraps millis in a UTC calendar, the same result as convertMillisecondsToCalendarV1; null in
     * gives null out.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertToMillisecondsToCalendarUTC(value: Long?): Calendar? {
        if (value == null) {
            return null
        }
        try {
            return Calendar.getInstance(getTimeZoneUTC()).apply {
                timeInMillis = value
            }
        } catch (e: Exception) {
            logWithKeyAndReport(e, "DeviceUtil", e)
        }
        return null
    }

    /**
     * Midnight of today in Lima shifted by days, e.g. days = -1 gives yesterday. Hours, minutes
     * and seconds are zeroed by the six-argument set, while MILLISECOND keeps the value read from
     * the clock.
     */
    @SuppressLint("SimpleDateFormat")
    fun getCalendarLima(days: Int = 0): Calendar {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru.set(
            calendarAppPeru[Calendar.YEAR],
            calendarAppPeru[Calendar.MONTH],
            calendarAppPeru[Calendar.DAY_OF_MONTH],0,0,0
        )
        calendarAppPeru.add(Calendar.DAY_OF_MONTH, days)
        return calendarAppPeru
    }

    /**
     * Current Lima moment shifted by days with the time of day kept, unlike getCalendarLima.
     */
    @SuppressLint("SimpleDateFormat")
    fun getCalendarLimaV2(days: Int = 0): Calendar {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru.add(Calendar.DAY_OF_MONTH, days)
        return calendarAppPeru
    }

    /**
     * A fresh calendar at the current moment in Lima; the default arguments below evaluate it on
     * each call, so each call gets its own instance.
     */
    @SuppressLint("SimpleDateFormat")
    fun getCalendarLimaV3(): Calendar {
        return getCalendarByZone(getTimeZoneLima())
    }

    /**
     * Number of days in the Lima month newMonth months from now, e.g. 28 or 29 when that month is
     * February; add clamps the day first, so running on the 31st does not skip past a short month.
     */
    @SuppressLint("SimpleDateFormat")
    fun getCalendarLastDayPlusMonth(newMonth: Int): Int {
        return getCalendarByZone(getTimeZoneLima())
            .apply { add(Calendar.MONTH, newMonth) }
            .getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Now in Lima moved by num months, then set to 00:00:00 with the millisecond left from the
     * clock; add clamps, so the 31st plus one month into a 30-day month gives the 30th.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV4(num: Int = 0): Long {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        calendarAppPeru.add(Calendar.MONTH, num)
        return calendarAppPeru
            .apply {
                set(
                    this[Calendar.YEAR],
                    this[Calendar.MONTH],
                    this[Calendar.DAY_OF_MONTH],0,0,0)
            }
            .timeInMillis
    }

    /**
     * Calendar.DATE and DAY_OF_MONTH are the same field, so this is the day of month of the given
     * calendar, or of now in Lima by default.
     */
    @SuppressLint("SimpleDateFormat")
    fun getCurrentDay(calendar: Calendar = getCalendarLimaV3()): Int {
        return calendar.get(Calendar.DATE) //DAY_OF_MONTH
    }

    /**
     * 0-based month of the given calendar, January being 0; defaults to now in Lima.
     */
    @SuppressLint("SimpleDateFormat")
    fun getCurrentMonth(calendar: Calendar = getCalendarLimaV3()): Int {
        return calendar.get(Calendar.MONTH)
    }

    /**
     * Year of the given calendar, or of now in Lima by default.
     */
    @SuppressLint("SimpleDateFormat")
    fun getCurrentYear(calendar: Calendar = getCalendarLimaV3()): Int {
        return calendar.get(Calendar.YEAR)
    }

    /**
     * Lima midnight of today with the millisecond zeroed as well. clear() empties every field
     * first, the calendar's zone is kept, and calendar[year, month, day, 0, 0] = 0 is Kotlin's
     * indexed-assignment form of set(year, month, day, hour, minute, second).
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV6(): Long {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        val year = calendarAppPeru[Calendar.YEAR]
        val month = calendarAppPeru[Calendar.MONTH]
        val day = calendarAppPeru[Calendar.DAY_OF_MONTH]
        calendarAppPeru.clear()
        calendarAppPeru[year, month, day, 0, 0] = 0
        calendarAppPeru[Calendar.MILLISECOND] = 0
        return calendarAppPeru.timeInMillis
    }

    /**
     * Last second of today in Lima, 23:59:59.000, built like formatCalendarV6; together the two
     * bound today to the second, leaving the final 999 ms outside.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV7(): Long {
        val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
        val year = calendarAppPeru[Calendar.YEAR]
        val month = calendarAppPeru[Calendar.MONTH]
        val day = calendarAppPeru[Calendar.DAY_OF_MONTH]
        calendarAppPeru.clear()
        calendarAppPeru[year, month, day, 23, 59] = 59
        calendarAppPeru[Calendar.MILLISECOND] = 0
        return calendarAppPeru.timeInMillis
    }

    /**
     * January 1 at 00:00:00.000 of the current year in Lima; the order of the field sets does not
     * matter because Calendar recomputes only when timeInMillis is read.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV10(): Long{
        val calendar = getCalendarByZone(getTimeZoneLima())
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * First day of the calendar's month at 00:00:00.000. The calendar passed in is changed in
     * place; with the default a new Lima calendar for now is used.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV8(calendar: Calendar = getCalendarLimaV3()): Long {
        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE))
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Last day of the calendar's month at 23:59:59.000, e.g. the 30th for a 30-day month; like
     * formatCalendarV8 it changes the given calendar in place.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV9(calendar: Calendar = getCalendarLimaV3()): Long {
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Adds day days to the instant on the Lima calendar and returns millis, not a string; null in
     * gives null out.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertMillisecondsToDateV12(value: Long?, day: Int): Long? {
        if (value == null) {
            return null
        }
        try {
            val calendar = getCalendarByZone(getTimeZoneLima())
            calendar.timeInMillis = value
            calendar.add(Calendar.DATE, day)
            return calendar.timeInMillis
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Adds month months in Lima and returns millis, with the same end-of-month clamping as
     * incrementMilliSeconds; null in gives null out.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertMillisecondsToDateV13(value: Long?, month: Int): Long? {
        if (value == null) {
            return null
        }
        try {
            val calendar = getCalendarByZone(getTimeZoneLima())
            calendar.timeInMillis = value
            calendar.add(Calendar.MONTH, month)
            return calendar.timeInMillis
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Wraps millis in a UTC calendar so its fields read UTC values;
     * convertMillisecondsToCalendarV2 does the same in Lima.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertMillisecondsToCalendarV1(value: Long?): Calendar? {
        if (value == null) {
            return null
        }
        try {
            return getCalendarByZone(getTimeZoneUTC()).also{ it.
            timeInMillis = value }
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Wraps millis in a Lima calendar; the dateAt helpers and getTextDateByPeriodicId read year,
     * month and day from it, making those fields the instant's Lima calendar day.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertMillisecondsToCalendarV2(valueLima: Long?): Calendar? {
        if (valueLima == null) {
            return null
        }
        try {
            return getCalendarByZone(getTimeZoneLima()).also{ it.
                timeInMillis = valueLima }
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Writes millis in the server ISO pattern in UTC, the inverse of convertDateToMillisecondsV2:
     * parsing the result returns the same millis.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertMillisecondsToDateV2(value: Long?): String? {
        if (value == null) {
            return null
        }
        try {
            val calendarAppPeru= getCalendarByZone(getTimeZoneUTC())
            calendarAppPeru.timeInMillis = value
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            dateFormat.timeZone = getTimeZoneUTC()
            return dateFormat.format(calendarAppPeru.time)
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Writes Lima time as yyyy-MM-dd_HH-mm-ss, with no colons or spaces; getFolderName appends it
     * to a fixed prefix.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertMillisecondsToDateV4(value: Long?): String? {
        if (value == null) {
            return null
        }
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss")
            dateFormat.timeZone = getTimeZoneLima()
            val calendarAppPeru= getCalendarByZone(getTimeZoneLima())
            calendarAppPeru.timeInMillis = value
            return dateFormat.format(calendarAppPeru.time)
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Same output as convertMillisecondsToDateV2; epoch millis carry no zone, so the UTC formatter
     * alone decides the printed fields.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertMillisecondsToDateV5(valueLIMA: Long?): String? {
        if (valueLIMA == null) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            dateFormat.timeZone = getTimeZoneUTC()

            val calendarUTC = getCalendarByZone(getTimeZoneUTC())
            calendarUTC.timeInMillis = valueLIMA

            return dateFormat.format(calendarUTC.time)
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    @SuppressLint("SimpleDateFormat")
    /**
     * The calendar's day as dd/MM/yyyy in Lima time, the form convertDateToMillisecondsV3 reads back.
     */
    fun toSimpleString(calendar: Calendar): String = convertMillisecondsToDateV6(calendar.timeInMillis).orEmpty()

    /**
     * Lima calendar day as dd/MM/yyyy; convertDateToMillisecondsV3 parses it back to that day's
     * Lima midnight, not to the original time of day.
     */
    fun convertMillisecondsToDateV6(value: Long?): String? {
        if (value == null) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            dateFormat.timeZone = getTimeZoneLima()
            val calendarAppPeru= getCalendarByZone(getTimeZoneLima())
            calendarAppPeru.timeInMillis = value
            return dateFormat.format(calendarAppPeru.time)
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Adds month months in Lima, with end-of-month clamping, and writes the resulting day as
     * dd/MM/yyyy.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertMillisecondsToDateV7(value: Long?, month: Int): String? {
        if (value == null) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            dateFormat.timeZone = getTimeZoneLima()
            val calendarAppPeru = getCalendarByZone(getTimeZoneLima())
            calendarAppPeru.timeInMillis = value
            calendarAppPeru.add(Calendar.MONTH, month)
            return dateFormat.format(calendarAppPeru.time)
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * dd/MM/yyyy in UTC, the same output as convertDateToMillisecondsV9; for instants from 00:00
     * to 05:00 UTC it shows one day later than the Lima-based convertMillisecondsToDateV6.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertMillisecondsToDateV8(value: Long?): String? {
        if (value == null) {
            return null
        }
        try {
            val utcTimeZone = getTimeZoneUTC()
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            dateFormat.timeZone = utcTimeZone
            val calendarAppPeru= getCalendarByZone(utcTimeZone)
            calendarAppPeru.timeInMillis = value
            return dateFormat.format(calendarAppPeru.time)
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Lima day with a two-digit year, dd/MM/yy.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertMillisecondsToDateV9(value: Long?): String? {
        if (value == null) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yy")
            dateFormat.timeZone = getTimeZoneLima()
            val calendarAppPeru= getCalendarByZone(getTimeZoneLima())
            calendarAppPeru.timeInMillis = value
            return dateFormat.format(calendarAppPeru.time)
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Lima time of day on a 12-hour clock, "hh:mm a"; the AM/PM marker text comes from the default
     * locale, and formatTimeV1 later strips its dots and non-breaking spaces.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertDateToPeriodV1(value: Long?): String? {
        if (value == null) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("hh:mm a")
            dateFormat.timeZone = getTimeZoneLima()
            val calendarAppPeru= getCalendarByZone(getTimeZoneLima())
            calendarAppPeru.timeInMillis = value
            return dateFormat.format(calendarAppPeru.time)
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * Same as convertDateToPeriodV1 with the whole result lowercased, so the marker reads in lower
     * case whatever the locale gives.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertDateToPeriodV2(value: Long?): String? {
        if (value == null) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("hh:mm a")
            dateFormat.timeZone = getTimeZoneLima()
            val calendarAppPeru= getCalendarByZone(getTimeZoneLima())
            calendarAppPeru.timeInMillis = value
            return dateFormat.format(calendarAppPeru.time).lowercase()
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * 12-hour time with seconds, "hh:mm:ss a", in Lima; formatTimeV2 builds on it.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertDateToPeriodV3(value: Long?): String? {
        if (value == null) {
            return null
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("hh:mm:ss a")
            dateFormat.timeZone = getTimeZoneLima()
            val calendarAppPeru= getCalendarByZone(getTimeZoneLima())
            calendarAppPeru.timeInMillis = value
            return dateFormat.format(calendarAppPeru.time)
        } catch (e: Exception) {
            logWithKeyAndReport(e, "CalendarUtil", e)
        }
        return null
    }

    /**
     * First day at 00:00:00.000 of the Lima month containing timeInMilliseconds, or of the current
     * month when it is null; the two branches differ only in whether the clock time is replaced
     * first.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV11(timeInMilliseconds: Long?): Long {
        if(timeInMilliseconds == null){
            //utilizar fecha actual.
            val calendarAppPeru = getCalendarLimaV3()
            calendarAppPeru.set(Calendar.DATE, calendarAppPeru.getActualMinimum(Calendar.DATE))
            calendarAppPeru[Calendar.HOUR_OF_DAY] = 0
            calendarAppPeru[Calendar.MINUTE] = 0
            calendarAppPeru[Calendar.SECOND] = 0
            calendarAppPeru[Calendar.MILLISECOND] = 0
            return calendarAppPeru.timeInMillis

        }else{
            //utilizar fecha enviada.
            val calendarAppPeru = getCalendarLimaV3()
            calendarAppPeru.timeInMillis = timeInMilliseconds
            calendarAppPeru.set(Calendar.DATE, calendarAppPeru.getActualMinimum(Calendar.DATE))
            calendarAppPeru[Calendar.HOUR_OF_DAY] = 0
            calendarAppPeru[Calendar.MINUTE] = 0
            calendarAppPeru[Calendar.SECOND] = 0
            calendarAppPeru[Calendar.MILLISECOND] = 0
            return calendarAppPeru.timeInMillis
        }
    }

    /**
     * Last day of the Lima month containing timeInMilliseconds, or of the current month when null,
     * at 00:00:00.000, the start of that day, e.g. the 31st at midnight for a 31-day month.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV12(timeInMilliseconds: Long?): Long {
        if(timeInMilliseconds == null){
            //utilizar fecha actual.
            val calendarAppPeru = getCalendarLimaV3()
            calendarAppPeru.set(Calendar.DATE, calendarAppPeru.getActualMaximum(Calendar.DATE))
            calendarAppPeru[Calendar.HOUR_OF_DAY] = 0
            calendarAppPeru[Calendar.MINUTE] = 0
            calendarAppPeru[Calendar.SECOND] = 0
            calendarAppPeru[Calendar.MILLISECOND] = 0
            return calendarAppPeru.timeInMillis
        }else{
            //utilizar fecha enviada.
            val calendarAppPeru = getCalendarLimaV3()
            calendarAppPeru.timeInMillis = timeInMilliseconds
            calendarAppPeru.set(Calendar.DATE, calendarAppPeru.getActualMaximum(Calendar.DATE))
            calendarAppPeru[Calendar.HOUR_OF_DAY] = 0
            calendarAppPeru[Calendar.MINUTE] = 0
            calendarAppPeru[Calendar.SECOND] = 0
            calendarAppPeru[Calendar.MILLISECOND] = 0
            return calendarAppPeru.timeInMillis
        }
    }

    /**
     * Midnight of day day in the Lima month containing timeInMilliseconds, or the current month
     * when null. Calendar is lenient, so day 31 in a 30-day month gives the 1st of the next month
     * and day 0 the previous month's last day.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV13(timeInMilliseconds: Long?, day: Int): Long {
        if(timeInMilliseconds == null){
            //utilizar fecha actual.
            val calendarAppPeru = getCalendarLimaV3()
            calendarAppPeru.set(Calendar.DATE, day)
            calendarAppPeru[Calendar.HOUR_OF_DAY] = 0
            calendarAppPeru[Calendar.MINUTE] = 0
            calendarAppPeru[Calendar.SECOND] = 0
            calendarAppPeru[Calendar.MILLISECOND] = 0
            return calendarAppPeru.timeInMillis
        }else{
            //utilizar fecha enviada.
            val calendarAppPeru = getCalendarLimaV3()
            calendarAppPeru.timeInMillis = timeInMilliseconds
            calendarAppPeru.set(Calendar.DATE, day)
            calendarAppPeru[Calendar.HOUR_OF_DAY] = 0
            calendarAppPeru[Calendar.MINUTE] = 0
            calendarAppPeru[Calendar.SECOND] = 0
            calendarAppPeru[Calendar.MILLISECOND] = 0
            return calendarAppPeru.timeInMillis
        }
    }

    /**
     * Midnight in Lima of the given day, 0-based month and year; the fields are applied together
     * when timeInMillis is read, so the order of the set calls clamps nothing.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV14(day: Int, month: Int, year: Int): Long {
        val calendarAppPeru = getCalendarLimaV3()
        calendarAppPeru.set(Calendar.YEAR, year)
        calendarAppPeru.set(Calendar.MONTH, month)
        calendarAppPeru.set(Calendar.DAY_OF_MONTH, day)
        calendarAppPeru[Calendar.HOUR_OF_DAY] = 0
        calendarAppPeru[Calendar.MINUTE] = 0
        calendarAppPeru[Calendar.SECOND] = 0
        calendarAppPeru[Calendar.MILLISECOND] = 0
        return calendarAppPeru.timeInMillis
    }

    /**
     * Same day as formatCalendarV14 at 23:59:59.000, so the pair bounds a day to the second.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV15(day: Int, month: Int, year: Int): Long {
        val calendarAppPeru = getCalendarLimaV3()
        calendarAppPeru.set(Calendar.YEAR, year)
        calendarAppPeru.set(Calendar.MONTH, month)
        calendarAppPeru.set(Calendar.DAY_OF_MONTH, day)
        calendarAppPeru[Calendar.HOUR_OF_DAY] = 23
        calendarAppPeru[Calendar.MINUTE] = 59
        calendarAppPeru[Calendar.SECOND] = 59
        calendarAppPeru[Calendar.MILLISECOND] = 0
        return calendarAppPeru.timeInMillis
    }

    /**
     * First day of the given 0-based month and year at 00:00:00.000 in Lima.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV16(month: Int, year: Int): Long {
        val calendarAppPeru = getCalendarLimaV3()
        calendarAppPeru.set(Calendar.YEAR, year)
        calendarAppPeru.set(Calendar.MONTH, month)
        calendarAppPeru.set(Calendar.DAY_OF_MONTH, 1)
        calendarAppPeru[Calendar.HOUR_OF_DAY] = 0
        calendarAppPeru[Calendar.MINUTE] = 0
        calendarAppPeru[Calendar.SECOND] = 0
        calendarAppPeru[Calendar.MILLISECOND] = 0
        return calendarAppPeru.timeInMillis
    }

    /**
     * End point for a month: 23:59:59.000 on today's day when month equals the current month,
     * otherwise on that month's last day.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV17(month: Int, year: Int): Long {
        val calendarAppPeru = getCalendarLimaV3()
        val currentMonth = calendarAppPeru.get(Calendar.MONTH)
        val currentDay = calendarAppPeru.get(Calendar.DAY_OF_MONTH)
        // DAY_OF_MONTH is set to 1 before YEAR and MONTH so getActualMaximum, which forces a
        // recompute, measures the target month; with today's day left in place, running on the
        // 31st with month 1 would roll into month 2 and return its length.
        calendarAppPeru.set(Calendar.DAY_OF_MONTH, 1)
        calendarAppPeru.set(Calendar.YEAR, year)
        calendarAppPeru.set(Calendar.MONTH, month)
        calendarAppPeru.set(Calendar.DAY_OF_MONTH, if(currentMonth == month) currentDay else calendarAppPeru.getActualMaximum(Calendar.DATE))
        calendarAppPeru[Calendar.HOUR_OF_DAY] = 23
        calendarAppPeru[Calendar.MINUTE] = 59
        calendarAppPeru[Calendar.SECOND] = 59
        calendarAppPeru[Calendar.MILLISECOND] = 0
        return calendarAppPeru.timeInMillis
    }

    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV18(year: Int): Long {
        val calendarAppPeru = getCalendarLimaV3()
        calendarAppPeru.set(Calendar.YEAR, year)
        calendarAppPeru.set(Calendar.MONTH, Calendar.JANUARY)
        calendarAppPeru.set(Calendar.DAY_OF_MONTH, 1)
        calendarAppPeru[Calendar.HOUR_OF_DAY] = 0
        calendarAppPeru[Calendar.MINUTE] = 0
        calendarAppPeru[Calendar.SECOND] = 0
        calendarAppPeru[Calendar.MILLISECOND] = 0
        return calendarAppPeru.timeInMillis
    }

    /**
     * End of a year range: today at 23:59:59.000 when year is the current Lima year, otherwise the
     * last day of that year at 23:59:59.000.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV19(year: Int): Long {
        val calendarAppPeru = getCalendarLimaV3()
        val (month, dayOfMonth) = if (calendarAppPeru.get(Calendar.YEAR) == year) {
            //el año es el mismo.
            Pair(
                calendarAppPeru.get(Calendar.MONTH),
                calendarAppPeru.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            //el año es otro, limitar a diciembre.
            Pair(Calendar.DECEMBER, 31)
        }
        calendarAppPeru.set(Calendar.YEAR, year)
        calendarAppPeru.set(Calendar.MONTH, month)
        calendarAppPeru.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        calendarAppPeru[Calendar.HOUR_OF_DAY] = 23
        calendarAppPeru[Calendar.MINUTE] = 59
        calendarAppPeru[Calendar.SECOND] = 59
        calendarAppPeru[Calendar.MILLISECOND] = 0
        return calendarAppPeru.timeInMillis
    }

    /**
     * Midnight in Lima of the day containing timeInMilliseconds, or of today when it is null.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatCalendarV20(timeInMilliseconds: Long?): Long {
        if(timeInMilliseconds == null){
            //utilizar fecha actual.
            val calendarAppPeru = getCalendarLimaV3()
            calendarAppPeru[Calendar.HOUR_OF_DAY] = 0
            calendarAppPeru[Calendar.MINUTE] = 0
            calendarAppPeru[Calendar.SECOND] = 0
            calendarAppPeru[Calendar.MILLISECOND] = 0
            return calendarAppPeru.timeInMillis
        }else{
            //utilizar fecha enviada.
            val calendarAppPeru = getCalendarLimaV3()
            calendarAppPeru.timeInMillis = timeInMilliseconds
            calendarAppPeru[Calendar.HOUR_OF_DAY] = 0
            calendarAppPeru[Calendar.MINUTE] = 0
            calendarAppPeru[Calendar.SECOND] = 0
            calendarAppPeru[Calendar.MILLISECOND] = 0
            return calendarAppPeru.timeInMillis
        }
    }

    /**
     * Renders days, hours and minutes as "<d>d <h>h <m>m", writing 0 for any unit that is not
     * positive; seconds are ignored, e.g. 0 days, 3 hours, 0 minutes gives "0d 3h 0m". When days,
     * hours and minutes are all zero or negative the result is an empty string.
     */
    fun formatDurationV1(duration: Duration): String {
        val day = duration.days
        val hours = duration.hours
        val minutes = duration.minutes
        return when {
            // Every nested branch yields the same three-part shape, printing a value when positive
            // and 0 otherwise, so 2 days, 0 hours, 7 minutes gives "2d 0h 7m".
            day > 0  -> {
                if (hours > 0) {
                    if (minutes > 0) {
                        "$day".plus("d ").plus("$hours").plus("h ").plus("$minutes").plus("m")
                    } else {
                        "$day".plus("d ").plus("$hours").plus("h ").plus("0m")
                    }
                } else {
                    if (minutes > 0) {
                        "$day".plus("d ").plus("0h ").plus("$minutes").plus("m")
                    } else {
                        "$day".plus("d ").plus("0h ").plus("0m")
                    }
                }
            }
            hours > 0  -> {
                if (minutes > 0) {
                    "0d ".plus("$hours").plus("h ").plus("$minutes").plus("m")
                } else {
                    "0d ".plus("$hours").plus("h ").plus("0m")
                }
            }
            minutes > 0 -> {
                "0d ".plus("0h ").plus("$minutes").plus("m")
            }
            else -> ""
        }
    }

    /**
     * Server ISO timestamp to a lowercase 12-hour Lima time with the marker cleaned; null, blank
     * or unparsable input gives an empty string.
     */
    fun formatTimeV1(value: String?): String {
        val timeString = convertDateToPeriodV2(convertDateToMillisecondsV2(value)).orEmpty()
        // strip non-breaking spaces and dots from "a.m."/"p.m." style markers
        return timeString.replace("\u00a0", "").replace(".", "")
    }

    /**
     * Like formatTimeV1 but with seconds and in upper case; bad input yields "-", which passes
     * through the replacements unchanged.
     */
    fun formatTimeV2(value: String?): String {
        val timeString = convertDateToPeriodV3(convertDateToMillisecondsV2(value)) ?: "-"
        return timeString.replace("\u00a0", "").replace(".", "").uppercase()
    }

    /**
     * Splits a millisecond difference into whole days and the remaining hours, minutes and
     * seconds, e.g. 90,061,000 ms gives 1 day, 1 hour, 1 minute, 1 second. Each conversion
     * truncates toward zero and Kotlin's % keeps the sign, so a negative diff gives non-positive
     * parts.
     */
    fun getDurationV1(diff: Long): Duration {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff) % 60L
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60L
        val hours = TimeUnit.MILLISECONDS.toHours(diff) % 24L
        val days = TimeUnit.MILLISECONDS.toDays(diff)

        return Duration(
            days, hours, minutes, seconds
        )
    }

    /**
     * 0-based month of the instant in Lima, or of the current moment when milliseconds is null;
     * getYear and getDay below follow the same null rule.
     */
    @SuppressLint("SimpleDateFormat")
    fun getMonth(milliseconds: Long?): Int{
        return getCalendarByZone(getTimeZoneLima()).apply {
            if(milliseconds != null){timeInMillis = milliseconds}}[Calendar.MONTH]
    }

    @SuppressLint("SimpleDateFormat")
    fun getYear(milliseconds: Long?): Int{
        return getCalendarByZone(getTimeZoneLima()).apply {
            if(milliseconds != null){timeInMillis = milliseconds}}[Calendar.YEAR]
    }

    @SuppressLint("SimpleDateFormat")
    fun getDay(milliseconds: Long?): Int{
        return getCalendarByZone(getTimeZoneLima()).apply {
            if(milliseconds != null){timeInMillis = milliseconds}}[Calendar.DAY_OF_MONTH]
    }

    /**
     * 0-based month index newMonth months from now in Lima, wrapping across years, e.g. from index
     * 11 adding 1 gives 0.
     */
    @SuppressLint("SimpleDateFormat")
    fun getCalendarPlusMonth(newMonth: Int): Int {
        return getCalendarByZone(getTimeZoneLima()).apply {
            add(Calendar.MONTH, newMonth) }[Calendar.MONTH]
    }

    /**
     * Subtracts value months from the calendar in place and returns the same instance, starting
     * from now in Lima by default; a negative value moves forward.
     */
    fun getCalendarDecrementByMonth(calendar: Calendar = getCalendarLimaV3(), value: Int): Calendar {
        calendar.apply { add(Calendar.MONTH, value * (-1)) }
        return calendar
    }

    /**
     * Current Lima time as "yyyy-MM-dd HH:mm:ss" through convertMillisecondsToDateV10; the millis
     * passed in are never null, so null can come only from a formatting exception caught there.
     */
    fun getCurrentDateFormattedToDatabase(): String? {
        return convertMillisecondsToDateV10(getCurrentTimeMilliseconds())
    }

    /** getCurrentDateFormattedToDatabase() in the property form the cart jobs read. */
    val currentDateFormattedToDatabase: String?
        @JvmName("currentDateFormattedToDatabase") get() = getCurrentDateFormattedToDatabase()

    /**
     * Clamps a day to the length of the 0-based month: 31 in months 3, 5, 8 and 10 becomes 30, and
     * any day above 28 in month 1 becomes 29 or 28 by isLeapYear(year), e.g. 30 in a leap year
     * gives 29. Month values outside 0..11 take the February branch; days below 1 pass through
     * unchanged.
     */
    fun getNewDayValidated(day: Int, month: Int, year: Int): Int {
        when (month) {
            0, 2, 4, 6, 7, 9, 11 -> return day
            3, 5, 8, 10 -> return if (day == 31) 30 else day
            else -> {
                //Calendar.FEBRUARY
                return if (day > 28) if (isLeapYear(year)) 29 else 28 else day
            }
        }
    }

    /**
     * Current Lima time in the same "yyyy-MM-dd HH:mm:ss" form as
     * getCurrentDateFormattedToDatabase, typed as a non-null String.
     */
    @SuppressLint("SimpleDateFormat")
    fun getCurrentDateV1(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        dateFormat.timeZone = getTimeZoneLima()
        val calendar = getCalendarByZone(getTimeZoneLima())
        return dateFormat.format(calendar.time)
    }

    /**
     * Fixed prefix plus the current Lima time from convertMillisecondsToDateV4, so names made in
     * different seconds differ while two calls within the same second give the same name.
     */
    fun getFolderName(): String {
        val currentFolderName = "/doc-gestiona_"
        val calendarLimaMilliseconds= convertMillisecondsToDateV4(getCalendarByZone(getTimeZoneLima()).timeInMillis)
        return "$currentFolderName$calendarLimaMilliseconds"
    }

    /**
     * Milliseconds from now until the next time the Lima clock reads selfReminderHour o'clock. If
     * the current hour is below it the target is today, otherwise, including during that hour,
     * tomorrow; e.g. at 14:30 with hour 9 the result is about 18.5 hours, at 08:10 it is 50
     * minutes.
     */
    fun getTimeToReachAtSpecificTime(selfReminderHour: Int): Long{
        val endTimeInMillis: Long
        val startTimeInMillis: Long

        // A selfReminderHour of 0 never passes this check, since no hour is below 0, so it always
        // targets the next midnight.
        if(getCalendarByZone(getTimeZoneLima())[Calendar.HOUR_OF_DAY] < selfReminderHour){

            val calendarEndTime = getCalendarByZone(getTimeZoneLima())
            calendarEndTime[Calendar.HOUR_OF_DAY] = 0
            calendarEndTime[Calendar.MINUTE] = 0
            calendarEndTime[Calendar.SECOND] = 0
            calendarEndTime[Calendar.MILLISECOND] = 0
            calendarEndTime.add(Calendar.HOUR_OF_DAY, selfReminderHour)

            endTimeInMillis = calendarEndTime.timeInMillis
            startTimeInMillis = getCalendarByZone(getTimeZoneLima()).timeInMillis

        }else{

            //sumar 1 día.
            val calendarEndTimeTomorrow = getCalendarByZone(getTimeZoneLima())
            calendarEndTimeTomorrow[Calendar.HOUR_OF_DAY] = 0
            calendarEndTimeTomorrow[Calendar.MINUTE] = 0
            calendarEndTimeTomorrow[Calendar.SECOND] = 0
            calendarEndTimeTomorrow[Calendar.MILLISECOND] = 0
            // The day is added before the hours so the target is tomorrow at the given hour; the
            // midnight reset above keeps minutes, seconds and milliseconds at zero.
            calendarEndTimeTomorrow.add(Calendar.DATE, 1)
            calendarEndTimeTomorrow.add(Calendar.HOUR_OF_DAY, selfReminderHour)

            endTimeInMillis = calendarEndTimeTomorrow.timeInMillis
            startTimeInMillis = getCalendarByZone(getTimeZoneLima()).timeInMillis

        }
        return (endTimeInMillis - startTimeInMillis)
    }

    /**
     * Today's date in the America/Lima zone as a java.time LocalDate, the same calendar day the
     * Lima Calendar helpers read.
     */
    fun getLocalDateNowLima(): LocalDate{
        return LocalDate.now(getZoneIdLima())
    }

    fun getZoneIdLima(): ZoneId{
        return ZoneId.of("America/Lima")
    }

    /**
     * Each call returns a new Calendar at the current moment in the given zone with the default
     * locale, so helpers can change their result without affecting one another.
     */
    private fun getCalendarByZone(zone: TimeZone): Calendar {
        return Calendar.getInstance(zone)
    }

    /**
     * Epoch millis do not depend on zone, so reading them from a Lima calendar gives the same
     * value as System.currentTimeMillis().
     */
    private fun getCurrentTimeMilliseconds(): Long {
        return getCalendarByZone(getTimeZoneLima()).timeInMillis
    }

    /**
     * TimeZone.getTimeZone falls back to GMT for an ID it does not recognise instead of failing;
     * America/Lima is a standard tz database ID.
     */
    private fun getTimeZoneLima(): TimeZone {
        return TimeZone.getTimeZone("America/Lima")
    }

    /**
     * UTC zone for the server ISO timestamps and the UTC calendar helpers.
     */
    private fun getTimeZoneUTC(): TimeZone {
        return TimeZone.getTimeZone("UTC")
    }
}
