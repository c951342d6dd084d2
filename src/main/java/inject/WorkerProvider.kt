package inject

/** javax.inject.Provider of a worker's assisted factory (the value of the worker map). */
typealias WorkerProvider = javax.inject.Provider<*>
