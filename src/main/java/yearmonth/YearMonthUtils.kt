package yearmonth

import com.kizitonwose.calendar.core.nextMonth as libraryNextMonth
import com.kizitonwose.calendar.core.previousMonth as libraryPreviousMonth
import java.time.YearMonth

/** The calendar library's month steps (YearMonth.nextMonth / previousMonth) under the names the calendar screens call. */
object YearMonthUtils {
    fun nextMonth(month: YearMonth): YearMonth = month.libraryNextMonth

    fun previousMonth(month: YearMonth): YearMonth = month.libraryPreviousMonth
}
