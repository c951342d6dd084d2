package androidx.navigation

typealias i_2 = androidx.navigation.NavBackStackEntry
