/*
 * Builds the quotes screen's view binding by inflating the layout and finding five required
 * children. The lookups run in a fixed order, and each one runs only if the previous one
 * succeeded. missingId therefore holds the first id that was not found, and the method throws with
 * it. A shared BINDING_INFLATER instance can be passed wherever a (LayoutInflater, ViewGroup?,
 * Boolean) binding factory is expected.
 */
package app.invoicing

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_quotes.databinding.FragmentInvoicingQuotesBinding

/** Inflates [FragmentInvoicingQuotesBinding]. */
class InvoicingQuotesBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentInvoicingQuotesBinding> {
	override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentInvoicingQuotesBinding {
		// The layout is inflated unattached so it is added to p2 below only when p3 is true.
		val root = p1.inflate(R.layout.fragment_invoicing_quotes, p2, false)
		if (p3) {
			// When p3 is true, p2 must be non-null, otherwise the !! throws.
			p2!!.addView(root)
		}

		// Id of the view being looked up; reported when it is missing
		var missingId = R.id.cfdPeriod
		val cfdPeriod = ViewBindings.findChildViewById<ComponentDateType>(root, missingId)
		if (cfdPeriod != null) {
			// The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
			val rootLayout = root as ConstraintLayout
			missingId = R.id.clLoading
			val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, missingId)
			if (clLoading != null) {
				missingId = R.id.pbLoading
				// pbLoading is only checked for presence; it is not passed to the binding.
				if (ViewBindings.findChildViewById<ProgressBar>(root, missingId) != null) {
					missingId = R.id.rvQuotes
					val rvQuotes = ViewBindings.findChildViewById<RecyclerView>(root, missingId)
					if (rvQuotes != null) {
						missingId = R.id.srlQuote
						val srlQuote = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, missingId)
						if (srlQuote != null) {
							return FragmentInvoicingQuotesBinding(rootLayout,
								cfdPeriod,
								clLoading,
								rvQuotes,
								srlQuote
							)
						}
					}
				}
			}
		}

		// Reached when any lookup returns null. For example, if the first three views are found,
		// the message names the rvQuotes resource.
		throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
	}

	companion object {
		val BINDING_INFLATER = InvoicingQuotesBindingInflater()
	}
}
