/*
 * Builds the view binding for the edit-quote screen by hand. It inflates the layout, optionally
 * attaches it to the given parent, then looks up each required child by ID and fails fast if any
 * is missing. Thirteen found views plus the root go into the binding, and twelve more are only
 * checked for presence. It fits wherever an inflate-style function of inflater, parent and attach
 * flag is expected, and the returned binding gives typed access to the kept views.
 */
package app.telnerel.edit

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
import jalvaza.DetailTelneRelIds
import jalvaza.EditQuoteLayout
import app.ui.screens.FragmentEditTelneRelBinding

/**
 * As an object it holds no state, so one instance can serve every inflation; each call returns a
 * new view tree and a new binding.
 */
object EditQuoteBinderFunction : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditTelneRelBinding{
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        isAdd:Boolean
    ): FragmentEditTelneRelBinding {
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters
        // for the root, while the next line decides whether the root is actually added.
        val root = layoutInflater.inflate(EditQuoteLayout.fragment_edit_notebook_quote, viewGroup, false)
        // When isAdd is true the parent must be non-null; a null parent with isAdd true throws
        // NullPointerException from the !! operator before any lookup runs.
        if(isAdd) viewGroup!!.addView(root)
        // Each lookup searches inside the inflated tree for the ID, and on a miss the message
        // carries the full resource name in package:type/entry form so the missing view can be
        // traced to the layout.
        val btnQuote = ViewBindings.findChildViewById<AppCompatButton>(root, DetailTelneRelIds.btnQuote) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.btnQuote)))
        // Lookups run in source order and stop at the first miss, so if both clActions and
        // clSearch are absent only clActions is named in the exception.
        val clActions = ViewBindings.findChildViewById<ConstraintLayout>(root, DetailTelneRelIds.clActions) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.clActions)))
        val clCart = ViewBindings.findChildViewById<ConstraintLayout>(root, DetailTelneRelIds.clCart) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.clCart)))
        // The root must be a ConstraintLayout or this cast throws ClassCastException; because it
        // runs after the first three lookups, a missing btnQuote, clActions or clCart is reported
        // before a wrong root type.
        val rootView = root as ConstraintLayout
        val clEmpty = ViewBindings.findChildViewById<ConstraintLayout>(root, DetailTelneRelIds.clEmpty) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.clEmpty)))
        // Views that must be present but are not kept by the binding are only checked
        ViewBindings.findChildViewById<ConstraintLayout>(root, DetailTelneRelIds.clHeader) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.clHeader)))
        val clInitLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, DetailTelneRelIds.clInitLoading) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.clInitLoading)))
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, DetailTelneRelIds.clLoading) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.clLoading)))
        val clSearch = ViewBindings.findChildViewById<ConstraintLayout>(root, DetailTelneRelIds.clSearch) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.clSearch)))
        ViewBindings.findChildViewById<AppCompatImageView>(root, DetailTelneRelIds.ivAdd) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.ivAdd)))
        val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(root, DetailTelneRelIds.ivBack) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.ivBack)))
        ViewBindings.findChildViewById<AppCompatImageView>(root, DetailTelneRelIds.ivBox) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.ivBox)))
        ViewBindings.findChildViewById<AppCompatImageView>(root, DetailTelneRelIds.ivCart) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.ivCart)))
        ViewBindings.findChildViewById<AppCompatImageView>(root, DetailTelneRelIds.ivEmptyCart) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.ivEmptyCart)))
        val ivTrash = ViewBindings.findChildViewById<AppCompatImageView>(root, DetailTelneRelIds.ivTrash) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.ivTrash)))
        ViewBindings.findChildViewById<ProgressBar>(root, DetailTelneRelIds.pbInitLoading) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.pbInitLoading)))
        ViewBindings.findChildViewById<ProgressBar>(root, DetailTelneRelIds.pbLoading) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.pbLoading)))
        val rvNotebookCart = ViewBindings.findChildViewById<RecyclerView>(root, DetailTelneRelIds.rvNotebookCart) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.rvNotebookCart)))
        val tvAddFreeProduct = ViewBindings.findChildViewById<AppCompatTextView>(root, DetailTelneRelIds.tvAddFreeProduct) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.tvAddFreeProduct)))
        val tvNumber = ViewBindings.findChildViewById<AppCompatTextView>(root, DetailTelneRelIds.tvNumber) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.tvNumber)))
        ViewBindings.findChildViewById<AppCompatTextView>(root, DetailTelneRelIds.tvSubTitleEmptyCart) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.tvSubTitleEmptyCart)))
        ViewBindings.findChildViewById<AppCompatTextView>(root, DetailTelneRelIds.tvTitle) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.tvTitle)))
        ViewBindings.findChildViewById<AppCompatTextView>(root, DetailTelneRelIds.tvTitleEmptyCart) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.tvTitleEmptyCart)))
        ViewBindings.findChildViewById<AppCompatTextView>(root, DetailTelneRelIds.tvTitleShoppingCart) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.tvTitleShoppingCart)))
        val tvTotalProducts = ViewBindings.findChildViewById<AppCompatTextView>(root, DetailTelneRelIds.tvTotalProducts) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.tvTotalProducts)))
        // vLine is looked up as a plain View, so a view of any type with that ID satisfies the
        // check.
        ViewBindings.findChildViewById<View>(root, DetailTelneRelIds.vLine) ?:
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(DetailTelneRelIds.vLine)))
        // Arguments are positional and must follow the binding constructor's order; seven of them
        // are ConstraintLayouts, so swapping clCart and clEmpty, for example, would still compile
        // but wire each field to the other view.
        return FragmentEditTelneRelBinding(
            rootView,
            btnQuote,
            clActions,
            clCart,
            clEmpty,
            clInitLoading,
            clLoading,
            clSearch,
            ivBack,
            ivTrash,
            rvNotebookCart,
            tvAddFreeProduct,
            tvNumber,
            tvTotalProducts
        )
    }
}
