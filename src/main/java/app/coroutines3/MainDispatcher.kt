package app.coroutines3

typealias MainDispatcher = kotlinx.coroutines.MainCoroutineDispatcher
