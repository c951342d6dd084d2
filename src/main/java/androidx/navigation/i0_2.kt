package androidx.navigation

typealias i0_2 = androidx.navigation.NavOptionsBuilder
