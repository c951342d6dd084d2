/*
 * Inflates the resend-as-new-voucher layout and wraps its views in an InvoiceDetailBinding,
 * stopping with an exception as soon as an expected view id is absent. As a Function3 it fits
 * anywhere a (LayoutInflater, ViewGroup?, Boolean) factory is expected, and the companion INFLATER
 * gives callers one shared stateless instance. The order is fixed: inflate detached, attach only
 * if asked, check every view id in turn, then build the binding from the root plus thirteen
 * looked-up views. Several ids are only checked and never stored, so the layout must still contain
 * them even though the binding does not expose them.
 */
package invoicing.resend.coroutines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.InvoiceDetailBinding
import app.voucher.resource.VoucherLayoutIds
import app.voucher.resource.VoucherViewIds

/** ViewBinding inflater for fragment_resend_as_new_voucher.xml. */
class ResendVoucherBindingInflater : Function3<LayoutInflater,ViewGroup?,Boolean,InvoiceDetailBinding> {

  /**
   * Returns the binding only when every lookup succeeds; any missing view aborts the whole call,
   * so a partly built binding never escapes.
   */
  override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): InvoiceDetailBinding {
    // Passing false means inflate returns the layout root itself rather than the container, which
    // is what the cast further down and the binding need.
    val root = inflater.inflate(VoucherLayoutIds.fragment_resend_as_new_voucher, container, false)
    // Attachment is done here instead of by inflate; with attachToParent true and a null
    // container, the !! throws NullPointerException before any view lookup happens.
    if (attachToParent) container!!.addView(root)
    // The elvis branch runs only on failure, so the resource name is resolved only when the view
    // is missing; getResourceName can itself throw Resources.NotFoundException if the id is
    // unknown to the resources.
    val btnGenerate = root.findViewById<AppCompatButton>(VoucherViewIds.btnGenerate) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.btnGenerate)))
    val clActions = root.findViewById<ConstraintLayout>(VoucherViewIds.clActions) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.clActions)))
    val clCart = root.findViewById<ConstraintLayout>(VoucherViewIds.clCart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.clCart)))
    // The layout root must be a ConstraintLayout; any other root type makes this cast throw
    // ClassCastException.
    val rootLayout = root as ConstraintLayout
    val clEmpty = root.findViewById<ConstraintLayout>(VoucherViewIds.clEmpty) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.clEmpty)))
    // The result is discarded: clHeader is only required to exist, and the same holds for every
    // other lookup whose value is not assigned.
    root.findViewById<ConstraintLayout>(VoucherViewIds.clHeader) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.clHeader)))
    val clInitLoading = root.findViewById<ConstraintLayout>(VoucherViewIds.clInitLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.clInitLoading)))
    val clLoading = root.findViewById<ConstraintLayout>(VoucherViewIds.clLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.clLoading)))
    val clSearch = root.findViewById<ConstraintLayout>(VoucherViewIds.clSearch) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.clSearch)))
    root.findViewById<AppCompatImageView>(VoucherViewIds.ivAdd) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.ivAdd)))
    val ivBack = root.findViewById<AppCompatImageView>(VoucherViewIds.ivBack) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.ivBack)))
    root.findViewById<AppCompatImageView>(VoucherViewIds.ivBox) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.ivBox)))
    root.findViewById<AppCompatImageView>(VoucherViewIds.ivCart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.ivCart)))
    root.findViewById<AppCompatImageView>(VoucherViewIds.ivEmptyCart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.ivEmptyCart)))
    val ivTrash = root.findViewById<AppCompatImageView>(VoucherViewIds.ivTrash) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.ivTrash)))
    root.findViewById<ProgressBar>(VoucherViewIds.pbInitLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.pbInitLoading)))
    root.findViewById<ProgressBar>(VoucherViewIds.pbLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.pbLoading)))
    val rvSelmeTo = root.findViewById<RecyclerView>(VoucherViewIds.rvSelmeTo) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.rvSelmeTo)))
    val tvAddFreeProduct = root.findViewById<AppCompatTextView>(VoucherViewIds.tvAddFreeProduct) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.tvAddFreeProduct)))
    val tvNumber = root.findViewById<AppCompatTextView>(VoucherViewIds.tvNumber) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.tvNumber)))
    root.findViewById<AppCompatTextView>(VoucherViewIds.tvSubTitleEmptyCart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.tvSubTitleEmptyCart)))
    root.findViewById<AppCompatTextView>(VoucherViewIds.tvTitle) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.tvTitle)))
    root.findViewById<AppCompatTextView>(VoucherViewIds.tvTitleEmptyCart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.tvTitleEmptyCart)))
    root.findViewById<AppCompatTextView>(VoucherViewIds.tvTitleShoppingCart) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.tvTitleShoppingCart)))
    val tvTotalProducts = root.findViewById<AppCompatTextView>(VoucherViewIds.tvTotalProducts) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.tvTotalProducts)))
    // vLine is looked up as a plain View, so any view type with that id passes the check.
    root.findViewById<View>(VoucherViewIds.vLine) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(VoucherViewIds.vLine)))
    // Argument order must match the InvoiceDetailBinding constructor: root first, then the
    // thirteen views in the order they were found.
    return InvoiceDetailBinding(rootLayout, btnGenerate, clActions, clCart, clEmpty, clInitLoading, clLoading, clSearch, ivBack, ivTrash, rvSelmeTo, tvAddFreeProduct, tvNumber, tvTotalProducts)
  }

  companion object {
    /**
     * The inflater keeps no state between calls, so one instance can serve every inflation.
     */
    val INFLATER: ResendVoucherBindingInflater = ResendVoucherBindingInflater()
  }
}
