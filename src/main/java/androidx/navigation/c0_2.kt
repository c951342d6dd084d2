package androidx.navigation

typealias c0_2 = androidx.navigation.NavGraph
