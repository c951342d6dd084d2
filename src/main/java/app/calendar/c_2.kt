package app.calendar

typealias c_2 = com.kizitonwose.calendar.core.DayPosition
