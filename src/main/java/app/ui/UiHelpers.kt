package app.ui

import android.app.Activity

/** Sets the activity's result code; the tooltip steps call it right before finishing the activity. */
object UiHelpers {
    fun setResultCode(activity: Activity, resultCode: Int) = activity.setResult(resultCode)
}
