/*
 * Inflates the search screen layout with no parent, finds six required views under its root by ID,
 * and packs them with the root into a new binding on each call. The lookups run in order, so the
 * first missing view stops the build before later ones are checked.
 */
package inventory.search

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding6.AutoCompleteRefreshBinding
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.notebook_products.R

/**
 * Singleton function object, so it can be passed wherever a (LayoutInflater) -> binding factory is
 * expected. It inflates activity_search_inventory_product and builds the AutoCompleteRefreshBinding
 * that SearchInventoryProductActivity reads; a missing view throws with its ID's name.
 */
internal object SearchInventoryProductBindingInflater: (LayoutInflater) -> AutoCompleteRefreshBinding {
    /**
     * The root is passed twice, once cast to ConstraintLayout, which throws ClassCastException if
     * the layout's root is another view type.
     */
    override fun invoke(layoutInflater: LayoutInflater): AutoCompleteRefreshBinding {
        // With a null parent and attachToRoot false, the root is returned detached and its layout
        // params are not resolved against a parent; the caller must attach it.
        val root = layoutInflater.inflate(R.layout.activity_search_inventory_product, null, false)
        // findChildViewById searches the root's descendants; a null result falls through to the
        // elvis throw, which reads the ID's resource name for the message.
        val searchInput = ViewBindings.findChildViewById<ComponentAutoCompleteTextView>(root, R.id.acSearch)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.acSearch)}")
        val topContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clHeader)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.clHeader)}")
        val bottomContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clFooter)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.clFooter)}")
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivClose)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivClose)}")
        // The RecyclerView and SwipeRefreshLayout come from this layout's own IDs, so renaming
        // them in the XML breaks inflation at runtime rather than at compile time.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvInventoryProducts)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rvInventoryProducts)}")
        val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, R.id.srlInventoryProducts)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.srlInventoryProducts)}")
        // The root is the container the base activity shows (clContainer).
        return AutoCompleteRefreshBinding(
            root as ConstraintLayout,
            searchInput,
            topContainer,
            bottomContainer,
            icon,
            recyclerView,
            refreshLayout,
            root
        )
    }
}
