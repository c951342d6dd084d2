/*
 * Inflates the voucher filter activity layout and builds a BoxListPanelBinding from it. Each
 * required child id is looked up in a fixed order, and the first lookup that returns null stops
 * the chain, so later ids are never checked. The binding is returned only when all thirteen views
 * are found. Otherwise it throws a NullPointerException naming the first missing resource.
 */
package app.invoicing.remissionfilter

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callbacks2.IdRes
import app.callbacks2.LayoutRes
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import app.binding2.BoxListPanelBinding

object SelectVouchersFilterBindingInflater : Function1<LayoutInflater, BoxListPanelBinding> {
    override fun invoke(inflater: LayoutInflater): BoxListPanelBinding {
        // Inflated with no parent, so the root is detached and has no parent layout params.
        val view = inflater.inflate(LayoutRes.activity_select_vouchers_filter, null, false)

        // Every required child view must be present, otherwise the missing id is reported
        var id = IdRes.btnFilter
        // btnFilter is the first of the thirteen lookups, so a layout lacking every view reports
        // btnFilter.
        val btnFilter = ViewBindings.findChildViewById<AppCompatButton>(view, id)
        if (btnFilter != null) {
            id = IdRes.cbgDate
            val cbgDate = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id)
            if (cbgDate != null) {
                // The root is cast only after btnFilter and cbgDate are found, so a root that is
                // not a ConstraintLayout throws ClassCastException here instead of the
                // missing-view error.
                val layout = view as ConstraintLayout
                id = IdRes.clHeader
                // clHeader is only checked for presence and is not kept in the binding. The same
                // holds for clLoading, pbLoading, the three title views and vFirstLine.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                    id = IdRes.clLoading
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                        id = IdRes.ivClose
                        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                        if (ivClose != null) {
                            id = IdRes.pbLoading
                            if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                                id = IdRes.rvVoucher
                                val rvVoucher = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                if (rvVoucher != null) {
                                    id = IdRes.tvClean
                                    val tvClean = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                    if (tvClean != null) {
                                        id = IdRes.tvCleanFilters
                                        val tvCleanFilters = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                        if (tvCleanFilters != null) {
                                            id = IdRes.tvTitleFilter
                                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                id = IdRes.tvTitleRanges
                                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                    id = IdRes.tvTitleSaleOfType
                                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                        id = IdRes.vFirstLine
                                                        if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                                            // The root ConstraintLayout fills two slots; the
                                                            // kept children are btnFilter, cbgDate, ivClose,
                                                            // rvVoucher, tvClean and tvCleanFilters.
                                                            return BoxListPanelBinding(layout, btnFilter, cbgDate,
                                                                    layout, ivClose, rvVoucher, tvClean, tvCleanFilters)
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
        // id is the last one assigned, which is the lookup that failed; e.g. if ivClose is absent,
        // the message names ivClose and pbLoading is never looked up.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
