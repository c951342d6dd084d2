/*
 * Builds the view binding for the new-register cart screen by hand. It inflates the layout,
 * attaches it to the parent only on request, and looks up each required child view by ID. A
 * missing view makes missingId throw at once, so a layout mismatch fails during inflation rather
 * than later on first use. The class is a three-argument function, so it can be passed where an
 * inflate function reference is expected.
 */
package notebook.cart.update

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
import pe.quadeto.gestiona.notebook_new_register.databinding.FragmentNewRegisterCartBinding

class FragmentNewRegisterCartBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewRegisterCartBinding {
    /**
     * Returns a binding whose root is the inflated layout. Inflation and the parent lookups have
     * to finish before any fragment code reads binding fields.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        isAttachToParent: Boolean
    ): FragmentNewRegisterCartBinding {
        // Inflates with attachToRoot false so the parent's layout params still apply, then
        // attaches manually below.
        val rootView =
            layoutInflater.inflate(R.layout.fragment_new_register_cart, viewGroup, false)
        // When isAttachToParent is true, viewGroup must be non-null, or the !! throws a
        // NullPointerException.
        if (isAttachToParent) {
            viewGroup!!.addView(rootView)
        }
        // missingId returns Nothing, so each elvis result is non-null. The exception message
        // carries the resource name of the absent ID.
        val btnGenerate = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.btnGenerate) ?: rootView.missingId(R.id.btnGenerate)
        val clActions = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.clActions) ?: rootView.missingId(R.id.clActions)
        val clBackLoading = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.clBackLoading) ?: rootView.missingId(R.id.clBackLoading)
        // The layout's root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException. The same root object is passed first to the binding.
        val clContent = rootView as ConstraintLayout
        val clEmpty = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.clEmpty) ?: rootView.missingId(R.id.clEmpty)
        val clInitLoading = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.clInitLoading) ?: rootView.missingId(R.id.clInitLoading)
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.clLoading) ?: rootView.missingId(R.id.clLoading)
        val clSearch = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.clSearch) ?: rootView.missingId(R.id.clSearch)
        val ivAdd = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.ivAdd) ?: rootView.missingId(R.id.ivAdd)
        val ivBox = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.ivBox) ?: rootView.missingId(R.id.ivBox)
        val ivEmptyCart = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.ivEmptyCart) ?: rootView.missingId(R.id.ivEmptyCart)
        val pbBackLoading = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.pbBackLoading) ?: rootView.missingId(R.id.pbBackLoading)
        val pbInitLoading = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.pbInitLoading) ?: rootView.missingId(R.id.pbInitLoading)
        val pbLoading = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.pbLoading) ?: rootView.missingId(R.id.pbLoading)
        val rvNotebookCart = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rvNotebookCart) ?: rootView.missingId(R.id.rvNotebookCart)
        val tvAddFreeProduct = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvAddFreeProduct) ?: rootView.missingId(R.id.tvAddFreeProduct)
        val tvSubTitleEmptyCart = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvSubTitleEmptyCart) ?: rootView.missingId(R.id.tvSubTitleEmptyCart)
        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvTitle) ?: rootView.missingId(R.id.tvTitle)
        val tvTitleEmptyCart = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvTitleEmptyCart) ?: rootView.missingId(R.id.tvTitleEmptyCart)
        val vLineBottom = ViewBindings.findChildViewById<View>(rootView, R.id.vLineBottom) ?: rootView.missingId(R.id.vLineBottom)
        val vLineTop = ViewBindings.findChildViewById<View>(rootView, R.id.vLineTop) ?: rootView.missingId(R.id.vLineTop)
        // Arguments are positional and must match the binding constructor's parameter order, with
        // the root first. Reordering views of the same type would compile but bind the wrong
        // widgets.
        return FragmentNewRegisterCartBinding(
            clContent,
            btnGenerate,
            clActions,
            clBackLoading,
            clEmpty,
            clInitLoading,
            clLoading,
            clSearch,
            rvNotebookCart,
            tvAddFreeProduct,
        )
    }
}

// Fails the inflation when a view required by the layout is absent.
private fun View.missingId(id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
