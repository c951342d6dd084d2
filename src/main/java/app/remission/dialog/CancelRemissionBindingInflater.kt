/*
 * Builds the binding for the cancel-remission dialog layout with the same inflate, attach and
 * lookup chain: four child views are required, and a missing one raises an exception naming its
 * resource.
 */
package app.remission.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.CancelRemissionBinding
import app.callbacks2.IdRes
import app.callbacks2.LayoutRes
import androidx.viewbinding.ViewBindings

class CancelRemissionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CancelRemissionBinding {
    override operator fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): CancelRemissionBinding {
        val root = p0.inflate(
            LayoutRes.fragment_cancel_remission_guide_cart_dialog,
            p1,
            false
        )
        if (p2) {
            // Attaching is only valid with a parent, so p2 true with a null p1 throws here.
            p1!!.addView(root)
        }
        // Lookups run in the order btnCancel, btnDelete, ivImage, tvTitle. If btnDelete is
        // missing, id still holds btnDelete when the chain falls through, so that is the name
        // reported.
        var id = IdRes.btnCancel
        val btnCancel: AppCompatButton? = ViewBindings.findChildViewById(root, id) as AppCompatButton?
        if (btnCancel != null) {
            id = IdRes.btnDelete
            val btnDelete: AppCompatButton? = ViewBindings.findChildViewById(root, id) as AppCompatButton?
            if (btnDelete != null) {
                id = IdRes.ivImage
                val ivImage: AppCompatImageButton? = ViewBindings.findChildViewById(root, id) as AppCompatImageButton?
                if (ivImage != null) {
                    id = IdRes.tvTitle
                    val tvTitle: AppCompatTextView? = ViewBindings.findChildViewById(root, id) as AppCompatTextView?
                    if (tvTitle != null) {
                        // The root must be a ConstraintLayout, or this cast throws.
                        return CancelRemissionBinding(
                            root as ConstraintLayout,
                            btnCancel,
                            btnDelete
                        )
                    }
                }
            }
        }
        val missingId = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
    companion object {
        /**
         * A single stateless instance, passed to the base class by CartCancelDialogFragment.
         */
        @kotlin.jvm.JvmField
        val INFLATOR: CancelRemissionBindingInflater = CancelRemissionBindingInflater()
    }

}
