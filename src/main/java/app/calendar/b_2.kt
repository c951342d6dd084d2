package app.calendar

typealias b_2 = com.kizitonwose.calendar.core.CalendarMonth
