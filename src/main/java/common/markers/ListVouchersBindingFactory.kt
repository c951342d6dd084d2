/*
 * Inflates the voucher list layout and builds a ListVouchersBinding from its children, looking
 * each required view up by id in a fixed order and stopping at the first one that is absent. The
 * shared id variable always holds the id of the most recent lookup, so the exception at the end
 * names exactly the view that failed. Five of the lookups only check that a view exists and do not
 * pass it to the binding. The companion exposes one instance usable wherever a (LayoutInflater,
 * ViewGroup?, Boolean) function is expected.
 */
package common.markers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding2.ListVouchersBinding
import app.callbacks2.IdRes
import app.callbacks2.LayoutRes
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.common.databinding.LayoutActionFilterBinding
import views.ViewFinder

/**
 * Implements the function type directly, so the instance itself can be handed to code that takes a
 * binding-inflater function.
 */
class ListVouchersBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> ListVouchersBinding {
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListVouchersBinding {
        // Inflating with attachToRoot false still sizes the root from the parent's layout params
        // but leaves attaching to the next line, so the returned view is always the layout root
        // rather than the parent.
        val view = inflater.inflate(LayoutRes.fragment_list_vouchers, parent, false)
        // When attachToParent is true the parent must be non-null; a null parent throws here,
        // before any lookup runs.
        if (attachToParent) parent!!.addView(view)
        // Reassigned before every lookup so the failure message reports the id that returned null;
        // for example, if ivEmpty is missing, id still holds IdRes.ivEmpty when the nesting falls
        // through to the throw.
        var id: Int
        id = IdRes.acSearch
        val acSearch = ViewFinder.findChildViewById<ComponentAutoCompleteTextView>(view, id)
        if (acSearch != null) {
            // The root is cast only after acSearch is found; a root of another type throws
            // ClassCastException instead of the missing-view exception.
            val layout = view as ConstraintLayout
            id = IdRes.clEmpty
            val empty = ViewFinder.findChildViewById<ConstraintLayout>(view, id)
            if (empty != null) {
                id = IdRes.clLoading
                val loading = ViewFinder.findChildViewById<ConstraintLayout>(view, id)
                if (loading != null) {
                    id = IdRes.clSearch
                    // Presence check only; the search container does not become a binding field.
                    if (ViewFinder.findChildViewById<ConstraintLayout>(view, id) != null) {
                        id = IdRes.clSearchLoading
                        val searchLoading = ViewFinder.findChildViewById<ConstraintLayout>(view, id)
                        if (searchLoading != null) {
                            id = IdRes.clToolbar
                            if (ViewFinder.findChildViewById<ConstraintLayout>(view, id) != null) {
                                id = IdRes.ivBack
                                val ivBack = ViewFinder.findChildViewById<AppCompatImageView>(view, id)
                                if (ivBack != null) {
                                    id = IdRes.ivEmpty
                                    val ivEmpty = ViewFinder.findChildViewById<AppCompatImageView>(view, id)
                                    if (ivEmpty != null) {
                                        id = IdRes.lFilter
                                        val filterRoot = ViewFinder.findChildViewById<View>(view, id)
                                        if (filterRoot != null) {
                                            // The included filter layout gets its own binding,
                                            // built from its root view, and that binding is stored
                                            // as one field of the outer binding.
                                            val layoutActionFilter = LayoutActionFilterBinding.bind(filterRoot)
                                            id = IdRes.pbLoading
                                            // Both progress bars must exist, yet neither reference
                                            // is kept.
                                            if (ViewFinder.findChildViewById<ProgressBar>(view, id) != null) {
                                                id = IdRes.pbSearchLoading
                                                if (ViewFinder.findChildViewById<ProgressBar>(view, id) != null) {
                                                    id = IdRes.rvVouchers
                                                    val rvVouchers = ViewFinder.findChildViewById<RecyclerView>(view, id)
                                                    if (rvVouchers != null) {
                                                        id = IdRes.srlVoucher
                                                        val srlVoucher = ViewFinder.findChildViewById<SwipeRefreshLayout>(view, id)
                                                        if (srlVoucher != null) {
                                                            id = IdRes.tvSubTitleEmpty
                                                            val tvSubTitleEmpty = ViewFinder.findChildViewById<AppCompatTextView>(view, id)
                                                            if (tvSubTitleEmpty != null) {
                                                                id = IdRes.tvTitleEmpty
                                                                val tvTitleEmpty = ViewFinder.findChildViewById<AppCompatTextView>(view, id)
                                                                if (tvTitleEmpty != null) {
                                                                    id = IdRes.tvTitleShoppingCart
                                                                    // tvTitleShoppingCart is the last check; once it
                                                                    // passes, all twelve collected references go into
                                                                    // the binding in constructor order.
                                                                    if (ViewFinder.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                                        return ListVouchersBinding(
                                                                            layout,
                                                                            acSearch,
                                                                            empty,
                                                                            loading,
                                                                            searchLoading,
                                                                            ivBack,
                                                                            ivEmpty,
                                                                            layoutActionFilter,
                                                                            rvVouchers,
                                                                            srlVoucher,
                                                                            tvSubTitleEmpty,
                                                                            tvTitleEmpty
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
        }
        // Reached only when a lookup returned null; getResourceName turns the stored int id into
        // its full resource name for the message, and the error is raised as a
        // NullPointerException.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    companion object {
        /**
         * invoke keeps no state between calls, so this one instance serves every caller.
         */
        val factory: ListVouchersBindingFactory = ListVouchersBindingFactory()
    }
}
