package http.annotations

typealias o_2 = retrofit2.http.POST
