package x9

typealias b_2 = com.kizitonwose.calendar.core.CalendarMonth
