package app.coroutines3

typealias Job = kotlinx.coroutines.Job
