package app.support2

import android.view.View

/**
 * Shows the view when value is true, else hides it: GONE, or INVISIBLE when keepSpace is set, as
 * Boolean.toVisibility does. As CommonHelpers.setVisibilityFromBoolean, a null value throws
 * NullPointerException.
 */
fun View.setVisibilityFromBoolean(value: Boolean?, keepSpace: Boolean = false) {
    visibility = if (value!!) View.VISIBLE else if (keepSpace) View.INVISIBLE else View.GONE
}

@JvmName("setVisibilityOf")
fun Boolean?.setVisibilityFromBoolean(view: View) = view.setVisibilityFromBoolean(this)

fun setVisibilityFromBoolean(value: Boolean?, view: View) = view.setVisibilityFromBoolean(value)

fun setVisibilityFromBoolean(value: Boolean?, keepSpace: Boolean, view: View) =
    view.setVisibilityFromBoolean(value, keepSpace)

/** The form with the default-arguments mask: with bit 0 of defaultsMask set, keepSpace is not used. */
fun setVisibilityFromBoolean(value: Boolean?, keepSpace: Boolean, defaultsMask: Int, marker: Any?, view: View) =
    if ((defaultsMask and 1) != 0) view.setVisibilityFromBoolean(value) else view.setVisibilityFromBoolean(value, keepSpace)
