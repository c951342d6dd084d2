/*
 * Builds the view binding for the vouchers filter screen by inflating its layout and checking that
 * every required child view is there. The single invoke method inflates the root and looks up each
 * child id in a fixed order. It then either returns an ActivityVouchersFilterBinding holding the
 * root and the kept views, or throws naming the first id that was not found. Because the class is
 * a function from LayoutInflater to the binding, it can be passed wherever such an inflater
 * function is expected, and INSTANCE gives one shared object for that.
 */
package app.bundle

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
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.invoicing_vouchers.R
import pe.quadeto.gestiona.invoicing_vouchers.databinding.ActivityVouchersFilterBinding

class VouchersFilterBindingInflater : (LayoutInflater) -> ActivityVouchersFilterBinding {

    companion object {
        /**
         * Holds no state, so one shared instance can serve every caller.
         */
        val INSTANCE = VouchersFilterBindingInflater()
    }

    override operator fun invoke(inflater: LayoutInflater): ActivityVouchersFilterBinding {
        // Inflated with no parent and without attaching, so the root comes back on its own and the
        // caller decides where it goes.
        val rootView = inflater.inflate(
            R.layout.activity_vouchers_filter,
            null,
            false
        )
        // Each required child is looked up in turn; the id of the first missing one is reported below
        var id = R.id.btnFilter
        run {
            val btnFilter = ViewBindings.findChildViewById<AppCompatButton>(rootView, id) ?: return@run
            id = R.id.cbgDate
            val cbgDate = ViewBindings.findChildViewById<ComponentBoxGeneric>(rootView, id) ?: return@run
            // The root itself is the container view; it is passed twice to the binding, once as
            // the root and once as the container field.
            val clContainer = rootView as ConstraintLayout
            id = R.id.clHeader
            // Some views are only checked for presence and not kept, but a missing one still stops
            // the build.
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
            id = R.id.clLoading
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
            id = R.id.flFreeSignUp
            val flFreeSignUp = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
            id = R.id.flSubscription
            val flSubscription = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@run
            id = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.pbLoading
            ViewBindings.findChildViewById<ProgressBar>(rootView, id) ?: return@run
            id = R.id.rvVoucherStatus
            val rvVoucherStatus = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
            id = R.id.rvVoucherTypes
            val rvVoucherTypes = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
            id = R.id.tvClean
            val tvClean = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
            id = R.id.tvCleanFilters
            val tvCleanFilters = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
            id = R.id.tvTitleFilter
            ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
            id = R.id.tvTitleRanges
            ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
            id = R.id.tvTitleSaleOfType
            ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
            id = R.id.tvTitleVoucherStatus
            ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
            id = R.id.vFirstLine
            ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
            id = R.id.vSecondLine
            ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
            id = R.id.vThirdLine
            ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
            // Because run is inline, this return leaves invoke itself; it is reached only when
            // every lookup above succeeded.
            return ActivityVouchersFilterBinding(
                clContainer,
                btnFilter,
                cbgDate,
                clContainer,
                flFreeSignUp,
                flSubscription,
                ivClose,
                rvVoucherStatus,
                rvVoucherTypes,
                tvClean,
                tvCleanFilters,
            )
        }
        // Reached only through a return@run, so id still holds the lookup that failed; for
        // example, if cbgDate is absent, id stays at R.id.cbgDate and its resource name goes into
        // the message.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
