package m9

typealias b_2 = com.google.gson.annotations.SerializedName
