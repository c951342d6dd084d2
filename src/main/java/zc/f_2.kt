package zc

typealias f_2 = okio.internal.ZipEntry
