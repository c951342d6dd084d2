package wb

typealias j_2 = kotlinx.coroutines.ChildHandle
