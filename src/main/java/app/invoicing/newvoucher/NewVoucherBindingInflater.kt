/*
 * Inflates the new-voucher fragment layout into FragmentNewVoucherBinding and can attach it to the
 * given parent. Before building the binding, it checks that the loading container and the progress
 * bar exist.
 */
package app.invoicing.newvoucher

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.invoicing_new_voucher.databinding.FragmentNewVoucherBinding

object NewVoucherBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNewVoucherBinding> {
    override fun invoke(viewGroup: LayoutInflater, viewGrout: ViewGroup?, boolean: Boolean): FragmentNewVoucherBinding {
        // The view is inflated unattached and attached by hand below, so passing true with a null
        // parent fails at the !! assertion.
        val view = viewGroup.inflate(InvoicingLayouts.fragment_new_voucher, viewGrout, false)
        if (boolean) {
            viewGrout!!.addView(view)
        }
        val layout = view as ConstraintLayout

        // Every required child view must be present, otherwise the missing id is reported
        var id = InvoicingIds.clLoading
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
            id = InvoicingIds.pbLoading
            if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                return FragmentNewVoucherBinding(layout)
            }
        }
        // id holds the lookup that failed, e.g. pbLoading when clLoading was found but pbLoading
        // was not.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
