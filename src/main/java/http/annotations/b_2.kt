package http.annotations

typealias b_2 = retrofit2.http.DELETE
