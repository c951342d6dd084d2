package threads

typealias ResultTask = androidx.work.impl.utils.futures.SettableFuture<Any?>
