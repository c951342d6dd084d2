/*
 * Builds the voucher info screen's binding by inflating its layout detached from any parent and
 * confirming three child views by id, in nesting order. When all three are found, it returns a
 * binding made from the root and the two frame layouts. Otherwise, the id of the first missing
 * view is reported in a NullPointerException.
 */
package app.voucher.info

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.invoicing_vouchers.databinding.ActivityVoucherInfoBinding
import app.voucher.resource.VoucherLayoutIds
import app.voucher.resource.VoucherViewIds

internal object VoucherInfoBindingInflater : (LayoutInflater) -> ActivityVoucherInfoBinding {

    override fun invoke(layoutInflater: LayoutInflater): ActivityVoucherInfoBinding {
        val view = layoutInflater.inflate(VoucherLayoutIds.activity_voucher_info, null, false)
        val rootid = view as ConstraintLayout
        var id: Int
        id = VoucherViewIds.flFreeSignUp
        val flFreeSignUpView = ViewBindings.findChildViewById<FrameLayout?>(view, id)
        if (flFreeSignUpView != null) {
            id = VoucherViewIds.flSubscription
            val flSubscriptionView = ViewBindings.findChildViewById<FrameLayout?>(view, id)
            if (flSubscriptionView != null) {
                id = VoucherViewIds.nav_host_fragment_voucher_info
                // The fragment host must exist for the binding to be built, although it is not
                // among the arguments given to the binding.
                val flFragmentHostView = ViewBindings.findChildViewById<FragmentContainerView?>(view, id)
                if (flFragmentHostView != null) {
                    // The root is supplied for both of the first two arguments.
                    return ActivityVoucherInfoBinding(
                        rootid,
                        rootid,
                        flFreeSignUpView,
                        flSubscriptionView,
                    )
                }
            }
        }
        // id still holds the id whose lookup failed, so the message names that view's resource.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
