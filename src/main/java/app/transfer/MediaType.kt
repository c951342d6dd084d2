package app.transfer

typealias MediaType = okhttp3.MediaType
