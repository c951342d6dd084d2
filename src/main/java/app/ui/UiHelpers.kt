package app.ui

import androidx.fragment.app.FragmentActivity
import app.support2.CommonHelpers

/** CommonHelpers.setResultCode; the tooltip steps call it right before finishing the activity. */
object UiHelpers {
    fun setResultCode(activity: FragmentActivity, resultCode: Int) = CommonHelpers.setResultCode(activity, resultCode)
}
