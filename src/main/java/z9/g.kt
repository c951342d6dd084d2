package z9

typealias g = com.kizitonwose.calendar.view.ViewContainer
