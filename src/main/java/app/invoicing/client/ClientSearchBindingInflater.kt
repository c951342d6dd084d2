/*
 * Inflates the client search list layout and wraps its views in a SearchListBinding, failing fast
 * when the layout lacks an expected child. The shared INFLATER instance is the entry point: it is
 * invoked with a LayoutInflater and returns the binding. Callers get either a complete binding or
 * an exception, never a partial one.
 */
package app.invoicing.client

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import app.invoicing.newvoucher.InvoicingIds
import app.invoicing.newvoucher.InvoicingLayouts
import app.ui.bindings2.SearchListBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class ClientSearchBindingInflater(arity:Int, owner:Class<*>, name:String, signature: String, flags:Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

    companion object {
        /**
         * Single shared instance, usable wherever a function from LayoutInflater to the binding is
         * expected; the signature string is handed to the base class as is.
         */
        val INFLATER = ClientSearchBindingInflater(1, SearchListBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lpe/quadeto/gestiona/invoicing_new_voucher/databinding/ActivityInvoicingSearchListClientBinding;", 0)
    }

    override fun invoke(p1: Any?): Any? {
        // Any non-null argument that is not a LayoutInflater fails here with a ClassCastException.
        val inflater = p1 as LayoutInflater
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        val view = inflater.inflate(InvoicingLayouts.activity_invoicing_search_list_client, null, false)
        // Every required child view must be present; the id of the first missing one is reported
        var id = InvoicingIds.acSearch
        val searchView = ViewBindings.findChildViewById<ComponentAutoCompleteTextView>(view, id)
        if (searchView != null) {
            // The root is cast only after the first child is found, so a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            val root = view as ConstraintLayout
            id = InvoicingIds.clHeader
            // The header, both progress bars and the title are only checked for presence; they are
            // not passed into the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = InvoicingIds.clLoading
                val loadingLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (loadingLayout != null) {
                    id = InvoicingIds.clSearchLoading
                    val searchLoadingLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (searchLoadingLayout != null) {
                        id = InvoicingIds.ivClose
                        val closeView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                        if (closeView != null) {
                            id = InvoicingIds.pbLoading
                            if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                                id = InvoicingIds.pbSearchLoading
                                if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                                    id = InvoicingIds.rvClients
                                    val clientsView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                    if (clientsView != null) {
                                        id = InvoicingIds.srlClients
                                        val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                                        if (refreshLayout != null) {
                                            id = InvoicingIds.tvTitle
                                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                // The same root is passed twice, filling both the
                                                // root slot and a second ConstraintLayout slot of
                                                // the binding.
                                                return SearchListBinding(root, searchView, root, loadingLayout,
                                                    searchLoadingLayout, closeView, clientsView, refreshLayout)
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
        // id still holds the last id tried: if rvClients is absent, for example, the message names
        // rvClients even though every earlier check passed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
