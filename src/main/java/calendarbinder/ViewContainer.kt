package calendarbinder

typealias ViewContainer = com.kizitonwose.calendar.view.ViewContainer
