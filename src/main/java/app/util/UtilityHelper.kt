package app.util

/**
 * One class that R8 merged from library roles: `type` picked the behaviour. Every role it held is
 * a library's own code (Tink's crypto engine factory, the SQLite open-helper configuration,
 * Crashlytics settings parsing and stack trimming, the Dynamite module version check, CardView's
 * padding helpers, Navigation's back stack entries, Firebase components, Gson's object
 * constructors); the served artifacts run their own copies, so those members are left out here.
 * Only the constructor its caller uses stays.
 */
open class UtilityHelper(@JvmField val type: Int)
