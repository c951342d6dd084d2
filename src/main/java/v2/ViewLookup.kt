package v2

import android.view.View
import androidx.viewbinding.ViewBindings

/** androidx.viewbinding.ViewBindings under the name the code uses (findChildView = findChildViewById). */
object ViewLookup {
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findChildView(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
