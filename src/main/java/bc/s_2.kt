package bc

typealias s_2<T> = kotlinx.coroutines.internal.ScopeCoroutine<T>
