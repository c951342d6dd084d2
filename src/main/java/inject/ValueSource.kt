package inject

typealias ValueSource = com.google.firebase.inject.Provider<Any?>
