/*
 * Inflates the vouchers fragment layout and builds its binding, failing at once when a required
 * child view is missing. The view is inflated unattached, then added to the parent by hand if
 * asked. Each required id is searched for under the root, and a missing one throws a
 * NullPointerException that names the resource.
 */
package app.voucher.resource

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding4.VouchersBinding
import pe.quadeto.gestiona.common.component.ComponentDateType
import androidx.viewbinding.ViewBindings

object VouchersBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> VouchersBinding? {
	override fun invoke(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		attachToParent: Boolean,
	): VouchersBinding? {
		// Passing false makes inflate return the layout's own root rather than the parent, which
		// the ConstraintLayout cast below depends on.
		val view = inflater.inflate(VoucherLayoutIds.fragment_vouchers, parent, false)
		if (attachToParent) {
			// parent must be non-null when attachToParent is true, or the !! throws.
			parent!!.addView(view)
		}
		val cfdPeriodId = VoucherViewIds.cfdPeriod
		// findChildViewById gives null when no child has the id; the elvis branch turns that into
		// the exception with the resource name.
		val cfdPeriod = ViewBindings.findChildViewById(view, cfdPeriodId) as ComponentDateType? ?: run { val resN = view.resources.getResourceName(cfdPeriodId); throw NullPointerException("Missing required view with ID: $resN") }

		// The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
		val root = view as ConstraintLayout

		val clLoadingId = VoucherViewIds.clLoading
		val clLoading = ViewBindings.findChildViewById(view, clLoadingId) as ConstraintLayout? ?: run { val resN = view.resources.getResourceName(clLoadingId); throw NullPointerException("Missing required view with ID: $resN") }

		val pbLoadingId = VoucherViewIds.pbLoading
		val pbLoading = ViewBindings.findChildViewById(view, pbLoadingId) as ProgressBar? ?: run { val resN = view.resources.getResourceName(pbLoadingId); throw NullPointerException("Missing required view with ID: $resN") }

		val rvVouchersId = VoucherViewIds.rvVouchers
		val rvVouchers = ViewBindings.findChildViewById(view, rvVouchersId) as RecyclerView? ?: run { val resN = view.resources.getResourceName(rvVouchersId); throw NullPointerException("Missing required view with ID: $resN") }

		val srlVoucherId = VoucherViewIds.srlVoucher
		val srlVoucher = ViewBindings.findChildViewById(view, srlVoucherId) as SwipeRefreshLayout? ?: run { val resN = view.resources.getResourceName(srlVoucherId); throw NullPointerException("Missing required view with ID: $resN") }

		// The progress bar is only checked for presence; the binding does not keep it.
		return VouchersBinding(root, cfdPeriod, clLoading, rvVouchers, srlVoucher)
	}
}
