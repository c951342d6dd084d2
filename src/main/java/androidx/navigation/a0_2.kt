package androidx.navigation

typealias a0_2 = androidx.navigation.NavDestination
