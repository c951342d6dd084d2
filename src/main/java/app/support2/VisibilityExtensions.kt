package app.support2

import android.view.View

/** CommonHelpers.setVisibilityFromBoolean as an extension (a null value throws NullPointerException). */
fun View.setVisibilityFromBoolean(value: Boolean?, keepSpace: Boolean = false) =
    CommonHelpers.setVisibilityFromBoolean(value, keepSpace, this)

@JvmName("setVisibilityOf")
fun Boolean?.setVisibilityFromBoolean(view: View) = view.setVisibilityFromBoolean(this)

fun setVisibilityFromBoolean(value: Boolean?, view: View) = view.setVisibilityFromBoolean(value)

fun setVisibilityFromBoolean(value: Boolean?, keepSpace: Boolean, view: View) =
    view.setVisibilityFromBoolean(value, keepSpace)

/** The form with the default-arguments mask: with bit 0 of defaultsMask set, keepSpace is not used. */
fun setVisibilityFromBoolean(value: Boolean?, keepSpace: Boolean, defaultsMask: Int, marker: Any?, view: View) =
    if ((defaultsMask and 1) != 0) view.setVisibilityFromBoolean(value) else view.setVisibilityFromBoolean(value, keepSpace)
