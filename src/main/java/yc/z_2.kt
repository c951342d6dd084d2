package yc

typealias z_2 = okio.RealBufferedSource
