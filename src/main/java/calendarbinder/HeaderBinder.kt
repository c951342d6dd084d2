package calendarbinder

typealias HeaderBinder<T> = com.kizitonwose.calendar.view.MonthHeaderFooterBinder<T>
