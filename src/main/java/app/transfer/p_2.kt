package app.transfer

typealias p_2 = okhttp3.HttpUrl.Builder
