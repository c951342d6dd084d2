package app.coroutines3

typealias Dispatchers = kotlinx.coroutines.Dispatchers
