package app.util2

/**
 * One untyped delegate that R8-merged library callbacks shared. Every role the class held is a
 * library's own code (OkHttp and Socket.IO call callbacks, Crashlytics settings and breadcrumbs,
 * Play services task latches, MPAndroidChart's pie highlighter, DataStore's corruption handler,
 * Material's AppBarLayout insets listener); the served artifacts run their own copies, so those
 * members are left out here. The delegate and the constructor that sets it stay.
 */
class CallbackAdapter() {

    constructor(target: Any?) : this() {
        this.delegate = target
    }

    @JvmField
    var delegate: Any? = null
}
