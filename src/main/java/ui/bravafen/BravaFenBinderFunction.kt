/*
 * Builds the view binding for an activity screen by inflating its layout without a parent. It
 * checks that both frame containers and the navigation host exist before handing the root and the
 * two frames to the binding.
 */
package ui.bravafen

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.products.res.LayoutIds
import app.products.res.ViewIds
import app.ui.binding6.ConstraintFrameBinding

object BravaFenBinderFunction : (LayoutInflater) -> ConstraintFrameBinding{
    override fun invoke(layoutInflater: LayoutInflater): ConstraintFrameBinding {
        // With a null parent no layout parameters are generated for the root, so layout attributes
        // set on the root element are not applied at inflation.
        val rootView = layoutInflater.inflate(LayoutIds.activity_activate_categories, null, false)
        val constraintLayout = rootView as ConstraintLayout
        val flFreeSignUp = ViewBindings.findChildViewById<FrameLayout>(rootView, ViewIds.flFreeSignUp) ?:
            throw  NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds.flFreeSignUp)))
        val flSubscription = ViewBindings.findChildViewById<FrameLayout>(rootView, ViewIds.flSubscription) ?:
            throw  NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds.flSubscription)))
        // The navigation host must be present, but the binding does not keep it
        ViewBindings.findChildViewById<FragmentContainerView>(rootView, ViewIds.nav_host_fragment_activate_categories) ?:
            throw  NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds.nav_host_fragment_activate_categories)))
        // The root is passed twice, once as the binding's root and once as its typed layout field;
        // the cast above throws ClassCastException if the layout root is not a ConstraintLayout.
        return ConstraintFrameBinding(constraintLayout, constraintLayout, flFreeSignUp, flSubscription)
    }
}
