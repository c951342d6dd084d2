package c6

typealias k_2 = com.google.android.material.bottomsheet.BottomSheetDialogFragment
