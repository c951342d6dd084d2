/*
 * Pairs a date with its calendar position; instances are serializable.
 */
package app.calendar

import java.io.Serializable
import java.time.LocalDate
import com.kizitonwose.calendar.core.DayPosition

data class CalendarDay(
    val date: LocalDate,
    val position: DayPosition
) : Serializable
