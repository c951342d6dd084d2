package invoicing.cart.lambda

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindings2.ListPanelBinding
import pe.quadeto.gestiona.common.R

/**
 * The quote cart's binding (ListPanelBinding) from R.layout.list_panel, for the merged Hilt base.
 */
object TalmeVexCartBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListPanelBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListPanelBinding {
        // Inflated unattached so the layout root itself is returned; attaching is done by hand.
        val root = inflater.inflate(R.layout.list_panel, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // A missing view is reported by its resource name.
        fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        return ListPanelBinding(
            root as ConstraintLayout,
            required(R.id.actionButton),
            required(R.id.headerLayout),
            required(R.id.footerLayout),
            required(R.id.leftLayout),
            required(R.id.rightLayout),
            required(R.id.bottomLayout),
            required(R.id.topLayout),
            required(R.id.recyclerView),
            required(R.id.emptyText)
        )
    }
}
