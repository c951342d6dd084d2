package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * ViewBindings.findChildViewById under the name BalanceStatisticAdapter's row inflaters use; null
 * when root has no descendant with that id.
 */
object ChildViews {

    @JvmStatic
    fun findById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
