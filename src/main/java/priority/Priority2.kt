package priority

typealias Priority2 = com.google.android.datatransport.Priority
