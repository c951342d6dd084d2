/*
 * Inflates the delete-bank-account layout and builds its binding through five lookups in a fixed
 * order, each nested inside the null check of the one before. A failed lookup leaves its id in
 * missingId, and control falls to the NullPointerException that names it. appCompatImageButton and
 * tvTitle must exist, yet the binding receives only the root, btnAccept, btnCancel and ivClose.
 */
package dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import databinding.FragmentDeleteBankAccountDialogBinding
import app.resources3.LayoutIds
import resources.ViewIds

object DeleteBankAccountDialogInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeleteBankAccountDialogBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDeleteBankAccountDialogBinding {
        // The root is inflated detached and is attached to parent by hand only when attachToParent
        // is true.
        val view = inflater.inflate(LayoutIds.fragment_delete_bank_account_dialog, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent!!.addView(view)
        }
        // Id of the view being looked up, reported if it is missing
        var missingId = ViewIds.appCompatImageButton
        // The nullable cast maps a missing view to null, but a view of another class throws
        // ClassCastException.
        val appCompatImageButton = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatImageButton?
        appCompatImageButton?.let {
            missingId = ViewIds.btnAccept
            val btnAccept = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatButton?
            btnAccept?.let {
                missingId = ViewIds.btnCancel
                val btnCancel = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatButton?
                btnCancel?.let {
                    missingId = ViewIds.ivClose
                    val ivClose = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatImageView?
                    ivClose?.let {
                        missingId = ViewIds.tvTitle
                        val tvTitle = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                        tvTitle?.let {
                            // Reached only when all five lookups succeed, and the root must be a
                            // ConstraintLayout.
                            return FragmentDeleteBankAccountDialogBinding(
                                view as ConstraintLayout,
                                btnAccept,
                                btnCancel,
                                ivClose
                            )
                        }
                    }
                }
            }
        }

        // Example: with btnAccept absent, missingId still holds ViewIds.btnAccept here.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

}
