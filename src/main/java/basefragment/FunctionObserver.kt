package basefragment

/** The observer wrapper (kind, handler) under the name the credit-note per-item screen imports. */
typealias FunctionObserver<T> = observers.FunctionObserver<T>
