package threads

typealias ResultTask = androidx.concurrent.futures.ResolvableFuture<Any?>
