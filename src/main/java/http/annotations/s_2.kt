package http.annotations

typealias s_2 = retrofit2.http.Path
