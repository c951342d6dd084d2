/*
 * Seven static entry points that all end in app.support2.setVisibilityFromBoolean, with the five
 * arguments passed on unchanged and in the same order. The first calls that function directly and
 * the other six call the first, so a change to the first method reaches every name here.
 */
package views

import android.view.View

/**
 * The default-arguments form of setVisibilityFromBoolean (value, keepSpace, defaultsMask, marker,
 * view) under the names the screens call it by.
 */
object ViewVisibility {

    /**
     * This is the only member that names app.support2; as an expression body, it returns whatever
     * that function returns.
     */
    @JvmStatic
    fun setVisibilityFromBoolean(value: Boolean?, keepSpace: Boolean, defaultsMask: Int, marker: Any?, view: View) =
        app.support2.setVisibilityFromBoolean(value, keepSpace, defaultsMask, marker, view)

    /**
     * From here down, each method behaves exactly like setVisibilityFromBoolean, the loading-named
     * ones included: no argument is changed, dropped or added.
     */
    @JvmStatic
    fun applyVisibility(value: Boolean?, keepSpace: Boolean, defaultsMask: Int, marker: Any?, view: View) =
        setVisibilityFromBoolean(value, keepSpace, defaultsMask, marker, view)

    @JvmStatic
    fun setVisible(value: Boolean?, keepSpace: Boolean, defaultsMask: Int, marker: Any?, view: View) =
        setVisibilityFromBoolean(value, keepSpace, defaultsMask, marker, view)

    @JvmStatic
    fun showOrHide(value: Boolean?, keepSpace: Boolean, defaultsMask: Int, marker: Any?, view: View) =
        setVisibilityFromBoolean(value, keepSpace, defaultsMask, marker, view)

    @JvmStatic
    fun toggle(value: Boolean?, keepSpace: Boolean, defaultsMask: Int, marker: Any?, view: View) =
        setVisibilityFromBoolean(value, keepSpace, defaultsMask, marker, view)

    @JvmStatic
    fun showLoading(value: Boolean?, keepSpace: Boolean, defaultsMask: Int, marker: Any?, view: View) =
        setVisibilityFromBoolean(value, keepSpace, defaultsMask, marker, view)

    @JvmStatic
    fun setLoading(value: Boolean?, keepSpace: Boolean, defaultsMask: Int, marker: Any?, view: View) =
        setVisibilityFromBoolean(value, keepSpace, defaultsMask, marker, view)
}
