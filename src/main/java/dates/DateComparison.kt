package dates

import pe.quadeto.gestiona.common.util.CalendarUtil

/**
 * The day-grouping test of the list adapters: whether createdAt falls on the day date (both as
 * CalendarUtil.convertMillisecondsToDateV6 writes them).
 */
object DateComparison {
    fun isSameDate(util: CalendarUtil, createdAt: String?, date: String?): Boolean =
        date == util.convertMillisecondsToDateV6(util.convertDateToMillisecondsV2(createdAt))
}
