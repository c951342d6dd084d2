package e4

typealias c_2 = com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
