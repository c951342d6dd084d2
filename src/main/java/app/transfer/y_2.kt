package app.transfer

typealias y_2 = okhttp3.Protocol
