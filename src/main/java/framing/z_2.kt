package framing

typealias z_2 = okhttp3.internal.http2.Http2Stream
