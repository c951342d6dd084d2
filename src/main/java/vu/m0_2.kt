package vu

typealias m0_2<T> = retrofit2.Response<T>
