package x9

typealias a_2 = com.kizitonwose.calendar.core.CalendarDay
