/*
 * Builds the delivery type screen's view binding by hand. The layout is inflated detached and
 * added to the parent only when asked, and each required child is then looked up by id in turn.
 * The first missing view aborts with a NullPointerException carrying its resource name, so later
 * lookups never run. The binding keeps the root, the continue button, both loading overlays, the
 * close icon and the reason list. The actions container, header, both progress bars, both texts
 * and the bottom line are only checked to exist.
 */
package invoicing.delivery.type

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
import invoicing.deliveries.async.InvoicingLayoutIds
import invoicing.deliveries.async.InvoicingViewIds
import app.ui.binding5.InvoicingDeliverySelectTypeBinding

// Inflates the delivery type layout; fails with the name of the first required view that is missing.
fun inflateInvoicingDeliverySelectTypeBinding(
    p0: LayoutInflater,
    p1: ViewGroup?,
    p2: Boolean
): InvoicingDeliverySelectTypeBinding {
    // attachToRoot false keeps root as the inflated view; if p2 is true, p1 must be non-null or
    // p1!! throws.
    val root = p0.inflate(InvoicingLayoutIds.fragment_invoicing_delivery_select_type, p1, false)
    if (p2) {
        p1!!.addView(root)
    }

    val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(
        root,
        InvoicingViewIds.btnContinue
    ) ?: root.missingView(InvoicingViewIds.btnContinue)
    // Only checked for presence; the found view is dropped.
    ViewBindings.findChildViewById<ConstraintLayout>(
        root,
        InvoicingViewIds.clActions
    ) ?: root.missingView(InvoicingViewIds.clActions)
    // The root must be a ConstraintLayout; any other root type throws a ClassCastException here,
    // after the button and actions lookups have already passed.
    val rootLayout = root as ConstraintLayout
    ViewBindings.findChildViewById<ConstraintLayout>(
        root,
        InvoicingViewIds.clHeader
    ) ?: root.missingView(InvoicingViewIds.clHeader)
    val clInitLoading = ViewBindings.findChildViewById<ConstraintLayout>(
        root,
        InvoicingViewIds.clInitLoading
    ) ?: root.missingView(InvoicingViewIds.clInitLoading)
    val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(
        root,
        InvoicingViewIds.clLoading
    ) ?: root.missingView(InvoicingViewIds.clLoading)
    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(
        root,
        InvoicingViewIds.ivClose
    ) ?: root.missingView(InvoicingViewIds.ivClose)
    ViewBindings.findChildViewById<ProgressBar>(
        root,
        InvoicingViewIds.pbLoading
    ) ?: root.missingView(InvoicingViewIds.pbLoading)
    // Both progress bars must be present in the layout even though neither is stored in the
    // binding.
    ViewBindings.findChildViewById<ProgressBar>(
        root,
        InvoicingViewIds.pbSearchLoading
    ) ?: root.missingView(InvoicingViewIds.pbSearchLoading)
    val rvReason = ViewBindings.findChildViewById<RecyclerView>(
        root,
        InvoicingViewIds.rvReason
    ) ?: root.missingView(InvoicingViewIds.rvReason)
    ViewBindings.findChildViewById<AppCompatTextView>(
        root,
        InvoicingViewIds.tvDescription
    ) ?: root.missingView(InvoicingViewIds.tvDescription)
    ViewBindings.findChildViewById<AppCompatTextView>(
        root,
        InvoicingViewIds.tvTitle
    ) ?: root.missingView(InvoicingViewIds.tvTitle)
    ViewBindings.findChildViewById<View>(
        root,
        InvoicingViewIds.vLineBottom
    ) ?: root.missingView(InvoicingViewIds.vLineBottom)

    // The root comes first, followed by the five stored children, in the order of the binding's
    // constructor.
    return InvoicingDeliverySelectTypeBinding(
        rootLayout,
        btnContinue,
        clInitLoading,
        clLoading,
        ivClose,
        rvReason
    )
}

/**
 * The Nothing return type lets the elvis branches type-check against non-null views;
 * getResourceName throws if the id names no resource.
 */
private fun View.missingView(id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
