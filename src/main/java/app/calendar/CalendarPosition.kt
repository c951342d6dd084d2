package app.calendar

typealias CalendarPosition = com.kizitonwose.calendar.core.DayPosition
