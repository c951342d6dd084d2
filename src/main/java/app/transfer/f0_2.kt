package app.transfer

typealias f0_2 = okhttp3.ResponseBody
