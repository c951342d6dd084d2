package calendar

typealias CalendarMonth = com.kizitonwose.calendar.core.CalendarMonth
