/*
 * Inflates the cart layout and builds FragmentSolraZoCartBinding by looking up each expected child
 * view by id. When any view is missing it throws at once with that id's resource name. Some
 * lookups keep their view for the binding, while the rest only check that the view is present. The
 * layout root must be a ConstraintLayout.
 */
package solrazo.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_quote.databinding.FragmentSolraZoCartBinding

object FragmentSolraZoCartBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSolraZoCartBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSolraZoCartBinding {
        // Passing container with false lets its LayoutParams apply to root without attaching it;
        // attaching is done separately on the next line.
        val root = inflater.inflate(
            R.layout.fragment_notebook_new_quote_cart,
            container,
            false
        )
        // container!! throws NullPointerException when attachToParent is true but container is
        // null.
        if (attachToParent) container!!.addView(root)
        val btnQuote = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnQuote)
            ?: throwMissingIdError(root, R.id.btnQuote)
        val clActions = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clActions)
            ?: throwMissingIdError(root, R.id.clActions)
        val clBackLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clBackLoading)
            ?: throwMissingIdError(root, R.id.clBackLoading)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val rootLayout = root as ConstraintLayout
        val clEmpty = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clEmpty)
            ?: throwMissingIdError(root, R.id.clEmpty)
        val clInitLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clInitLoading)
            ?: throwMissingIdError(root, R.id.clInitLoading)
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clLoading)
            ?: throwMissingIdError(root, R.id.clLoading)
        val clSearch = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clSearch)
            ?: throwMissingIdError(root, R.id.clSearch)
        // These results are discarded, so the calls only make inflation fail when a view is
        // missing; the binding receives none of these views.
        ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivAdd)
            ?: throwMissingIdError(root, R.id.ivAdd)
        ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivBox)
            ?: throwMissingIdError(root, R.id.ivBox)
        ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivEmptyCart)
            ?: throwMissingIdError(root, R.id.ivEmptyCart)
        ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbBackLoading)
            ?: throwMissingIdError(root, R.id.pbBackLoading)
        ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbInitLoading)
            ?: throwMissingIdError(root, R.id.pbInitLoading)
        ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbLoading)
            ?: throwMissingIdError(root, R.id.pbLoading)
        val rvNotebookCart = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvNotebookCart)
            ?: throwMissingIdError(root, R.id.rvNotebookCart)
        val tvAddFreeProduct = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvAddFreeProduct)
            ?: throwMissingIdError(root, R.id.tvAddFreeProduct)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvSubTitleEmptyCart)
            ?: throwMissingIdError(root, R.id.tvSubTitleEmptyCart)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitle)
            ?: throwMissingIdError(root, R.id.tvTitle)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleEmptyCart)
            ?: throwMissingIdError(root, R.id.tvTitleEmptyCart)
        ViewBindings.findChildViewById<View>(root, R.id.vLineBottom)
            ?: throwMissingIdError(root, R.id.vLineBottom)
        ViewBindings.findChildViewById<View>(root, R.id.vLineTop)
            ?: throwMissingIdError(root, R.id.vLineTop)
        // The arguments are positional, so they must match the binding constructor's order: the
        // root first, then the nine kept views.
        return FragmentSolraZoCartBinding(
            rootLayout,
            btnQuote,
            clActions,
            clBackLoading,
            clEmpty,
            clInitLoading,
            clLoading,
            clSearch,
            rvNotebookCart,
            tvAddFreeProduct
        )
    }

    /**
     * Returning Nothing lets it sit on the right of ?: so each val keeps a non-null type.
     * getResourceName puts the id in package:type/entry form into the message.
     */
    private fun throwMissingIdError(root: View, id: Int): Nothing {
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
