package zb

typealias f_2<T> = kotlinx.coroutines.flow.Flow<T>
