/*
 * Builds the view binding for the cancel-edit dialog layout. It acts as a three-argument function
 * taking the inflater, the optional parent and the attach flag. Its shared INSTANCE is the binding
 * factory given to CancelEditQuoteDialogFragment's base class. A missing required child aborts
 * with a NullPointerException that includes the resource name.
 */
package eldevex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.notebook_quotes.R
import pe.quadeto.gestiona.notebook_quotes.databinding.FragmentCancelEditTelneRelDialogBinding

/**
 * Class that allows to receive a inflater and return a ViewBinding associated with the file fragment_cancel_edit_notebook_quote_dialog.xml.
 */
public class CancelEditQuoteBindingInflater private constructor() :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCancelEditTelneRelDialogBinding> {
    /**
     * Method that inflates the layout and return the binding instance.
     *
     * @param inflater activity layout infalter.
     * @param container ViewGroup or RecyclerView reference.
     */
    public override operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCancelEditTelneRelDialogBinding {
        // Inflating with attachToRoot false makes the call return the inflated root itself, which
        // the binding needs. Attaching is left to the next step.
        val view = inflater.inflate(R.layout.fragment_cancel_edit_notebook_quote_dialog, container, false)
        // Attaching requires a non-null container when the flag is true; a null one makes the !!
        // throw.
        if (attachToParent) container!!.addView(view)
        return view.run {
            val btnAccept = ViewBindings.findChildViewById<AppCompatButton>(this, R.id.btnAccept)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                    R.id.btnAccept)))
            val btnCancel = ViewBindings.findChildViewById<AppCompatButton>(this, R.id.btnCancel)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                    R.id.btnCancel)))
            // The image and title views are checked to exist, but the binding constructor receives
            // only the root and the two buttons.
            ViewBindings.findChildViewById<AppCompatImageButton>(this, R.id.ivImage)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                    R.id.ivImage)))
            ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.tvTitle)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                    R.id.tvTitle)))
            // Any root other than a ConstraintLayout fails this cast with ClassCastException.
            FragmentCancelEditTelneRelDialogBinding((this as ConstraintLayout), btnAccept, btnCancel)
        }
    }

    public companion object {
        /**
         * The private constructor makes this stateless instance the only one.
         */
        public val INSTANCE: CancelEditQuoteBindingInflater = CancelEditQuoteBindingInflater()
    }
}
