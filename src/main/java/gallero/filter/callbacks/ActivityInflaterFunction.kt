/*
 * Builds the view binding for the stock filter screen by hand from a LayoutInflater. The single
 * shared INFLATER instance is passed wherever a function from inflater to binding is expected.
 * invoke inflates the layout, checks by ID that each required child view exists, and hands the
 * views the binding keeps to its constructor. Any missing view stops the build with a
 * NullPointerException that names the resource, so a layout that drops one of these IDs fails when
 * it is inflated rather than on first use.
 */
package gallero.filter.callbacks

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import pe.quadeto.gestiona.notebook_products.R
import pe.quadeto.gestiona.notebook_products.databinding.ActivityGalleRoFilterBinding

class ActivityInflaterFunction : (LayoutInflater) -> ActivityGalleRoFilterBinding {

    companion object {
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        val INFLATER = ActivityInflaterFunction()
    }

    override fun invoke(inflater: LayoutInflater): ActivityGalleRoFilterBinding {
        // Inflated with no parent and not attached, so the caller decides where the root goes, and
        // no parent layout parameters are applied here.
        val view = inflater.inflate(R.layout.activity_notebook_products_filter, null, false)
        val btnFilterId = R.id.btnFilter
        val btn_filter = ViewBindings.findChildViewById<AppCompatButton>(view, btnFilterId)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(btnFilterId)))

        // The root must be a ConstraintLayout, because any other root type makes this cast throw
        // ClassCastException. It is passed twice below, once as the binding root and once as a
        // named field.
        val rootView = view as ConstraintLayout
        val clHeaderId = R.id.clHeader
        // The header, loading container, progress bar and the two titles are only checked for
        // presence. The views found are discarded and are not stored in the binding.
        ViewBindings.findChildViewById<ConstraintLayout>(view, clHeaderId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(clHeaderId)))
        val clLoadingId = R.id.clLoading
        ViewBindings.findChildViewById<ConstraintLayout>(view, clLoadingId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(clLoadingId)))
        val flFreeSignUpId = R.id.flFreeSignUp
        val fl_free_sign_up = ViewBindings.findChildViewById<FrameLayout>(view, flFreeSignUpId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(flFreeSignUpId)))
        val flSubscriptionId = R.id.flSubscription
        val fl_subscription = ViewBindings.findChildViewById<FrameLayout>(view, flSubscriptionId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(flSubscriptionId)))
        val ivCloseId = R.id.ivClose
        val iv_close = ViewBindings.findChildViewById<AppCompatImageView>(view, ivCloseId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(ivCloseId)))
        val pbLoadingId = R.id.pbLoading
        ViewBindings.findChildViewById<ProgressBar>(view, pbLoadingId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(pbLoadingId)))
        val rvStocksId = R.id.rvStocks
        val rv_stocks = ViewBindings.findChildViewById<RecyclerView>(view, rvStocksId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(rvStocksId)))
        val tvCleanId = R.id.tvClean
        val tv_clean = ViewBindings.findChildViewById<AppCompatTextView>(view, tvCleanId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(tvCleanId)))
        val tvCleanFiltersId = R.id.tvCleanFilters
        val tv_clean_filters = ViewBindings.findChildViewById<AppCompatTextView>(view, tvCleanFiltersId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(tvCleanFiltersId)))
        val tvTitleFilterId = R.id.tvTitleFilter
        ViewBindings.findChildViewById<AppCompatTextView>(view, tvTitleFilterId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(tvTitleFilterId)))
        val tvTitleInventoryProductsId = R.id.tvTitleInventoryProducts
        ViewBindings.findChildViewById<AppCompatTextView>(view, tvTitleInventoryProductsId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(tvTitleInventoryProductsId)))
        // Argument order must match the binding constructor: root, filter button, root again, the
        // two frame layouts, close icon, stocks list, then the two clean texts.
        return ActivityGalleRoFilterBinding(rootView, btn_filter, rootView, fl_free_sign_up, fl_subscription, iv_close, rv_stocks, tv_clean, tv_clean_filters)
    }
}
