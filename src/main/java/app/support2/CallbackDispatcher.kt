package app.support2

/**
 * Shared callback object that R8 merged from library roles; [kind] selected the role and what
 * [target] held. Every role is a library's own code (Firebase Analytics measurement and sessions,
 * Crashlytics' uncaught-exception handler and analytics connector, Retrofit's call adapters and
 * Gson response converter, Play services task completion); the served artifacts run their own
 * copies, so those members are left out here. The target and kind its callers pass stay.
 */
class CallbackDispatcher(@JvmField var target: Any?, @JvmField val kind: Int)
