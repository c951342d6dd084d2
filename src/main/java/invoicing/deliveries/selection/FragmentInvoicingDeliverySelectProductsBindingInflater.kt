/*
 * Inflates the product-selection screen layout and resolves the views it needs into a
 * GridListBinding. It looks up eighteen views by ID: nine go into the binding and nine are only
 * checked for presence. Any view that is missing stops inflation with a NullPointerException whose
 * message carries the resource name of that ID. The fragment code reads the resulting binding, as
 * the observer in this package does, to toggle layouts and feed the cart list.
 */
package invoicing.deliveries.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.GridListBinding
import invoicing.deliveries.async.InvoicingLayoutIds
import invoicing.deliveries.async.InvoicingViewIds

internal class FragmentInvoicingDeliverySelectProductsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> GridListBinding {
   override operator fun invoke(inflater:LayoutInflater,parent: ViewGroup?,attachToParent: Boolean): GridListBinding {
      // The parent is passed so the root gets layout params sized for it, but the view is never
      // attached here. Attaching is left to the next line, which keeps inflate from returning the
      // parent instead of the root.
      val root = inflater.inflate(InvoicingLayoutIds.fragment_invoicing_delivery_select_products,parent,false)
      // When attachToParent is true the parent must be non-null, or the !! throws. The root is
      // added before any view check runs.
      if(attachToParent)parent!!.addView(root)
      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      val viewRoot = root as ConstraintLayout
      // Checks run top to bottom, so when several views are missing, the first one in this order
      // is the one named in the exception.
      val firstView = root.findViewById<AppCompatButton>(InvoicingViewIds.btnContinue)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.btnContinue))
      val secondView= root.findViewById<ConstraintLayout>(InvoicingViewIds.clCart)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.clCart))
      val thirdView= root.findViewById<ConstraintLayout>(InvoicingViewIds.clEmpty)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.clEmpty))
      // the header is required in the layout but not kept in the binding
      root.findViewById<ConstraintLayout>(InvoicingViewIds.clHeader)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.clHeader))
      // The variable names skip "fourth" because the header found just above is not kept. The
      // binding arguments still follow this order.
      val fifthView= root.findViewById<ConstraintLayout>(InvoicingViewIds.clInitLoading)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.clInitLoading))
      val sixthView= root.findViewById<ConstraintLayout>(InvoicingViewIds.clLoading)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.clLoading))
      val seventhView= root.findViewById<AppCompatImageView>(InvoicingViewIds.ivCart)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.ivCart))
      val eighthView= root.findViewById<AppCompatImageView>(InvoicingViewIds.ivClose)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.ivClose))
      // This lookup and the similar bare lookups below only assert that the view exists. Their
      // results are dropped and none of them reach the binding.
      root.findViewById<AppCompatImageView>(InvoicingViewIds.ivEmptyCart)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.ivEmptyCart))
      root.findViewById<ProgressBar>(InvoicingViewIds.pbLoading)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.pbLoading))
      root.findViewById<ProgressBar>(InvoicingViewIds.pbSearchLoading)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.pbSearchLoading))
      // The cart RecyclerView that the observer later updates through its adapter after computing
      // a diff.
      val ninthView = root.findViewById<RecyclerView>(InvoicingViewIds.rvInvoicingDeliveryCart)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.rvInvoicingDeliveryCart))
      root.findViewById<AppCompatTextView>(InvoicingViewIds.tvDescription)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.tvDescription))
      root.findViewById<AppCompatTextView>(InvoicingViewIds.tvSubTitleEmptyCart)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.tvSubTitleEmptyCart))
      root.findViewById<AppCompatTextView>(InvoicingViewIds.tvTitle)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.tvTitle))
      root.findViewById<AppCompatTextView>(InvoicingViewIds.tvTitleEmptyCart)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.tvTitleEmptyCart))
      root.findViewById<AppCompatTextView>(InvoicingViewIds.tvTitleTotalProducts)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.tvTitleTotalProducts))
      val tenthView = root.findViewById<AppCompatTextView>(InvoicingViewIds.tvTotalTypeOfProducts)?:throw NullPointerException("Missing required view with ID: "+root.resources.getResourceName(InvoicingViewIds.tvTotalTypeOfProducts))

      // Argument order must match the GridListBinding constructor: root, button, the four layouts,
      // the two icons, the list and the total-count text.
      return GridListBinding(viewRoot,firstView,secondView,thirdView,fifthView,sixthView,seventhView,eighthView,ninthView,tenthView)
   }

}
