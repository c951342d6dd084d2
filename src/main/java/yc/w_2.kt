package yc

typealias w_2 = okio.Path
