package androidx.navigation

typealias h0_2 = androidx.navigation.NavOptions
