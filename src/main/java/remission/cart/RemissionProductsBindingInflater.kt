/*
 * Builds the products fragment's view binding by hand. It inflates the layout without attaching it
 * and optionally adds the root to the parent. It then looks up every view by id and fails fast if
 * any is absent. Only ten of the looked-up views reach the binding constructor; the rest are
 * checked for presence and discarded. The (inflater, parent, attach) function type lets this
 * object be handed to any code expecting a binding factory lambda.
 */
package remission.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import android.widget.ProgressBar
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.FragmentRemissionProductsBinding

/**
 * Stateless data object, so one shared instance serves every fragment that needs this factory.
 */
data object RemissionProductsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRemissionProductsBinding {

    /**
     * status plays the attach-to-parent role; when it is true, viewGroup must be non-null or the
     * !! below throws NullPointerException.
     */
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, status: Boolean): FragmentRemissionProductsBinding {
        // Passing the parent with attachToRoot false lets the parent's layout params apply to the
        // root while attachment stays under the caller's control through status.
        val rootView = layoutInflater.inflate(R.layout.fragment_remission_products, viewGroup, false)
        if (status)
            viewGroup!!.addView(rootView)
        /*- Every view of the layout is required; only some of them are kept in the binding*/
        val acSearch = rootView.findViewById<ComponentAutoCompleteTextView>(R.id.acSearch) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.acSearch)}")
        // Each lookup throws NullPointerException carrying the missing id's resource name. A
        // layout edit that drops or retypes a view therefore crashes here at inflation rather than
        // later at first use.
        val btnShoppingCart = rootView.findViewById<AppCompatButton>(R.id.btnShoppingCart) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btnShoppingCart)}")
        // The root is cast without a check, so a layout whose root is not a ConstraintLayout
        // throws ClassCastException here. That happens after acSearch and btnShoppingCart have
        // already been found.
        val rootLayout = (rootView as ConstraintLayout)
        val clEmpty = rootView.findViewById<ConstraintLayout>(R.id.clEmpty) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.clEmpty)}")
        val clFirstLoading = rootView.findViewById<ConstraintLayout>(R.id.clFirstLoading) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.clFirstLoading)}")
        val clInitLoading = rootView.findViewById<ConstraintLayout>(R.id.clInitLoading) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.clInitLoading)}")
        // This lookup and the others that are not assigned only enforce that the view exists;
        // their results are dropped.
        rootView.findViewById<ConstraintLayout>(R.id.clSearch) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.clSearch)}")
        rootView.findViewById<ConstraintLayout>(R.id.clSearchLoading) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.clSearchLoading)}")
        rootView.findViewById<ConstraintLayout>(R.id.clShoppingCart) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.clShoppingCart)}")
        rootView.findViewById<ConstraintLayout>(R.id.constraintLayout2) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.constraintLayout2)}")
        rootView.findViewById<Guideline>(R.id.guideline2) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.guideline2)}")
        val ivBack = rootView.findViewById<AppCompatImageView>(R.id.ivBack) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivBack)}")
        rootView.findViewById<AppCompatImageView>(R.id.ivCart) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivCart)}")
        rootView.findViewById<AppCompatImageView>(R.id.ivEmptyCart) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivEmptyCart)}")
        rootView.findViewById<ProgressBar>(R.id.pbInitLoading) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.pbInitLoading)}")
        rootView.findViewById<ProgressBar>(R.id.pbLoading) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.pbLoading)}")
        rootView.findViewById<ProgressBar>(R.id.pbSearchLoading) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.pbSearchLoading)}")
        // rvInventory is kept because RemissionProductsCallback case 3 pushes cart updates into
        // its adapter.
        val rvInventory = rootView.findViewById<RecyclerView>(R.id.rvInventory) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.rvInventory)}")
        val tvSearch = rootView.findViewById<AppCompatTextView>(R.id.tvSearch) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvSearch)}")
        rootView.findViewById<AppCompatTextView>(R.id.tvSubTitleEmptyCart) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvSubTitleEmptyCart)}")
        rootView.findViewById<AppCompatTextView>(R.id.tvTitleEmptyCart) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvTitleEmptyCart)}")
        rootView.findViewById<AppCompatTextView>(R.id.tvTitleShoppingCart) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvTitleShoppingCart)}")
        rootView.findViewById<AppCompatTextView>(R.id.tvTitleTotalProducts) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvTitleTotalProducts)}")
        // tvTotalTypeOfProducts is kept as the cart-count badge that RemissionProductsCallback
        // case 2 writes and shows or hides.
        val tvTotalTypeOfProducts = rootView.findViewById<AppCompatTextView>(R.id.tvTotalTypeOfProducts) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvTotalTypeOfProducts)}")
        // Arguments are positional: the root comes first, then the kept views in alphabetical id
        // order. Swapping two views of the same type would still compile but bind the wrong views.
        return FragmentRemissionProductsBinding(
            rootLayout,
            acSearch,
            btnShoppingCart,
            clEmpty,
            clFirstLoading,
            clInitLoading,
            ivBack,
            rvInventory,
            tvSearch,
            tvTotalTypeOfProducts
        )
    }
}
