/*
 * Works as a function from LayoutInflater to DetailPanelBinding. It inflates detail_panel with no
 * parent, looks each required child up by id and passes the views to the binding's constructor in
 * order. The first view that is not found throws, so a partial binding is never built.
 */
package quotefreeproduct

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import bindings2.DetailPanelBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

/**
 * The quote free-product screen's binding (DetailPanelBinding) from R.layout.detail_panel, for the merged Hilt base.
 */
object FreeProductBindingInflater : (LayoutInflater) -> DetailPanelBinding {
    override fun invoke(inflater: LayoutInflater): DetailPanelBinding {
        // With no parent given, the caller must attach the returned root.
        val root = inflater.inflate(R.layout.detail_panel, null, false)
        // A missing view is reported by its resource name.
        fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // The arguments must follow DetailPanelBinding's constructor order, since each required
        // call takes its view type T from the parameter it fills. The root cast assumes a
        // ConstraintLayout root.
        return DetailPanelBinding(
            root as ConstraintLayout,
            required(R.id.actionButton),
            required(R.id.firstBox),
            required(R.id.secondBox),
            required(R.id.thirdBox),
            required(R.id.fourthBox),
            required(R.id.firstPanel),
            required(R.id.secondPanel),
            required(R.id.thirdPanel),
            required(R.id.fourthPanel),
            required(R.id.iconImage)
        )
    }
}
