package yc

typealias m_2 = okio.FileSystem
