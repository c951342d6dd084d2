package framing

typealias a_2 = okhttp3.internal.http2.ErrorCode
