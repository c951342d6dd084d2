package androidx.navigation

typealias r_2 = androidx.navigation.NavController
