package androidx.lifecycle

typealias a1_2 = androidx.lifecycle.ViewModel
