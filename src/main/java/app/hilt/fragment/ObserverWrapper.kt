package app.hilt.fragment

/** The dialogs' observer (kind 13 for their one-shot results): the same class as the screens' wrapper. */
typealias ObserverWrapper<T> = app.extras.LiveDataObserverWrapper<T>
