package vu

typealias d_2<T> = retrofit2.Call<T>
