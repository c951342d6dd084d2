package androidx.lifecycle

typealias h1_2 = androidx.lifecycle.ViewModelStoreOwner
