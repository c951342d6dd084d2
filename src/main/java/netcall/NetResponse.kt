package netcall

typealias NetResponse<T> = retrofit2.Response<T>
