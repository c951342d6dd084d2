/*
 * Inflates payment_form with no parent, then looks up ten child views by id, in the order the
 * PaymentFormBinding constructor takes them, and wraps them with the root. The lookups stop at the
 * first view that is absent and throw.
 */
package notebookfreeproduct

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import paymentbinding.PaymentFormBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

/**
 * The notebook free-product screen's binding (PaymentFormBinding) from R.layout.payment_form, for the merged Hilt base.
 */
object NotebookFreeProductBindingInflater : (LayoutInflater) -> PaymentFormBinding {
    override fun invoke(inflater: LayoutInflater): PaymentFormBinding {
        // With a null parent and attachToRoot false, the layout's own root is returned, unattached
        // and without a container's layout params.
        val root = inflater.inflate(R.layout.payment_form, null, false)
        // A missing view is reported by its resource name.
        fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // Arguments run left to right, so when several views are absent only the first one in this
        // list is named.
        return PaymentFormBinding(
            root as ConstraintLayout,
            required(R.id.button),
            required(R.id.firstBox),
            required(R.id.secondBox),
            required(R.id.thirdBox),
            required(R.id.fourthBox),
            required(R.id.container1),
            required(R.id.container2),
            required(R.id.container3),
            required(R.id.container4),
            required(R.id.icon)
        )
    }
}
