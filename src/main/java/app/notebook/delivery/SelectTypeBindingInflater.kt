/*
 * Inflates the select-type fragment layout and builds a JalbeViaTypeBinding from it, exposed as an
 * untyped three-argument inflate function. The arguments are a LayoutInflater, an optional parent
 * ViewGroup and an attach flag. Each required child view is looked up by id, and a missing one
 * aborts inflation with a NullPointerException naming the resource. Only six views go into the
 * binding; the others are checked for presence and then dropped.
 */
package app.notebook.delivery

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
import app.delivery.res.JalbeViaLayoutIds
import app.delivery.res.JalbeViaViewIds
import ui.layout.bindings.JalbeViaTypeBinding

/**
 * Typed as (Any?, Any?, Any?) -> Any so it can be held as a generic inflate function. Arguments of
 * the wrong type fail with ClassCastException at the casts below.
 */
object SelectTypeBindingInflater : (Any?, Any?, Any?) -> Any {
    /**
     * View Binding Inflate for JalbeViaSelectTypeFragment
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val inflater = p1 as LayoutInflater
        val parent = p2 as ViewGroup?
        val attachToParent = p3 as Boolean
        // Inflates without attaching, so the root is added to the parent at most once, by the
        // branch below.
        val root = inflater.inflate(JalbeViaLayoutIds.fragment_notebook_delivery_select_type, parent, false)
        // An attachToParent of true needs a non-null parent, since the !! throws otherwise.
        if (attachToParent) {
            parent!!.addView(root)
        }
        val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(root, JalbeViaViewIds.btnContinue)
            ?: root.missingViewId(JalbeViaViewIds.btnContinue)
        val clActions = ViewBindings.findChildViewById<ConstraintLayout>(root, JalbeViaViewIds.clActions)
            ?: root.missingViewId(JalbeViaViewIds.clActions)
        // The layout root itself serves as the binding root and must be a ConstraintLayout, or
        // this cast throws.
        val clFragmentJalbeViaSelectType = root as ConstraintLayout
        val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(root, JalbeViaViewIds.clHeader)
            ?: root.missingViewId(JalbeViaViewIds.clHeader)
        val clInitLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, JalbeViaViewIds.clInitLoading)
            ?: root.missingViewId(JalbeViaViewIds.clInitLoading)
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, JalbeViaViewIds.clLoading)
            ?: root.missingViewId(JalbeViaViewIds.clLoading)
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, JalbeViaViewIds.ivClose)
            ?: root.missingViewId(JalbeViaViewIds.ivClose)
        // From here, the progress bars, text views and divider are looked up only to confirm they
        // exist; none is kept in the binding.
        ViewBindings.findChildViewById<ProgressBar>(root, JalbeViaViewIds.pbLoading)
            ?: root.missingViewId(JalbeViaViewIds.pbLoading)
        ViewBindings.findChildViewById<ProgressBar>(root, JalbeViaViewIds.pbSearchLoading)
            ?: root.missingViewId(JalbeViaViewIds.pbSearchLoading)
        val rvReason = ViewBindings.findChildViewById<RecyclerView>(root, JalbeViaViewIds.rvReason)
            ?: root.missingViewId(JalbeViaViewIds.rvReason)
        ViewBindings.findChildViewById<AppCompatTextView>(root, JalbeViaViewIds.tvDescription)
            ?: root.missingViewId(JalbeViaViewIds.tvDescription)
        ViewBindings.findChildViewById<AppCompatTextView>(root, JalbeViaViewIds.tvTitle)
            ?: root.missingViewId(JalbeViaViewIds.tvTitle)
        ViewBindings.findChildViewById<View>(root, JalbeViaViewIds.vLineBottom)
            ?: root.missingViewId(JalbeViaViewIds.vLineBottom)
        return JalbeViaTypeBinding(
            clFragmentJalbeViaSelectType,
            btnContinue,
            clInitLoading,
            clLoading,
            ivClose,
            rvReason
        )
    }

    /**
     * Resolves the id to its resource name for the error message. Returning Nothing lets it sit on
     * the right of ?: in the lookups above.
     */
    private fun View.missingViewId(id: Int): Nothing {
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
