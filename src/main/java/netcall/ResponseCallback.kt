package netcall

typealias ResponseCallback<T> = retrofit2.Callback<T>
