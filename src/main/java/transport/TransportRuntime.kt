package transport

typealias TransportRuntime = com.google.android.datatransport.runtime.TransportRuntime
