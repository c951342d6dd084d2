package app.callbacks

typealias c0_2 = okhttp3.Request.Builder
