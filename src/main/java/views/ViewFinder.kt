package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks a binding's view up among root's descendants by id (androidx ViewBindings), under the
 * names the binding inflaters use; null when no such view exists.
 */
object ViewFinder {

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findChildView(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findChildById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun findChild(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
