package http.annotations

typealias i_2 = retrofit2.http.Header
