package yc

typealias i0_2 = okio.ZipFileSystem
