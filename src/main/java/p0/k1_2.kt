package p0

typealias k1_2 = androidx.core.view.WindowInsetsCompat
