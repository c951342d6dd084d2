package pe.quadeto.gestiona.common.ktx

import android.app.Activity

/** Activity.hideKeyboard in the plain form (activity first) that the product detail's click piece calls. */
fun hideKeyboard(activity: Activity, clearFocus: Boolean) = activity.hideKeyboard(clearFocus)
