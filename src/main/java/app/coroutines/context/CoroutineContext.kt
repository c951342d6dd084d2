package app.coroutines.context

typealias CoroutineContext = kotlin.coroutines.CoroutineContext
