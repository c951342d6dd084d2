/*
 * Inflates the fragment_free_product layout and builds a FreeProductBinding by looking up required
 * children by id, one after another in a fixed order. The first child found missing ends the
 * chain, and its resource name goes into a NullPointerException. Four children (clLoading,
 * pbLoading, tvProductNameAndMeasurement, tvSubTitle) only have to exist and are not kept in the
 * binding. INFLATOR wraps inflate as a function value with the same three arguments.
 */
package app.freeproduct

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.invoicing_remission_guides.R
import app.binding2.FreeProductBinding
import androidx.viewbinding.ViewBindings

/**
 * Inflates [FreeProductBinding], checking that every required child view is present.
 */
object FreeProductBindingInflater {

    /**
     * Inflates the view for the FreeProductBinding.
     *
     * @param inflater LayoutInflater.
     * @param parent ViewGroup.
     * @param addToParent Boolean.
     * @return FreeProductBinding.
     */
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        addToParent: Boolean
    ): FreeProductBinding {
        // attachToRoot is false so that the inflated root view itself comes back rather than the
        // parent. Attaching is done by hand just below.
        val root: View = inflater.inflate(R.layout.fragment_free_product, parent, false)
        if (addToParent) {
            // If addToParent is true and parent is null, the !! throws here, before any child
            // lookup runs.
            parent!!.addView(root)
        }
        // id is reassigned before each lookup so that after a failure it still names the missing
        // view. For example, if cbgProductQuantity is absent, the chain falls through with id
        // holding R.id.cbgProductQuantity.
        var id = R.id.btnPlus
        // A missing view gives null here. A view that exists but has a different type throws
        // ClassCastException instead of reaching the missing-view error.
        val btnPlus = ViewBindings.findChildViewById(root, id) as AppCompatButton?
        if (btnPlus != null) {
            id = R.id.cbgProductName
            val cbgProductName = ViewBindings.findChildViewById(root, id) as ComponentBoxGeneric?
            if (cbgProductName != null) {
                id = R.id.cbgProductQuantity
                val cbgProductQuantity = ViewBindings.findChildViewById(root, id) as ComponentBoxGeneric?
                if (cbgProductQuantity != null) {
                    id = R.id.cbgProductWeight
                    val cbgProductWeight = ViewBindings.findChildViewById(root, id) as ComponentBoxGeneric?
                    if (cbgProductWeight != null) {
                        id = R.id.cbgProductWeightMeasure
                        val cbgProductWeightMeasure = ViewBindings.findChildViewById(root, id) as ComponentBoxGeneric?
                        if (cbgProductWeightMeasure != null) {
                            id = R.id.cbgUnitProduct
                            val cbgUnitProduct = ViewBindings.findChildViewById(root, id) as ComponentBoxGeneric?
                            if (cbgUnitProduct != null) {
                                // The root is cast without any check, so a root that is not a
                                // ConstraintLayout throws ClassCastException.
                                val rootLayout = root as ConstraintLayout
                                id = R.id.clHeader
                                val clHeader = ViewBindings.findChildViewById(root, id) as ConstraintLayout?
                                if (clHeader != null) {
                                    id = R.id.clLoading
                                    // clLoading is only tested for presence, and its reference is
                                    // dropped.
                                    if ((ViewBindings.findChildViewById(root, id) as ConstraintLayout?) != null) {
                                        id = R.id.clProduct
                                        val clProduct = ViewBindings.findChildViewById(root, id) as ConstraintLayout?
                                        if (clProduct != null) {
                                            id = R.id.ivClose
                                            val ivClose = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
                                            if (ivClose != null) {
                                                id = R.id.pbLoading
                                                // pbLoading is likewise only required to exist and
                                                // is not passed to the binding.
                                                if ((ViewBindings.findChildViewById(root, id) as ProgressBar?) != null) {
                                                    id = R.id.tvProductNameAndMeasurement
                                                    if ((ViewBindings.findChildViewById(root, id) as AppCompatTextView?) != null) {
                                                        id = R.id.tvSubTitle
                                                        if ((ViewBindings.findChildViewById(root, id) as AppCompatTextView?) != null) {
                                                            id = R.id.tvUnitProduct
                                                            val tvUnitProduct = ViewBindings.findChildViewById(root, id) as AppCompatTextView?
                                                            if (tvUnitProduct != null) {
                                                                // The arguments are positional, so their order must
                                                                // match FreeProductBinding's constructor: the root
                                                                // layout first, then the kept children in lookup
                                                                // order.
                                                                return FreeProductBinding(
                                                                    rootLayout,
                                                                    btnPlus,
                                                                    cbgProductName,
                                                                    cbgProductQuantity,
                                                                    cbgProductWeight,
                                                                    cbgProductWeightMeasure,
                                                                    cbgUnitProduct,
                                                                    clHeader,
                                                                    clProduct,
                                                                    ivClose,
                                                                    tvUnitProduct
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when some lookup returned null. getResourceName expands the
        // last id tried into its full resource name for the message.
        val resourceName: String = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Inflates the view for the FreeProductBinding.
     */
    val INFLATOR: (LayoutInflater, ViewGroup?, Boolean) -> FreeProductBinding = { inflater, parent, addToParent ->
        FreeProductBindingInflater.inflate(inflater, parent, addToParent)
    }

}
