package androidx.navigation

typealias s0_2<T> = androidx.navigation.Navigator<T>
