package results

/** The activity-result callback the list screens register (target, kind). */
typealias ActivityResultHandler = app.callbacks3.CallbackRouter
