package gc

typealias f0_2 = okhttp3.ResponseBody
