/*
 * Inflates the products layout and resolves its views by id, then builds
 * FragmentNotebookPurchaseProductsBinding from them. A missing id throws NullPointerException, and
 * its message carries the resource name from getResourceName. Some views are fetched only to prove
 * they exist and are not kept, namely the toolbar, the add, box, cart and empty-cart images, both
 * progress bars, the four titles and both lines. The exposed lambda takes the inflater, an
 * optional parent and an attach flag, in that order.
 */
package app.purchases.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentNotebookPurchaseProductsBinding
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts

/**
 * Builds FragmentNotebookPurchaseProductsBinding by hand from the products layout.
 */
object ProductsBindingInflater {
    /**
     * The lookups run in a fixed order, so the first absent id in that order is the one reported.
     * Each kept view is cast to a concrete widget type, and a view with the right id but another
     * type throws ClassCastException. The root itself must be a ConstraintLayout. The binding
     * constructor receives the root followed by twelve views, in the order they are passed:
     * btnContinue, clActions, clCart, clEmpty, clInitLoading, clLoading, clSearch, ivBack,
     * ivTrash, rvNotebookCart, tvAddFreeProduct, tvNumber.
     */
    val INFLATOR: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotebookPurchaseProductsBinding = { inflater, parent, attachToParent ->
        val root = inflater.inflate(GarvoNexLayouts.fragment_notebook_purchase_products, parent, false)
        if (attachToParent) {
            // Inflation always passes false for attaching, so attaching is done here by hand. With
            // attachToParent true, parent must be non-null, or !! throws before any view is
            // checked. Because the root is added before the lookups, a later missing-view
            // exception leaves it already inside parent.
            parent!!.addView(root)
        }
        var view = root.findViewById<View>(GarvoNexIds.btnContinue) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.btnContinue)))
        val btnContinue = view as AppCompatButton
        view = root.findViewById(GarvoNexIds.clActions) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.clActions)))
        val clActions = view as ConstraintLayout
        view = root.findViewById(GarvoNexIds.clCart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.clCart)))
        val clCart = view as ConstraintLayout
        val rootLayout = root as ConstraintLayout
        view = root.findViewById(GarvoNexIds.clEmpty) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.clEmpty)))
        val clEmpty = view as ConstraintLayout
        view = root.findViewById(GarvoNexIds.clInitLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.clInitLoading)))
        val clInitLoading = view as ConstraintLayout
        view = root.findViewById(GarvoNexIds.clLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.clLoading)))
        val clLoading = view as ConstraintLayout
        view = root.findViewById(GarvoNexIds.clSearch) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.clSearch)))
        val clSearch = view as ConstraintLayout
        view = root.findViewById<ConstraintLayout>(GarvoNexIds.clToolbar) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.clToolbar)))
        view = root.findViewById<AppCompatImageView>(GarvoNexIds.ivAdd) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.ivAdd)))
        view = root.findViewById(GarvoNexIds.ivBack) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.ivBack)))
        val ivBack = view as AppCompatImageView
        view = root.findViewById<AppCompatImageView>(GarvoNexIds.ivBox) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.ivBox)))
        view = root.findViewById<AppCompatImageView>(GarvoNexIds.ivCart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.ivCart)))
        view = root.findViewById<AppCompatImageView>(GarvoNexIds.ivEmptyCart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.ivEmptyCart)))
        view = root.findViewById(GarvoNexIds.ivTrash) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.ivTrash)))
        val ivTrash = view as AppCompatImageView
        view = root.findViewById<ProgressBar>(GarvoNexIds.pbLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.pbLoading)))
        view = root.findViewById<ProgressBar>(GarvoNexIds.pbSearchLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.pbSearchLoading)))
        view = root.findViewById(GarvoNexIds.rvNotebookCart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.rvNotebookCart)))
        val rvNotebookCart = view as RecyclerView
        view = root.findViewById(GarvoNexIds.tvAddFreeProduct) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.tvAddFreeProduct)))
        val tvAddFreeProduct = view as AppCompatTextView
        view = root.findViewById(GarvoNexIds.tvNumber) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.tvNumber)))
        val tvNumber = view as AppCompatTextView
        view = root.findViewById<AppCompatTextView>(GarvoNexIds.tvSubTitleEmptyCart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.tvSubTitleEmptyCart)))
        view = root.findViewById<AppCompatTextView>(GarvoNexIds.tvTitle) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.tvTitle)))
        view = root.findViewById<AppCompatTextView>(GarvoNexIds.tvTitleEmptyCart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.tvTitleEmptyCart)))
        view = root.findViewById<AppCompatTextView>(GarvoNexIds.tvTitlePurchaseCart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.tvTitlePurchaseCart)))
        view = root.findViewById(GarvoNexIds.vLineBottom) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.vLineBottom)))
        view = root.findViewById(GarvoNexIds.vLineTop) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(GarvoNexIds.vLineTop)))
        FragmentNotebookPurchaseProductsBinding(rootLayout, btnContinue, clActions, clCart, clEmpty, clInitLoading, clLoading, clSearch, ivBack, ivTrash, rvNotebookCart, tvAddFreeProduct, tvNumber)
    }
}
