package calendarbinder

typealias DayBinder<T> = com.kizitonwose.calendar.view.MonthDayBinder<T>
