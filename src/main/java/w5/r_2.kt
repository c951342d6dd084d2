package w5

typealias r_2<T> = com.google.android.gms.tasks.Task<T>
