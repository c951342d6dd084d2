package extensions

import android.app.Activity
import android.content.Intent

/** Sets the activity's result with an empty Intent, as CommonHelpers.setResultCode does. */
fun Activity.setResultCode(code: Int) {
    // The caller receives a non-null Intent with no extras.
    setResult(code, Intent())
}

@JvmName("setResultCodeOf")
fun setResultCode(activity: Activity, code: Int) = activity.setResultCode(code)
