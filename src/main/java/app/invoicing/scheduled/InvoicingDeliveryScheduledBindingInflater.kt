/*
 * Inflates the scheduled-delivery fragment layout and wraps it in a binding. The returned lambda
 * takes the usual inflate arguments: it inflates against the parent, optionally attaches, then
 * looks up each required child by id and throws a NullPointerException naming the resource of the
 * first one missing. Only six views reach the binding; the header, the progress bar and the three
 * title text views are checked for presence but not kept.
 */
package app.invoicing.scheduled

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.invoicing_deliveries.databinding.FragmentInvoicingDeliveryScheduledBinding
import invoicing.deliveries.async.InvoicingLayoutIds
import invoicing.deliveries.async.InvoicingViewIds

/**
 * The root must be a ConstraintLayout, and the cast comes after the first three lookups, so a
 * missing button or box is reported before a wrong root type. For example, a layout lacking
 * cbgInfo fails at that lookup and never builds a binding.
 */
fun InvoicingDeliveryScheduledBindingInflater() = { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
    val rootView = inflater.inflate(InvoicingLayoutIds.fragment_invoicing_delivery_scheduled, parent, false)
    if (attachToParent) {
            // Inflation always passes false, so the parent only supplies layout parameters and
            // attaching is done here by hand. When attachToParent is true the parent must be
            // non-null, or the !! throws; the attached view is still the binding's root.
            parent!!.addView(rootView)
        }
    val id_btnRecordDelivery = InvoicingViewIds.btnRecordDelivery
    val btnRecordDelivery = ViewBindings.findChildViewById<AppCompatButton>(rootView, id_btnRecordDelivery) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id_btnRecordDelivery)))
    val id_cbgDate = InvoicingViewIds.cbgDate
    val cbgDate = ViewBindings.findChildViewById<ComponentBoxGeneric>(rootView, id_cbgDate) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id_cbgDate)))
    val id_cbgInfo = InvoicingViewIds.cbgInfo
    val cbgInfo = ViewBindings.findChildViewById<ComponentBoxGeneric>(rootView, id_cbgInfo) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id_cbgInfo)))
    val root = rootView as ConstraintLayout
    val id_clHeader = InvoicingViewIds.clHeader
    ViewBindings.findChildViewById<ConstraintLayout>(rootView, id_clHeader) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id_clHeader)))
    val id_clLoading = InvoicingViewIds.clLoading
    val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id_clLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id_clLoading)))
    val id_ivClose = InvoicingViewIds.ivClose
    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id_ivClose) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id_ivClose)))
    val id_pbLoading = InvoicingViewIds.pbLoading
    ViewBindings.findChildViewById<ProgressBar>(rootView, id_pbLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id_pbLoading)))
    val id_tvTitleDate = InvoicingViewIds.tvTitleDate
    ViewBindings.findChildViewById<AppCompatTextView>(rootView, id_tvTitleDate) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id_tvTitleDate)))
    val id_tvTitleDetail = InvoicingViewIds.tvTitleDetail
    ViewBindings.findChildViewById<AppCompatTextView>(rootView, id_tvTitleDetail) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id_tvTitleDetail)))
    val id_tvTitleInfo = InvoicingViewIds.tvTitleInfo
    ViewBindings.findChildViewById<AppCompatTextView>(rootView, id_tvTitleInfo) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id_tvTitleInfo)))
    FragmentInvoicingDeliveryScheduledBinding(root, btnRecordDelivery, cbgDate, cbgInfo, clLoading, ivClose)
}
