package androidx.lifecycle

typealias g1_2 = androidx.lifecycle.ViewModelStore
