package b4

typealias j_2 = com.google.android.datatransport.runtime.TransportContext
