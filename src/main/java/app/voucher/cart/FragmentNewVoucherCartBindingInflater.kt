/*
 * Builds the cart screen's view binding from the fragment_new_voucher_cart layout. The layout is
 * inflated with attachToRoot off and added to the parent only on request. Each required child is
 * then located by ID under the inflated root, and a missing one throws a NullPointerException that
 * names the resource. The root itself is cast to ConstraintLayout and passed first, followed by
 * the located views, to the FragmentNewVoucherCartBinding constructor; the object holds no state,
 * so one instance serves every inflation.
 */
package app.voucher.cart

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
import app.ui.bindings2.FragmentNewVoucherCartBinding

/**
 * Implementing the three-argument function type lets this object be handed anywhere a
 * (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
object FragmentNewVoucherCartBindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> FragmentNewVoucherCartBinding {
    /**
     * Returns a fresh binding on every call; nothing is cached between invocations.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentNewVoucherCartBinding {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // the parent without adding the view; attaching is decided separately just below.
        val view: View = inflater.inflate(R.layout.fragment_new_voucher_cart, parent, false)
        if (attachToParent) {
            // Precondition: a caller passing attachToParent = true must supply a non-null parent,
            // or the !! throws before any lookup. Attaching happens before the lookups, so a later
            // missing-view failure still leaves the view inside parent.
            parent!!.addView(view)
        }
        // findChildViewById searches the descendants of the inflated root, and a null result means
        // the layout lacks that ID. getResourceName turns the integer ID into a readable
        // package:type/entry name for the message, e.g. one ending in id/btnGenerate.
        val btnGenerate: AppCompatButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnGenerate)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.btnGenerate)}"
            )
        val clActions: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clActions)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.clActions)}"
            )
        val clBackLoading: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clBackLoading)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.clBackLoading)}"
            )
        // The inflated root is the content container itself, so it is cast rather than searched
        // for; a layout whose root is not a ConstraintLayout fails here with ClassCastException.
        val clContent: ConstraintLayout = view as ConstraintLayout
        val clEmpty: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clEmpty)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.clEmpty)}"
            )
        val clInitLoading: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clInitLoading)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.clInitLoading)}"
            )
        val clLoading: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clLoading)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.clLoading)}"
            )
        val clSearch: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clSearch)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.clSearch)}"
            )
        val ivAdd: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivAdd)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.ivAdd)}"
            )
        val ivBox: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivBox)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.ivBox)}"
            )
        val ivEmptyCart: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivEmptyCart)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.ivEmptyCart)}"
            )
        val pbBackLoading: ProgressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbBackLoading)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.pbBackLoading)}"
            )
        val pbInitLoading: ProgressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbInitLoading)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.pbInitLoading)}"
            )
        val pbLoading: ProgressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbLoading)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.pbLoading)}"
            )
        val rvSelmeTo: RecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvSelmeTo)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(
                    R.id.rvSelmeTo
                )
            )
        val tvAddFreeProduct: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvAddFreeProduct)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.tvAddFreeProduct)}"
            )
        val tvSubTitleEmptyCart: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvSubTitleEmptyCart)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.tvSubTitleEmptyCart)
                }"
            )
        val tvTitle: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitle)}"
            )
        val tvTitleEmptyCart: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitleEmptyCart)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitleEmptyCart)}"
            )
        // Looked up as plain View, so a widget of any type under these IDs passes the check.
        val vLineBottom: View = ViewBindings.findChildViewById<View>(view, R.id.vLineBottom)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.vLineBottom)}"
            )
        val vLineTop: View = ViewBindings.findChildViewById<View>(view, R.id.vLineTop)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.vLineTop)}"
            )
        // Arguments are positional: the root comes first, then nine located views, so reordering
        // them would hand the wrong view to a binding property.
        return FragmentNewVoucherCartBinding(
            clContent,
            btnGenerate,
            clActions,
            clBackLoading,
            clEmpty,
            clInitLoading,
            clLoading,
            clSearch,
            rvSelmeTo,
            tvAddFreeProduct
        )
    }
}
