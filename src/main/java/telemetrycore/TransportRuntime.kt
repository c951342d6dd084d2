package telemetrycore

typealias TransportRuntime = com.google.android.datatransport.runtime.TransportRuntime
