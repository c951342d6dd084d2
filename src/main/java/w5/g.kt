package w5

typealias g<TResult> = com.google.android.gms.tasks.Task<TResult>
