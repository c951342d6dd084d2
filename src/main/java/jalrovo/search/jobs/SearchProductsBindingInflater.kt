/*
 * Builds the SearchListBinding for the product search screen by inflating its layout without a
 * parent and checking every required child id. A missing child throws NullPointerException naming
 * the resource, so layout changes must keep each id listed here.
 */
package jalrovo.search.jobs

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.databinding2.SearchListBinding
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView

object SearchProductsBindingInflater : (LayoutInflater) -> SearchListBinding {
    override fun invoke(inflater: LayoutInflater): SearchListBinding {
        // With a null parent the root's layout_ attributes get no parent to build params from, and
        // the view is returned unattached.
        val rootView = inflater.inflate(
            GarvoNexLayouts.activity_notebook_purchase_search_products, null, false
        )

        val searchInput = ViewBindings.findChildViewById<ComponentAutoCompleteTextView>(rootView, GarvoNexIds.acSearch)
            ?: missingView(rootView, GarvoNexIds.acSearch)

        // Assumes the root is a ConstraintLayout; otherwise this throws ClassCastException.
        val clRoot = rootView as ConstraintLayout
        // The result is discarded because the binding has no header field; the lookup only asserts
        // the view exists.
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, GarvoNexIds.clHeader)
            ?: missingView(rootView, GarvoNexIds.clHeader)
        // The clLoading view is what the binding exposes as listPanel, which the click handler
        // toggles for types 1 and 9.
        val listPanel = ViewBindings.findChildViewById<ConstraintLayout>(rootView, GarvoNexIds.clLoading)
            ?: missingView(rootView, GarvoNexIds.clLoading)
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(rootView, GarvoNexIds.ivClose)
            ?: missingView(rootView, GarvoNexIds.ivClose)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, GarvoNexIds.pbLoading)
            ?: missingView(rootView, GarvoNexIds.pbLoading)
        val paginationProgressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, GarvoNexIds.pbSearchLoading)
            ?: missingView(rootView, GarvoNexIds.pbSearchLoading)
        val itemList = ViewBindings.findChildViewById<RecyclerView>(rootView, GarvoNexIds.rvInventoryProducts)
            ?: missingView(rootView, GarvoNexIds.rvInventoryProducts)
        val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, GarvoNexIds.srlInventoryProducts)
            ?: missingView(rootView, GarvoNexIds.srlInventoryProducts)
        // tvTitle fills the binding's emptyText slot.
        val emptyText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, GarvoNexIds.tvTitle)
            ?: missingView(rootView, GarvoNexIds.tvTitle)

        // clRoot fills the first, third and last slots, so all three binding fields point at the
        // same root. Each other argument must stay in the constructor's order.
        return SearchListBinding(
            clRoot, searchInput, clRoot, listPanel, ivClose, itemList, refreshLayout,
            progressBar, paginationProgressBar, emptyText, clRoot)
    }

    /**
     * getResourceName throws Resources.NotFoundException if the id is unknown, instead of reaching
     * the NullPointerException.
     */
    private fun missingView(view: View, resViewIdentifierId: Int): Nothing {
        val resourceName = view.resources.getResourceName(resViewIdentifierId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
