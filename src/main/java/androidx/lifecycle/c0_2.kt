package androidx.lifecycle

typealias c0_2<T> = androidx.lifecycle.LiveData<T>
