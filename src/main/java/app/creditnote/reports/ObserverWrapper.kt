package app.creditnote.reports

/** The reports screens build their LiveData observers from lambdas under this name. */
typealias ObserverWrapper<T> = androidx.lifecycle.Observer<T>
