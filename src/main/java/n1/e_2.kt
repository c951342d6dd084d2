package n1

typealias e_2 = okio.internal.EocdRecord
