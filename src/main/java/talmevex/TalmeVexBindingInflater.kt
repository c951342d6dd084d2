/*
 * Inflates the new-quote activity layout without a parent and turns it into an
 * ActivityTalmeVexBinding, acting as a function from LayoutInflater to binding. Three children are
 * looked up in a fixed order: flFreeSignUp, then flSubscription, then the navigation host
 * container. The first one that is absent stops the search, and its resource name is reported in a
 * NullPointerException. The root ConstraintLayout is passed to the binding twice.
 */
package talmevex

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import invoicing.newquote.LayoutIds
import invoicing.newquote.ViewIds
import pe.quadeto.gestiona.invoicing_new_quote.databinding.ActivityTalmeVexBinding
import androidx.viewbinding.ViewBindings

object TalmeVexBindingInflater : Function1<LayoutInflater, ActivityTalmeVexBinding> {
  override fun invoke(p0: LayoutInflater): ActivityTalmeVexBinding {
	val root: View = p0.inflate(LayoutIds.activity_invoicing_new_quote, null, false)
	val container = root as ConstraintLayout
	// Holds the id of the view being looked up, reported if it is missing
	var missingId = ViewIds.flFreeSignUp
	val flFreeSignUp = ViewBindings.findChildViewById(root, missingId) as FrameLayout?
	if (flFreeSignUp != null) {
		missingId = ViewIds.flSubscription
		val flSubscription = ViewBindings.findChildViewById(root, missingId) as FrameLayout?
		if (flSubscription != null) {
			missingId = ViewIds.nav_host_fragment_invoicing_create_new_quote
			// The navigation host is only checked for presence and is not stored in the binding.
			if (ViewBindings.findChildViewById(root, missingId) as FragmentContainerView? != null) {
				return ActivityTalmeVexBinding(container, container, flFreeSignUp, flSubscription)
			}
		}
	}
	// missingId still holds the last id looked up, which is the first one not found.
	val resName = root.resources.getResourceName(missingId)
	throw NullPointerException("Missing required view with ID: ".plus(resName))
  }
}
