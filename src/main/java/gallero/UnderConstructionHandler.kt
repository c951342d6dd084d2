package gallero

/** The product list's report-started observer under the name the list uses. */
typealias UnderConstructionHandler = app.gallero.coroutines.ReportStartObserver
