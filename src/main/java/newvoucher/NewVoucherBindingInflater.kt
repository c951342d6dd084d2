/*
 * Inflates the new-voucher activity layout and builds its binding. First it checks that the two
 * frame layouts and the navigation host container exist below the root with the expected types. A
 * missing view throws a NullPointerException that names its resource, and a view of the wrong type
 * throws ClassCastException.
 */
package newvoucher

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.invoicing.newvoucher.InvoicingIds
import app.invoicing.newvoucher.InvoicingLayouts
import pe.quadeto.gestiona.invoicing_new_voucher.databinding.ActivityNewVoucherBinding

object NewVoucherBindingInflater : Function1<LayoutInflater, ActivityNewVoucherBinding> {
    override fun invoke(p1: LayoutInflater): ActivityNewVoucherBinding {
        // There is no parent and no attaching, so the root keeps no parent-derived layout params;
        // it must be a ConstraintLayout.
        val root = p1.inflate(InvoicingLayouts.`activity_new_voucher`, null, false) as ConstraintLayout
        val frameLayout = ViewBindings.findChildViewById<View>(root, InvoicingIds.flFreeSignUp) as FrameLayout?
        if (frameLayout == null) {
            val id = InvoicingIds.flFreeSignUp
            val name = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        val frameLayout2 = ViewBindings.findChildViewById<View>(root, InvoicingIds.flSubscription) as FrameLayout?
        if (frameLayout2 == null) {
            val id = InvoicingIds.flSubscription
            val name = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        // The navigation host must be a FragmentContainerView for this check to pass.
        val fragmentContainerView = ViewBindings.findChildViewById<View>(root, InvoicingIds.nav_host_fragment_invoicing_create_new_voucher) as FragmentContainerView?
        if (fragmentContainerView == null) {
            val id = InvoicingIds.nav_host_fragment_invoicing_create_new_voucher
            val name = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        // The root is passed as both of the first two parameters; the sign-up frame comes before
        // the subscription frame.
        return ActivityNewVoucherBinding(root, root, frameLayout, frameLayout2)
    }
}
