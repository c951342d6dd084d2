package androidx.lifecycle

typealias q0_2 = androidx.lifecycle.SavedStateHandle
