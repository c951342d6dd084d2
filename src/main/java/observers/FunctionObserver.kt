package observers

/** An Observer that hands each value to its handler (kind, handler). */
typealias FunctionObserver<T> = app.hilt.fragment.ObserverWrapper<T>
