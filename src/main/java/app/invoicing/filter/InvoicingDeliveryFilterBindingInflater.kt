/*
 * Inflates the delivery filter layout with no parent and checks a fixed sequence of child IDs one
 * at a time. The views the binding keeps are captured as they are found, while the header, loading
 * container, progress bar, titles and divider are only checked for presence. The mutable id holds
 * the ID tried most recently, so a failed lookup can name the exact missing view. When every view
 * is present, the function returns a ComponentBoxListBinding; otherwise it throws a
 * NullPointerException.
 */
package app.invoicing.filter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import invoicing.deliveries.async.InvoicingLayoutIds
import invoicing.deliveries.async.InvoicingViewIds
import app.ui.binding5.ComponentBoxListBinding

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

// Inflates the filter screen and binds its views, failing on the first missing one.
fun one(inflater: LayoutInflater): ComponentBoxListBinding {
    // A null parent with attachToParent false means no parent layout params are applied, and the
    // root stays detached until the caller attaches it.
    val view = inflater.inflate(InvoicingLayoutIds.activity_invoicing_delivery_filter, null, false)
    // The id is reassigned before each lookup, and the final error depends on this. If an
    // assignment came after its lookup, a failure would report the wrong view.
    var id = InvoicingViewIds.btnFilter
    val btnFilter = ViewBindings.findChildViewById<AppCompatButton>(view, id)
    if (btnFilter != null) {
        id = InvoicingViewIds.cbgDate
        val cbgDate = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id)
        if (cbgDate != null) {
            // This cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, not the missing-view error.
            val rootLayout = view as ConstraintLayout
            id = InvoicingViewIds.clHeader
            // The header and loading containers must exist in the layout, but they are not stored
            // in the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = InvoicingViewIds.clLoading
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                    id = InvoicingViewIds.flFreeSignUp
                    val flFreeSignUp = ViewBindings.findChildViewById<FrameLayout>(view, id)
                    if (flFreeSignUp != null) {
                        id = InvoicingViewIds.flSubscription
                        val flSubscription = ViewBindings.findChildViewById<FrameLayout>(view, id)
                        if (flSubscription != null) {
                            id = InvoicingViewIds.ivClose
                            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                            if (ivClose != null) {
                                id = InvoicingViewIds.pbLoading
                                // The progress bar is checked only for presence and is not passed
                                // to the binding.
                                if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                                    id = InvoicingViewIds.rvReason
                                    val rvReason = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                    if (rvReason != null) {
                                        id = InvoicingViewIds.tvClean
                                        val tvClean = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                        if (tvClean != null) {
                                            id = InvoicingViewIds.tvCleanFilters
                                            val tvCleanFilters = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                            if (tvCleanFilters != null) {
                                                id = InvoicingViewIds.tvTitleFilter
                                                // The three title views and vFirstLine below are
                                                // only checked for presence.
                                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                    id = InvoicingViewIds.tvTitleRanges
                                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                        id = InvoicingViewIds.tvTitleReason
                                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                            id = InvoicingViewIds.vFirstLine
                                                            if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                                                // The root ConstraintLayout fills both the first and
                                                                // fourth constructor arguments. The argument order
                                                                // must match the binding's constructor exactly.
                                                                return ComponentBoxListBinding(
                                                                    rootLayout, btnFilter, cbgDate, rootLayout,
                                                                    flFreeSignUp, flSubscription, ivClose, rvReason,
                                                                    tvClean, tvCleanFilters
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // This is reached only after some lookup returned null, and id still holds that view's ID. For
    // example, if rvReason is absent, id equals InvoicingViewIds.rvReason and the message shows
    // that resource name.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
