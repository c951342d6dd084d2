/*
 * Builds the payment type fragment's view binding by hand: it inflates the layout, attaches it to
 * the parent only when asked, checks every required child view by ID and throws on the first one
 * missing. Only the root, the loading overlay and the back icon go into the binding.
 */
package weldadex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.notebook_new_register.R
import pe.quadeto.gestiona.notebook_new_register.databinding.FragmentWeldaDexTypeBinding

/** Inflates [FragmentWeldaDexTypeBinding], failing when a required view is missing. */
internal object PaymentTypeBindingInflater {

    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentWeldaDexTypeBinding {
        // Passing the parent with attach set to false lets its layout params apply to the root;
        // attaching is done separately below.
        val root = inflater.inflate(R.layout.fragment_notebook_payment_type, parent, false)
        if (attachToParent) {
            // Attaching with a null parent throws NullPointerException.
            parent!!.addView(root)
        }
        // These views are looked up only to fail early when absent; their results are discarded.
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clHeader) ?: nullField(root, R.id.clHeader)
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clLoading)
            ?: nullField(root, R.id.clLoading)
        val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivBack)
            ?: nullField(root, R.id.ivBack)
        ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbLoading) ?: nullField(root, R.id.pbLoading)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvStep) ?: nullField(root, R.id.tvStep)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitle) ?: nullField(root, R.id.tvTitle)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleVoucher)
            ?: nullField(root, R.id.tvTitleVoucher)

        return FragmentWeldaDexTypeBinding(
            root as ConstraintLayout,
            clLoading,
            ivBack,
        )
    }

    /**
     * Returning Nothing lets each elvis keep the found view typed as non-null.
     */
    private fun nullField(root: View, id: Int): Nothing {
        val name = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
