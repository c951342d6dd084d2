/*
 * Builds the home-session screen's view binding by inflating its layout, optionally attaching it
 * to a parent, then looking up twelve child views by ID. Any lookup that comes back null throws
 * through missingView, so an incomplete layout fails at inflation time rather than later. Only the
 * root, the two buttons, the loading container and the demos text view go into the binding. One
 * shared instance is exposed as INFLATER for callers that take the function type.
 */
package app.home.session

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.binding3.FragmentHomeSessionBinding
import auth.LayoutIds
import auth.ViewIds
import androidx.viewbinding.ViewBindings

/**
 * Implements the three-argument function type, so it can be passed wherever a binding factory of
 * that shape is expected.
 */
class FragmentHomeSessionBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeSessionBinding {
    override operator fun invoke(
        
        inflater: LayoutInflater,
        
        parent: ViewGroup?,
        
        attachToParent: Boolean
    ): FragmentHomeSessionBinding {
        // Inflates with attach set to false and adds the view by hand below, so the returned root
        // is always the inflated layout itself and never the parent.
        val _inflated = inflater.inflate(LayoutIds.fragment_home_session, parent, false)
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws here.
            parent!!.addView(_inflated)
        }
        // Every view is required, even those the binding does not keep
        val btnSignIn = ViewBindings.findChildViewById(_inflated, ViewIds.btnSignIn) as AppCompatButton?
            ?: _inflated.missingView(ViewIds.btnSignIn)
        val btnSignUpFree = ViewBindings.findChildViewById(_inflated, ViewIds.btnSignUpFree) as AppCompatButton?
            ?: _inflated.missingView(ViewIds.btnSignUpFree)
        val clLoading = ViewBindings.findChildViewById(_inflated, ViewIds.clLoading) as ConstraintLayout?
            ?: _inflated.missingView(ViewIds.clLoading)
        val constraintLayout2 = ViewBindings.findChildViewById(_inflated, ViewIds.constraintLayout2) as ConstraintLayout?
            ?: _inflated.missingView(ViewIds.constraintLayout2)
        val ivLogoBottom = ViewBindings.findChildViewById(_inflated, ViewIds.ivLogoBottom) as AppCompatImageView?
            ?: _inflated.missingView(ViewIds.ivLogoBottom)
        val ivLogoTop = ViewBindings.findChildViewById(_inflated, ViewIds.ivLogoTop) as AppCompatImageView?
            ?: _inflated.missingView(ViewIds.ivLogoTop)
        val nsvLogin = ViewBindings.findChildViewById(_inflated, ViewIds.nsvLogin) as NestedScrollView?
            ?: _inflated.missingView(ViewIds.nsvLogin)
        val pbLoading = ViewBindings.findChildViewById(_inflated, ViewIds.pbLoading) as ProgressBar?
            ?: _inflated.missingView(ViewIds.pbLoading)
        val tvHaveAnAccount = ViewBindings.findChildViewById(_inflated, ViewIds.tvHaveAnAccount) as AppCompatTextView?
            ?: _inflated.missingView(ViewIds.tvHaveAnAccount)
        val tvSubTitle = ViewBindings.findChildViewById(_inflated, ViewIds.tvSubTitle) as AppCompatTextView?
            ?: _inflated.missingView(ViewIds.tvSubTitle)
        val tvTitle = ViewBindings.findChildViewById(_inflated, ViewIds.tvTitle) as AppCompatTextView?
            ?: _inflated.missingView(ViewIds.tvTitle)
        val tvUseDemos = ViewBindings.findChildViewById(_inflated, ViewIds.tvUseDemos) as AppCompatTextView?
            ?: _inflated.missingView(ViewIds.tvUseDemos)
        // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
        // ClassCastException.
        return FragmentHomeSessionBinding(_inflated as ConstraintLayout, btnSignIn, btnSignUpFree, clLoading, tvUseDemos)
    }

    companion object {
        
        /**
         * Exposed as a static field for Java callers; the inflater holds no state, so one instance
         * can serve every call.
         */
        @JvmField
        val INFLATER: FragmentHomeSessionBindingInflater = FragmentHomeSessionBindingInflater()
    }
}

/**
 * Returns Nothing, so it fits on the right of the elvis operator; the message gives the resource's
 * full name, looked up through this view's resources.
 */
private fun View.missingView(id: Int): Nothing = throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
