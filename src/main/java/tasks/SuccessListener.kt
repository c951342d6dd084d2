package tasks

typealias SuccessListener<T> = com.google.android.gms.tasks.OnSuccessListener<T>
