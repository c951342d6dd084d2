/*
 * Inflates the subscription terms layout and builds its binding after checking that each required
 * child view exists. The lookups run in a fixed order, and the id variable i holds the id of the
 * view being looked up, so when a lookup returns null, the thrown error names that missing view.
 * Inflation itself never attaches to the parent; attaching is done by hand afterwards when
 * requested.
 */
package subscription.terms

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import views.ViewFinder

import pe.quadeto.gestiona.integrator_authentication.R
import pe.quadeto.gestiona.integrator_authentication.databinding.FragmentSubscriptionTermsAndConditionsBinding

class SubscriptionTermsInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSubscriptionTermsAndConditionsBinding
{
	companion object
	{
		// A single shared instance works because invoke keeps no state between calls.
		val INFLATER = SubscriptionTermsInflater()
	}

	override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSubscriptionTermsAndConditionsBinding
	{
		// With attachToParent false, inflate returns the layout's own root rather than the parent,
		// which the cast below relies on.
		val root = inflater.inflate(R.layout.fragment_subscription_terms_and_conditions, parent, false)
		if(attachToParent)
			// A null parent combined with attachToParent true throws here.
			parent!!.addView(root)
		var i = R.id.btnContinue
		val btnContinue = ViewFinder.findChildViewById(root, i) as AppCompatButton?
		if(btnContinue!=null)
		{
			i = R.id.chkAcceptTermsAndConditions
			val chkAcceptTermsAndConditions = ViewFinder.findChildViewById(root, i) as AppCompatCheckBox?
			if(chkAcceptTermsAndConditions!=null)
			{
				i = R.id.clLoading
				val clLoading = ViewFinder.findChildViewById(root, i) as ConstraintLayout?
				if(clLoading!=null)
				{
					// ivLogoTop, pbLoading and tvTitle are only checked for presence; the binding
					// constructor does not receive them.
					i = R.id.ivLogoTop
					val ivLogoTop = ViewFinder.findChildViewById(root, i) as AppCompatImageView?
					if(ivLogoTop!=null)
					{
						i = R.id.pbLoading
						val pbLoading = ViewFinder.findChildViewById(root, i) as ProgressBar?
						if(pbLoading!=null)
						{
							i = R.id.rvTermsAndConditions
							val rvTermsAndConditions = ViewFinder.findChildViewById(root, i) as RecyclerView?
							if(rvTermsAndConditions!=null)
							{
								i = R.id.srlTermsAndConditions
								val srlTermsAndConditions = ViewFinder.findChildViewById(root, i) as SwipeRefreshLayout?
								if(srlTermsAndConditions!=null)
								{
									i = R.id.tvTitle
									val tvTitle = ViewFinder.findChildViewById(root, i) as AppCompatTextView?
									if(tvTitle!=null)
									{
										// The root is cast to ConstraintLayout, so the layout's
										// top element must be one.
										return FragmentSubscriptionTermsAndConditionsBinding(root as ConstraintLayout, btnContinue, chkAcceptTermsAndConditions, clLoading, rvTermsAndConditions, srlTermsAndConditions)
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; i still holds that view's id, so a missing
		// clLoading, for example, reports the resource name of R.id.clLoading.
		val resourceName = root.resources.getResourceName(i)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
