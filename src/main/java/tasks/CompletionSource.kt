package tasks

typealias CompletionSource<T> = com.google.android.gms.tasks.TaskCompletionSource<T>
