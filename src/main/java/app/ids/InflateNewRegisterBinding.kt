/*
 * Inflates the new-register fragment layout and wraps its root in a binding, attaching it to the
 * parent on request. Before the binding is built, it checks that the loading container and the
 * progress bar exist. If either is missing, it throws a NullPointerException naming that view's
 * resource.
 */
package app.ids

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import pe.quadeto.gestiona.notebook_new_register.R
import pe.quadeto.gestiona.notebook_new_register.databinding.FragmentNewRegisterBinding

internal object InflateNewRegisterBinding {

    @JvmStatic
    operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNewRegisterBinding {

        // Inflated unattached so attachment is decided below; the root must be a ConstraintLayout
        // or the cast throws.
        val root: ConstraintLayout = inflater.inflate(R.layout.fragment_new_register, parent, false) as ConstraintLayout

        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent!!.addView(root)
        }

        // Se verifican las vistas requeridas del layout
        val clLoading = root.findViewById<ConstraintLayout>(R.id.clLoading)
        return if (clLoading != null) {
            val pbLoading = root.findViewById<ProgressBar>(R.id.pbLoading)
            if (pbLoading != null) {
                FragmentNewRegisterBinding(root)
            } else root.resources.getResourceName(R.id.pbLoading).let {
                throw NullPointerException("Missing required view with ID: $it")
            }
        } else root.resources.getResourceName(R.id.clLoading).let {
            throw NullPointerException("Missing required view with ID: $it")
        }
    }

}
