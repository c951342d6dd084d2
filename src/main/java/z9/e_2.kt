package z9

typealias e_2<T> = com.kizitonwose.calendar.view.MonthHeaderFooterBinder<T>
