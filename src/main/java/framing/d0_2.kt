package framing

typealias d0_2 = okhttp3.internal.http2.Settings
