/*
 * Inflates the change-store layout and builds its binding by looking up six child views in a fixed
 * order, each nested inside the null check of the one before. The first lookup that returns null
 * leaves its id in missingId, and control falls through to the NullPointerException that names
 * that resource. lavLoading and tvSubTitle must be present, but only the root, btnCancel,
 * btnContinue, ivClose and tvTitle reach the binding.
 */
package dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import databinding.FragmentChangeStoreDialogBinding
import app.resources3.LayoutIds
import app.resources3.ViewIds

object ChangeStoreDialogInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangeStoreDialogBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentChangeStoreDialogBinding {
        // The root is inflated detached and is added to parent by hand only when attachToParent is
        // true.
        val view = inflater.inflate(LayoutIds.fragment_change_store_dialog, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent!!.addView(view)
        }
        // Id of the view being looked up, reported if it is missing
        var missingId = ViewIds.btnCancel
        // The nullable cast turns a missing view into null, but a view of another class still
        // throws ClassCastException.
        val btnCancel = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatButton?
        btnCancel?.let {
            missingId = ViewIds.btnContinue
            val btnContinue = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatButton?
            btnContinue?.let {
                missingId = ViewIds.ivClose
                val ivClose = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatImageView?
                ivClose?.let {
                    missingId = ViewIds.lavLoading
                    val lavLoading = ViewBindings.findChildViewById<View>(view, missingId) as LottieAnimationView?
                    lavLoading?.let {
                        missingId = ViewIds.tvSubTitle
                        val tvSubTitle = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                        tvSubTitle?.let {
                            missingId = ViewIds.tvTitle
                            val tvTitle = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                            tvTitle?.let {
                                // Reached only when all six lookups succeed, and the root must be
                                // a ConstraintLayout or this cast throws.
                                return FragmentChangeStoreDialogBinding(
                                    view as ConstraintLayout,
                                    btnCancel,
                                    btnContinue,
                                    ivClose,
                                    tvTitle
                                )
                            }
                        }
                    }
                }
            }
        }

        // Example: if tvSubTitle is absent, missingId still holds ViewIds.tvSubTitle, and its
        // resource name appears in the message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

}
