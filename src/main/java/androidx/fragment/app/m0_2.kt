package androidx.fragment.app

typealias m0_2 = androidx.fragment.app.FragmentActivity
