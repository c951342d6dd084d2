package x9

typealias c_2 = com.kizitonwose.calendar.core.DayPosition
