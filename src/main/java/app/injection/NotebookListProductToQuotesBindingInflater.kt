/*
 * Builds the binding for the product-to-quote screen by hand. It inflates the layout, then checks
 * each required child in a fixed order, with each check nested inside the one before. The mutable
 * id always holds the view currently being checked, so a failed lookup drops out of the nesting
 * with that id still set. The binding is created only after every check passes.
 */
package app.injection

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.notebook_new_quote.R
import pe.quadeto.gestiona.notebook_new_quote.databinding.ActivityNotebookListProductToQuotesBinding

// Inflates the product list layout and binds its required views; a missing view is reported by its resource name.
object NotebookListProductToQuotesBindingInflater : (LayoutInflater) -> ActivityNotebookListProductToQuotesBinding {
    override fun invoke(inflater: LayoutInflater): ActivityNotebookListProductToQuotesBinding {
        // Inflating with a null parent and attachToRoot false leaves the view unattached, so the
        // caller decides where it goes.
        val view = inflater.inflate(R.layout.activity_notebook_list_product_to_quotes, null, false)
        // id is reassigned before every lookup, and this is what lets the failure path below name
        // the view that was missing.
        var id = R.id.acSearch
        val acSearch = ViewBindings.findChildViewById<ComponentAutoCompleteTextView>(view, id)
        if (acSearch != null) {
            // The cast assumes the layout root is a ConstraintLayout; a root of another type
            // throws ClassCastException instead of the missing-view error.
            val root = view as ConstraintLayout
            id = R.id.clHeader
            // clHeader, pbLoading, pbSearchLoading and tvTitle are only checked for presence and
            // get no field in the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = R.id.clLoading
                val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (clLoading != null) {
                    id = R.id.clSearchLoading
                    val clSearchLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (clSearchLoading != null) {
                        id = R.id.ivClose
                        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                        if (ivClose != null) {
                            id = R.id.pbLoading
                            if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                                id = R.id.pbSearchLoading
                                if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                                    id = R.id.rvInventoryProducts
                                    val rvInventoryProducts = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                    if (rvInventoryProducts != null) {
                                        id = R.id.srlInventoryProducts
                                        val srlInventoryProducts =
                                            ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                                        if (srlInventoryProducts != null) {
                                            id = R.id.tvTitle
                                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                // root is passed twice, so the binding's first two
                                                // references point to the same view.
                                                return ActivityNotebookListProductToQuotesBinding(
                                                    root,
                                                    acSearch,
                                                    root,
                                                    clLoading,
                                                    clSearchLoading,
                                                    ivClose,
                                                    rvInventoryProducts,
                                                    srlInventoryProducts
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
        // This line is reached only when a lookup returned null, and id still holds that lookup's
        // id. For example, if ivClose is missing, the message names ivClose's resource.
        val resourceName = view.resources.getResourceName(id)
        // A NullPointerException is thrown instead of returning a partly filled binding.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
