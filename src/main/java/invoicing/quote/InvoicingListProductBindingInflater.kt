/*
 * Inflates the quote product-list layout and builds its view binding by hand, as a function object
 * that can be passed wherever a LayoutInflater-to-binding factory is expected. Each required child
 * is looked up by id, and a missing one stops inflation with a NullPointerException that names the
 * resource. Some views are checked for presence only and are not handed to the binding.
 */
package invoicing.quote

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.invoicing_new_quote.R
import pe.quadeto.gestiona.invoicing_new_quote.databinding.ActivityInvoicingListProductToQuotesBinding

internal class InvoicingListProductBindingInflater : (LayoutInflater) -> ActivityInvoicingListProductToQuotesBinding {
    override fun invoke(inflater: LayoutInflater): ActivityInvoicingListProductToQuotesBinding {
        // A null parent with attachToParent false returns the layout's own root view unattached,
        // so the caller must set it as content itself.
        val root = inflater.inflate(R.layout.activity_invoicing_list_product_to_quotes, null, false)
        // Every lookup follows this pattern: getResourceName turns the id into its full resource
        // name for the error message, so a layout edit that drops or renames a view fails here at
        // inflation rather than later at first use.
        val acSearch = ViewBindings.findChildViewById<ComponentAutoCompleteTextView>(root, R.id.acSearch) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.acSearch)))
        // The layout's root must be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val layoutRoot = root as ConstraintLayout
        // clHeader, pbLoading, pbSearchLoading and tvTitle are only verified to exist; their
        // references are discarded and the binding never receives them.
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clHeader) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.clHeader)))
        val layoutLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.clLoading)))
        val layoutSearchLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clSearchLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.clSearchLoading)))
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivClose) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivClose)))
        ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.pbLoading)))
        ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbSearchLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.pbSearchLoading)))
        val rvInventoryProducts = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvInventoryProducts) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rvInventoryProducts)))
        val srlInventoryProducts = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, R.id.srlInventoryProducts) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.srlInventoryProducts)))
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitle) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvTitle)))
        // Arguments are positional and must follow the binding constructor's parameter order;
        // layoutRoot fills both the first and third positions.
        return ActivityInvoicingListProductToQuotesBinding(
                layoutRoot,
                acSearch,
                layoutRoot,
                layoutLoading,
                layoutSearchLoading,
                ivClose,
                rvInventoryProducts,
                srlInventoryProducts
        )

    }
}
