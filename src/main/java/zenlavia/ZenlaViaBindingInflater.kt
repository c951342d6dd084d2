/*
 * Inflates the credit note info layout without a parent and builds a SummaryBinding from it,
 * acting as a function from LayoutInflater to binding. flFreeSignUp, flSubscription and the
 * navigation host container are checked in that order. The first one that is missing ends the
 * checks and is named in a NullPointerException. The root ConstraintLayout fills both of the
 * binding's first two arguments.
 */
package zenlavia

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import app.creditnote2.Ids
import app.creditnote2.Layouts
import app.binding.SummaryBinding
import androidx.viewbinding.ViewBindings

object ZenlaViaBindingInflater : Function1<LayoutInflater, SummaryBinding> {
  override fun invoke(p0: LayoutInflater): SummaryBinding {
	val root: View = p0.inflate(Layouts.activity_credit_note_info, null, false)
	val container = root as ConstraintLayout
	// Holds the id of the view being looked up, reported if it is missing
	var missingId = Ids.flFreeSignUp
	val flFreeSignUp = ViewBindings.findChildViewById(root, missingId) as FrameLayout?
	if (flFreeSignUp != null) {
		missingId = Ids.flSubscription
		val flSubscription = ViewBindings.findChildViewById(root, missingId) as FrameLayout?
		if (flSubscription != null) {
			missingId = Ids.nav_host_fragment_credit_note_info
			// This container only has to exist; the binding keeps no reference to it.
			if (ViewBindings.findChildViewById(root, missingId) as FragmentContainerView? != null) {
				return SummaryBinding(container, container, flFreeSignUp, flSubscription)
			}
		}
	}
	// The reported name comes from the last id assigned, which is the view that failed the lookup.
	val resName = root.resources.getResourceName(missingId)
	throw NullPointerException("Missing required view with ID: ".plus(resName))
  }
}
