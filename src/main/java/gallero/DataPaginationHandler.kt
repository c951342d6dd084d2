package gallero

/** The product list's pagination observer (shows the products found) under the name the list uses. */
typealias DataPaginationHandler = app.gallero.coroutines.TotalFoundObserver
