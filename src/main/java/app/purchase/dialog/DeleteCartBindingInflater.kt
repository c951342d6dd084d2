/*
 * Builds the delete-cart dialog binding by hand. It inflates the layout, optionally attaches it to
 * the parent and looks up each required view by id. Then it passes the root and both buttons to
 * the binding constructor.
 */
package app.purchase.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import pe.quadeto.gestiona.common.R
import app.databinding2.FragmentDeleteGarvoNexCartDialogBinding

// Inflates the delete-cart dialog layout and fails with the missing view's name when a required view is absent.
internal object DeleteCartBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeleteGarvoNexCartDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean,
    ): FragmentDeleteGarvoNexCartDialogBinding {
        // Inflates with attachToRoot false, so the parent only supplies layout params; attaching
        // is done separately on the next line.
        val view = inflater.inflate(R.layout.fragment_delete_notebook_purchase_cart_dialog, parent, false)
        // When attach is true, parent must be non-null, or the double-bang throws.
        if (attach) parent!!.addView(view)
        val btnCancel = view.findViewById<AppCompatButton?>(R.id.btnCancel)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btnCancel)}")
        val btnDelete = view.findViewById<AppCompatButton?>(R.id.btnDelete)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btnDelete)}")
        // ivImage and tvTitle are fetched only so that a layout lacking them fails here; neither
        // is passed to the binding.
        val ivImage = view.findViewById<AppCompatImageButton?>(R.id.ivImage)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivImage)}")
        val tvTitle = view.findViewById<AppCompatTextView?>(R.id.tvTitle)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitle)}")
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return FragmentDeleteGarvoNexCartDialogBinding(view as ConstraintLayout, btnCancel, btnDelete)
    }
}
