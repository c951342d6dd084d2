package app.calendar

typealias a_2 = com.kizitonwose.calendar.core.CalendarDay
