/*
 * Inflates the invoicing-indicator fragment layout and builds its view binding, reporting itself
 * as a three-argument function reference to FragmentInvoicingIndicatorBinding.inflate. It can
 * therefore be passed wherever a (LayoutInflater, ViewGroup?, Boolean) factory is expected. The
 * layout is always inflated unattached; when attachToParent is true, the view is then added to the
 * container by hand. Required children are looked up one after another, each lookup reusing the
 * same id variable, and the first missing one stops the chain. The binding is built only when all
 * seven lookups succeed; otherwise, the last id tried names the missing view in the thrown
 * exception.
 */
package app.indicators.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import kotlin.jvm.internal.FunctionReferenceImpl
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.invoicing_indicators.R
import pe.quadeto.gestiona.invoicing_indicators.databinding.FragmentInvoicingIndicatorBinding

class InvoicingIndicatorBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
        FunctionReferenceImpl(arity, owner, name, signature, flags),
        Function3<LayoutInflater, ViewGroup?, Boolean, FragmentInvoicingIndicatorBinding> {
    override operator fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentInvoicingIndicatorBinding {
        val view = inflater.inflate(R.layout.fragment_invoicing_indicator, container, false)
        if (attachToParent)
            // container must be non-null when attachToParent is true, or this throws
            // NullPointerException before any lookup.
            container!!.addView(view)
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.cfdPeriod
        val cfdPeriod = ViewBindings.findChildViewById<ComponentDateType>(view, id)

        if (cfdPeriod != null) {
            // The inflated root is cast to ConstraintLayout, so a layout with a different root
            // type fails here with ClassCastException.
            val root = view as ConstraintLayout
            id = R.id.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id)

            if (clLoading != null) {
                id = R.id.pbLoading

                // pbLoading must exist but is not passed to the binding, so this check only
                // enforces its presence.
                if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                    id = R.id.rvIndicator
                    val rvIndicator = ViewBindings.findChildViewById<RecyclerView>(view, id)

                    if (rvIndicator != null) {
                        id = R.id.srlIndicator
                        val srlIndicator = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)

                        if (srlIndicator != null) {
                            id = R.id.tvTitleTypeBusiness
                            val tvTitleTypeBusiness = ViewBindings.findChildViewById<AppCompatTextView>(view, id)

                            if (tvTitleTypeBusiness != null) {
                                id = R.id.tvTypeBusiness
                                val tvTypeBusiness = ViewBindings.findChildViewById<AppCompatTextView>(view, id)

                                if (tvTypeBusiness != null)
                                    // Arguments follow the binding constructor's order: the root
                                    // first, then the six children found above.
                                    return FragmentInvoicingIndicatorBinding(
                                            root, cfdPeriod, clLoading, rvIndicator, srlIndicator, tvTitleTypeBusiness,
                                            tvTypeBusiness
                                    )
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; for example, if rvIndicator is absent, id
        // still holds R.id.rvIndicator, and that resource name is reported.
        throw NullPointerException("Missing required view with ID: ${view.resources.
                getResourceName(id)}")
    }

    companion object {
        /**
         * Shared instance built with arity 3, the binding class as owner, the name inflate and the
         * JVM signature of that static method, with flags 0.
         */
        val instance = InvoicingIndicatorBindingInflater(3, FragmentInvoicingIndicatorBinding::class.java, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lpe/quadeto/gestiona/invoicing_indicators/databinding/FragmentInvoicingIndicatorBinding;",
                0)
    }
}
