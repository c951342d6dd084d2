package util

import android.view.View
import androidx.viewbinding.ViewBindings

/** androidx.viewbinding.ViewBindings.findChildViewById under the name the hand-written inflaters use. */
object ViewUtils {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
