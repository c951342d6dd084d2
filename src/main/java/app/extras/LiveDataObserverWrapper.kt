package app.extras

/** The LiveData observer that forwards each value to a function, under the name these screens use. */
typealias LiveDataObserverWrapper = app.delivery.ObserverAdapter
