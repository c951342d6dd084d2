package app.task

typealias Logger = androidx.work.Logger
