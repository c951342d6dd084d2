package inject

typealias ValueHandler = com.google.firebase.inject.Deferred.DeferredHandler<Any?>
