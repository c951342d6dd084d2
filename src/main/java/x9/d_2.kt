package x9

typealias d_2 = com.kizitonwose.calendar.core.OutDateStyle
