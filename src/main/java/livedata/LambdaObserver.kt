package livedata

/** The notebook dashboard's observer (kind 10: forward the value): the same class as the screens' wrapper. */
typealias LambdaObserver = app.extras.LiveDataObserverWrapper<Any?>
