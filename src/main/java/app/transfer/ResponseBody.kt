package app.transfer

typealias ResponseBody = okhttp3.ResponseBody
