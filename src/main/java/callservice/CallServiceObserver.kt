package callservice

/** The observer that starts a list screen's first load (owner, case). */
typealias CallServiceObserver = app.indicators.listeners.FragmentChangeObserver
