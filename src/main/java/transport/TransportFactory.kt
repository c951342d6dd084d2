package transport

typealias TransportFactory = com.google.android.datatransport.TransportFactory
