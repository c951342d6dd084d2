package invoicingfreeproduct

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.bindings2.SummaryBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

/**
 * The invoicing free-product screen's binding (SummaryBinding) from R.layout.summary, for the merged Hilt base.
 */
object InvoicingFreeProductBindingInflater : (LayoutInflater) -> SummaryBinding {
    override fun invoke(inflater: LayoutInflater): SummaryBinding {
        val root = inflater.inflate(R.layout.summary, null, false)
        // A missing view is reported by its resource name.
        fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        return SummaryBinding(
            root as ConstraintLayout,
            required(R.id.confirmButton),
            required(R.id.boxAmount),
            required(R.id.boxDiscount),
            required(R.id.boxTotal),
            required(R.id.boxTax),
            required(R.id.sectionOne),
            required(R.id.sectionTwo),
            required(R.id.sectionThree),
            required(R.id.sectionFour),
            required(R.id.icon)
        )
    }
}

/** The product-name box under the name FreeProductClickHandler reads. */
val SummaryBinding.cbgProductName: ComponentBoxGeneric get() = boxDiscount
