package ab

typealias c_2<T> = kotlin.Lazy<T>
