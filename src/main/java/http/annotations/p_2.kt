package http.annotations

typealias p_2 = retrofit2.http.PUT
