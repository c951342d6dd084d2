package app.calendar

import java.io.Serializable
import java.time.LocalDate

/**
 * Java-serializable; writing one fails if the position's type is not serializable.
 */
data class CalendarDay(
    val date: LocalDate,
    val position: CalendarPosition
) : Serializable
