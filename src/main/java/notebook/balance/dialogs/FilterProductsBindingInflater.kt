/*
 * Inflates the filter-products dialog layout and wraps it in
 * FragmentBalanceFilterProductsDialogBinding, checking first that every expected child view is
 * present. invoke inflates without attaching, then adds the view to root by hand when attachToRoot
 * is true. Each lookup goes through ViewBindings.findChildViewById, and a missing view raises
 * NullPointerException naming its resource. Only btnFilter, ivClose and rvFilterProducts reach the
 * binding; the other views are checked only for presence. The companion instance is the shared
 * function value that FilterProductsDialogFragment passes to BaseDialogFragment to build its
 * binding.
 */
package notebook.balance.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import app.hilt.fragments.SolnoZoLayoutIds
import app.hilt.fragments.SolnoZoViewIds

import kotlin.jvm.internal.FunctionReferenceImpl

import pe.quadeto.gestiona.notebook_balance.databinding.FragmentBalanceFilterProductsDialogBinding

class FilterProductsBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int)
  : FunctionReferenceImpl(arity, owner, name, signature, flags)
  , (LayoutInflater, ViewGroup?, Boolean) -> Any? {
  override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentBalanceFilterProductsDialogBinding {
    // Because attachToRoot is false here, inflate returns the layout's own root rather than the
    // parent, and the ConstraintLayout cast at the end depends on that.
    val view = inflater.inflate(SolnoZoLayoutIds.fragment_balance_filter_products_dialog, root, false)
    if (attachToRoot) {
      // If attachToRoot is true but root is null, root!! throws.
      root!!.addView(view)
    }
    val btnFilter = ViewBindings.findChildViewById(view, SolnoZoViewIds.btnFilter) as AppCompatButton?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SolnoZoViewIds.btnFilter))
    // clFilter, tvFilterType and vLine are never stored, but a layout without any of them still
    // fails here.
    ViewBindings.findChildViewById(view, SolnoZoViewIds.clFilter) as ConstraintLayout?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SolnoZoViewIds.clFilter))
    val ivClose = ViewBindings.findChildViewById(view, SolnoZoViewIds.ivClose) as AppCompatImageView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SolnoZoViewIds.ivClose))
    val rvFilterProducts = ViewBindings.findChildViewById(view, SolnoZoViewIds.rvFilterProducts) as RecyclerView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SolnoZoViewIds.rvFilterProducts))
    ViewBindings.findChildViewById(view, SolnoZoViewIds.tvFilterType) as AppCompatTextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SolnoZoViewIds.tvFilterType))
    ViewBindings.findChildViewById(view, SolnoZoViewIds.vLine) as View?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SolnoZoViewIds.vLine))

    // If the layout's root is not a ConstraintLayout, the cast throws ClassCastException.
    return FragmentBalanceFilterProductsDialogBinding( view as ConstraintLayout, btnFilter, ivClose, rvFilterProducts)
  }

  companion object {
    /**
     * Arity 3 matches the three parameters of invoke. The name and signature strings identify the
     * reference as the binding class's static inflate(LayoutInflater, ViewGroup, boolean) method.
     */
    val inflater = FilterProductsBindingInflater(3, FragmentBalanceFilterProductsDialogBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lpe/quadeto/gestiona/notebook_balance/databinding/FragmentBalanceFilterProductsDialogBinding;", 0)
  }
}
