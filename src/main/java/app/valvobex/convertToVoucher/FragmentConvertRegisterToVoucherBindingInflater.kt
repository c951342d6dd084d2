/*
 * Inflates the convert-to-voucher layout and builds its view binding by hand, looking up each
 * required child view by id. Every listed view is checked, including those the binding does not
 * keep, so a layout missing any of them fails at once with a NullPointerException that names the
 * resource. Only the views passed to the binding constructor are held in locals.
 */
package app.valvobex.convertToVoucher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import notebook.registers.LayoutIds
import notebook.registers.ViewIds
import pe.quadeto.gestiona.notebook_registers.databinding.FragmentConvertRegisterToVoucherBinding

/**
 * As a function value, this object can be passed wherever a (LayoutInflater, ViewGroup?, Boolean)
 * function returning this binding is expected.
 */
object FragmentConvertRegisterToVoucherBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentConvertRegisterToVoucherBinding {
    /**
     * The order of the checks decides which absent view is reported. Only the first missing id in
     * this sequence reaches the exception.
     */
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentConvertRegisterToVoucherBinding {
        // Inflates with attachToRoot false, so inflate returns the layout's own root and not the
        // parent. Attaching, when asked, is done by the explicit addView below.
        val inflate = inflater.inflate(LayoutIds.fragment_convert_register_to_voucher, parent, false)
        if (attachToParent) {
            // A true attachToParent flag with a null parent throws NullPointerException here.
            parent!!.addView(inflate)
        }
        // findChildViewById searches only the inflated view's descendants. A null result throws
        // with the full resource name, which has the form package:id/btnGenerate.
        val findChildViewById = ViewBindings.findChildViewById<AppCompatButton>(inflate, ViewIds.btnGenerate) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.btnGenerate)))
        val findChildViewById2 = ViewBindings.findChildViewById<ConstraintLayout>(inflate, ViewIds.clActions) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.clActions)))
        val findChildViewById3 = ViewBindings.findChildViewById<ConstraintLayout>(inflate, ViewIds.clCart) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.clCart)))
        val findChildViewById4 = ViewBindings.findChildViewById<ConstraintLayout>(inflate, ViewIds.clEmpty) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.clEmpty)))
        // Views checked only for presence, like clHeader, are not handed to the binding but must
        // still exist in the layout.
        ViewBindings.findChildViewById<ConstraintLayout>(inflate, ViewIds.clHeader) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.clHeader)))
        val findChildViewById5 = ViewBindings.findChildViewById<ConstraintLayout>(inflate, ViewIds.clInitLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.clInitLoading)))
        val findChildViewById6 = ViewBindings.findChildViewById<ConstraintLayout>(inflate, ViewIds.clLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.clLoading)))
        ViewBindings.findChildViewById<ConstraintLayout>(inflate, ViewIds.clSearch) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.clSearch)))
        ViewBindings.findChildViewById<AppCompatImageView>(inflate, ViewIds.ivAdd) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.ivAdd)))
        val findChildViewById7 = ViewBindings.findChildViewById<AppCompatImageView>(inflate, ViewIds.ivBack) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.ivBack)))
        ViewBindings.findChildViewById<AppCompatImageView>(inflate, ViewIds.ivBox) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.ivBox)))
        ViewBindings.findChildViewById<AppCompatImageView>(inflate, ViewIds.ivCart) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.ivCart)))
        ViewBindings.findChildViewById<AppCompatImageView>(inflate, ViewIds.ivEmptyCart) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.ivEmptyCart)))
        ViewBindings.findChildViewById<AppCompatImageView>(inflate, ViewIds.ivTrash) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.ivTrash)))
        ViewBindings.findChildViewById<ProgressBar>(inflate, ViewIds.pbInitLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.pbInitLoading)))
        ViewBindings.findChildViewById<ProgressBar>(inflate, ViewIds.pbLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.pbLoading)))
        // The recycler view found here fills the binding slot between ivBack and tvNumber.
        val findChildViewById8 = ViewBindings.findChildViewById<RecyclerView>(inflate, ViewIds.rvSelmeTo) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.rvSelmeTo)))
        ViewBindings.findChildViewById<AppCompatTextView>(inflate, ViewIds.tvAddFreeProduct) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.tvAddFreeProduct)))
        val findChildViewById9 = ViewBindings.findChildViewById<AppCompatTextView>(inflate, ViewIds.tvNumber) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.tvNumber)))
        ViewBindings.findChildViewById<AppCompatTextView>(inflate, ViewIds.tvSubTitleEmptyCart) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.tvSubTitleEmptyCart)))
        ViewBindings.findChildViewById<AppCompatTextView>(inflate, ViewIds.tvTitle) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.tvTitle)))
        ViewBindings.findChildViewById<AppCompatTextView>(inflate, ViewIds.tvTitleEmptyCart) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.tvTitleEmptyCart)))
        ViewBindings.findChildViewById<AppCompatTextView>(inflate, ViewIds.tvTitleShoppingCart) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.tvTitleShoppingCart)))
        val findChildViewById10 = ViewBindings.findChildViewById<AppCompatTextView>(inflate, ViewIds.tvTotalProducts) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.tvTotalProducts)))
        // This is the last presence check. Once it passes, none of the locals handed to the
        // constructor can be null.
        ViewBindings.findChildViewById<View>(inflate, ViewIds.vLine) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(ViewIds.vLine)))
        // Argument order must match the binding constructor. It runs root, btnGenerate, clActions,
        // clCart, clEmpty, clInitLoading, clLoading, ivBack, rvSelmeTo, tvNumber,
        // tvTotalProducts. The root cast throws ClassCastException unless the layout's top element
        // is a ConstraintLayout.
        return FragmentConvertRegisterToVoucherBinding(inflate as ConstraintLayout, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5, findChildViewById6, findChildViewById7, findChildViewById8, findChildViewById9, findChildViewById10)
    }
}
