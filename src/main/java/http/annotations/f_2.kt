package http.annotations

typealias f_2 = retrofit2.http.GET
