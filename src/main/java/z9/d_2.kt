package z9

typealias d_2<T> = com.kizitonwose.calendar.view.MonthDayBinder<T>
