package netcall

typealias NetCall<T> = retrofit2.Call<T>
