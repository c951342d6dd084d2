/*
 * Inflates the cancel-register layout and builds its FragmentCancelRegisterBinding, taking the
 * same inflater, container and attach arguments as a layout inflate call. Child views are checked
 * in a fixed order, and the first missing one ends inflation with a NullPointerException that
 * names it.
 */
package options

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import pe.quadeto.gestiona.notebook_registers.R
import pe.quadeto.gestiona.notebook_registers.databinding.FragmentCancelRegisterBinding

internal class CancelRegisterBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCancelRegisterBinding {

    companion object {
        val INFLATOR = CancelRegisterBindingInflater()
    }

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentCancelRegisterBinding {
        // The view is inflated unattached so the root is added only when asked; attachToRoot true
        // with a null container makes the !! throw.
        val view = inflater.inflate(R.layout.fragment_cancel_register, container, false)
        if (attachToRoot) container!!.addView(view)
        // Id of the view being looked up, reported when that view is missing
        var id = R.id.btnAccept
        val btnAccept = view.findViewById<AppCompatButton>(id)
        if (btnAccept != null) {
            id = R.id.btnCancel
            val btnCancel = view.findViewById<AppCompatButton>(id)
            if (btnCancel != null) {
                id = R.id.ivClose
                val ivClose = view.findViewById<AppCompatImageView>(id)
                if (ivClose != null) {
                    id = R.id.ivImage
                    // ivImage and tvTitle must exist, but the binding keeps no reference to them.
                    val ivImage = view.findViewById<AppCompatImageButton>(id)
                    if (ivImage != null) {
                        id = R.id.tvTitle
                        val tvTitle = view.findViewById<AppCompatTextView>(id)
                        if (tvTitle != null) {
                            // The layout root must be a ConstraintLayout, or the cast throws
                            // ClassCastException.
                            return FragmentCancelRegisterBinding(view as ConstraintLayout, btnAccept, btnCancel, ivClose)
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; for example, a missing ivClose leaves id at
        // R.id.ivClose, and that resource name goes into the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

}
