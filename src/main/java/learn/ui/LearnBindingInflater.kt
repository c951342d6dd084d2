package learn.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import ui.bindings.ListLayoutBinding

/**
 * The learn screen's binding (ListLayoutBinding) from R.layout.list_layout, for the merged Hilt base.
 */
object LearnBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListLayoutBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListLayoutBinding {
        // Inflated unattached so the layout root itself is returned; attaching is done by hand.
        val root = inflater.inflate(R.layout.list_layout, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // A missing view is reported by its resource name.
        fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        return ListLayoutBinding(
            root as ConstraintLayout,
            required(R.id.image),
            required(R.id.list)
        )
    }
}
