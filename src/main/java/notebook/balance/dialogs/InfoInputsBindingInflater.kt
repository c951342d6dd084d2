/*
 * Inflates the info-inputs dialog layout and wraps it in FragmentInfoInputsDialogBinding, after
 * checking that each expected child view exists. invoke always inflates without attaching and adds
 * the view to root itself when attachToRoot is true, so root must be non-null in that case. A
 * missing view raises NullPointerException carrying its resource name. Only btnAccept and ivClose
 * are handed to the binding, since those are the views InfoInputsDialogFragment wires to
 * listeners. The companion instance is the function value that InfoInputsDialogFragment passes to
 * BaseDialogFragment.
 */
package notebook.balance.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import app.hilt.fragments.SolnoZoLayoutIds
import app.hilt.fragments.SolnoZoViewIds

import kotlin.jvm.internal.FunctionReferenceImpl

import pe.quadeto.gestiona.notebook_balance.databinding.FragmentInfoInputsDialogBinding

class InfoInputsBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int)
  : FunctionReferenceImpl(arity, owner, name, signature, flags)
  , (LayoutInflater, ViewGroup?, Boolean) -> Any? {
  override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentInfoInputsDialogBinding {
    // Inflating with attachToRoot false makes the returned view the layout root, which the final
    // cast requires.
    val view = inflater.inflate(SolnoZoLayoutIds.fragment_info_inputs_dialog, root, false)
    if (attachToRoot) {
      // If attachToRoot is true and root is null, root!! throws.
      root!!.addView(view)
    }
    val btnAccept = ViewBindings.findChildViewById(view, SolnoZoViewIds.btnAccept) as AppCompatButton?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SolnoZoViewIds.btnAccept))
    // clInfoInputs, ivInfoInput, tvInfoInputs and tvTitleInfoInputs are checked for presence only
    // and are not kept.
    ViewBindings.findChildViewById(view, SolnoZoViewIds.clInfoInputs) as ConstraintLayout?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SolnoZoViewIds.clInfoInputs))
    val ivClose = ViewBindings.findChildViewById(view, SolnoZoViewIds.ivClose) as AppCompatImageView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SolnoZoViewIds.ivClose))
    ViewBindings.findChildViewById(view, SolnoZoViewIds.ivInfoInput) as AppCompatImageView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SolnoZoViewIds.ivInfoInput))
    ViewBindings.findChildViewById(view, SolnoZoViewIds.tvInfoInputs) as AppCompatTextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SolnoZoViewIds.tvInfoInputs))
    ViewBindings.findChildViewById(view, SolnoZoViewIds.tvTitleInfoInputs) as AppCompatTextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SolnoZoViewIds.tvTitleInfoInputs))

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return FragmentInfoInputsDialogBinding( view as ConstraintLayout, btnAccept, ivClose)
  }

  companion object {
    /**
     * Arity 3 matches invoke's three parameters, and the strings name the binding's static
     * inflate(LayoutInflater, ViewGroup, boolean) method.
     */
    val inflater = InfoInputsBindingInflater(3, FragmentInfoInputsDialogBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lpe/quadeto/gestiona/notebook_balance/databinding/FragmentInfoInputsDialogBinding;", 0)
  }
}
