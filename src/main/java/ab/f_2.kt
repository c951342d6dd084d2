package ab

typealias f_2<T0, T1> = kotlin.Pair<T0, T1>
