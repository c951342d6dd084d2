/*
 * Builds FragmentDetailVoucherSelectedBinding by hand. It inflates the layout without attaching
 * it, adds the layout to the parent only when asked, and looks up each required child by id. If
 * any child is missing, it throws a NullPointerException that names the resource. Then it passes
 * only the views the binding keeps to its constructor. DetailVoucherSelectedInflater wraps this as
 * a function object with one shared companion instance, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) function is expected.
 */
package app.remission.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.FragmentDetailVoucherSelectedBinding

fun DetailVoucherSelectedInflater.Companion.inflate(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): FragmentDetailVoucherSelectedBinding {

    // Inflation always passes false for attachToRoot, so root is the layout's own root and not the
    // parent; the optional attach happens separately below.
    val root = inflater.inflate(R.layout.fragment_detail_voucher_selected, parent, false)

    if (attachToParent) {
        // Passing attachToParent as true with a null parent throws at this !!.
        parent!!.addView(root)
    }

    // Every view below must be a child of the inflated layout, otherwise the binding cannot be built
    val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnContinue) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.btnContinue)}"
    )

    val clEmpty = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clEmpty) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.clEmpty)}"
    )

    val clInitLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clInitLoading) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.clInitLoading)}"
    )

    val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clLoading) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.clLoading)}"
    )

    // These views are checked but not kept. They must still exist in the layout, or inflation
    // throws even though the binding never uses them.
    ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clToolbar) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.clToolbar)}"
    )

    ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clTotalGrossWeight) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.clTotalGrossWeight)}"
    )

    val edtTotalWeight = ViewBindings.findChildViewById<AppCompatEditText>(root, R.id.edtTotalWeight) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.edtTotalWeight)}"
    )

    ViewBindings.findChildViewById<Guideline>(root, R.id.guideline) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.guideline)}"
    )

    val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivBack) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.ivBack)}"
    )

    ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivCart) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.ivCart)}"
    )

    ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivEmptyCart) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.ivEmptyCart)}"
    )

    val ivTrash = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivTrash) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.ivTrash)}"
    )

    ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbInitLoading) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.pbInitLoading)}"
    )

    ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbLoading) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.pbLoading)}"
    )

    val rvProduct = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvProduct) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.rvProduct)}"
    )

    // The star projection accepts the spinner whatever its item type.
    val sUnitType = ViewBindings.findChildViewById<ComponentSpinner<*>>(root, R.id.sUnitType) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.sUnitType)}"
    )

    ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvSubTitleEmptyCart) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.tvSubTitleEmptyCart)}"
    )

    ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitle) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.tvTitle)}"
    )

    ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleEmptyCart) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.tvTitleEmptyCart)}"
    )

    val tvTitleShoppingCart = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleShoppingCart) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.tvTitleShoppingCart)}"
    )

    ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleTotalProducts) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.tvTitleTotalProducts)}"
    )

    val tvTitleVoucher = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleVoucher) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.tvTitleVoucher)}"
    )

    val tvTotalTypeOfProducts = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTotalTypeOfProducts) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(R.id.tvTotalTypeOfProducts)}"
    )

    // The layout's root must be a ConstraintLayout, or this cast throws. The arguments must follow
    // the constructor's parameter order, because several share a type and a swap would still
    // compile.
    return FragmentDetailVoucherSelectedBinding(
        root as ConstraintLayout,
        btnContinue,
        clEmpty,
        clInitLoading,
        clLoading,
        edtTotalWeight,
        ivBack,
        ivTrash,
        rvProduct,
        sUnitType,
        tvTitleShoppingCart,
        tvTitleVoucher,
        tvTotalTypeOfProducts,
    )
}

class DetailVoucherSelectedInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailVoucherSelectedBinding {
    companion object {
        /**
         * The shared instance holds no state, so one object serves every caller.
         */
        val inflater = DetailVoucherSelectedInflater()
    }

    /**
     * p1, p2 and p3 are the inflater, the parent and the attach flag, passed through unchanged.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentDetailVoucherSelectedBinding {
        return DetailVoucherSelectedInflater.inflate(p1, p2, p3)
    }
}
