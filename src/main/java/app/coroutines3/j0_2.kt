package app.coroutines3

typealias j0_2 = kotlinx.coroutines.internal.ThreadSafeHeapNode
