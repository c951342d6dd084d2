/*
 * Inflates the invoicing reports layout and wraps its views in a FragmentBraraRaBinding. The
 * layout is always inflated unattached, then added to the parent by hand if asked, so one inflate
 * call serves both modes. Each required child is looked up in a fixed order, and the first one
 * missing ends the lookup with an exception naming that view's resource ID. The shared INSTANCE
 * lets callers use one inflater instead of creating their own.
 */
package app.report.resource

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_reports.databinding.FragmentBraraRaBinding

class BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentBraraRaBinding {
	
	override fun invoke(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		attachToParent: Boolean
	): FragmentBraraRaBinding {
		// Inflating with attachToParent false keeps root as the layout's own top view rather than
		// the parent, which the ConstraintLayout cast further down relies on.
		val root = inflater.inflate(R.layout.fragment_invoicing_reports, parent, false)
		if (attachToParent) {
			// A null parent with attachToParent true throws here, before any view lookup.
			parent!!.addView(root)
		}
		// id always holds the ID being looked up, so after a break it names the view that was
		// missing.
		var id = R.id.clFilter
		// Leaves the block at the first required view that is missing
		do {
			// clFilter and pbLoading must be present, but neither is passed to the binding.
			val clFilter = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
			if (clFilter == null) {
				break
			}
			id = R.id.clLoading
			val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
			if (clLoading == null) {
				break
			}
			id = R.id.ivCleanRange
			val ivCleanRange = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
			if (ivCleanRange == null) {
				break
			}
			id = R.id.pbLoading
			val pbLoading = ViewBindings.findChildViewById<ProgressBar>(root, id)
			if (pbLoading == null) {
				break
			}
			id = R.id.sPeriod
			val sPeriod = ViewBindings.findChildViewById<ComponentSpinner<*>>(root, id)
			if (sPeriod == null) {
				break
			}
			id = R.id.tabLayout
			val tabLayout = ViewBindings.findChildViewById<TabLayout>(root, id)
			if (tabLayout == null) {
				break
			}
			id = R.id.tvRange
			val tvRange = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
			if (tvRange != null) {
				id = R.id.vpProductByGroup
				val vpProductByGroup = ViewBindings.findChildViewById<ViewPager2>(root, id)
				if (vpProductByGroup != null) {
					// This is the only successful exit; when tvRange or vpProductByGroup is null,
					// control falls out of the loop with id still set to that view's ID.
					return FragmentBraraRaBinding(
						root as ConstraintLayout,
						clLoading,
						ivCleanRange,
						sPeriod,
						tabLayout,
						tvRange,
						vpProductByGroup
					)
				}
			}
		} while (false)
		// For example, a missing ivCleanRange gives the full "package:id/ivCleanRange" name in the
		// message.
		val missingId = root.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: ".plus(missingId))
	}

	companion object {
		@JvmField
		val INSTANCE = BindingInflater()
	}
}
