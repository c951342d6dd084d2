/*
 * Inflates the notebook quote info layout and wraps it in a ScreenBinding, after checking that
 * three required child views exist. Each failed lookup throws NullPointerException naming the
 * missing resource. A layout change that drops or renames one of these ids therefore fails as soon
 * as the screen is inflated, not later on first use.
 */
package app.telnerel.info

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import app.ui.screens.ScreenBinding
import jalvaza.DetailTelneRelIds
import jalvaza.EditQuoteLayout
import androidx.viewbinding.ViewBindings

object TelneRelInfoInflater : (LayoutInflater) -> ScreenBinding {
    override fun invoke(inflater: LayoutInflater): ScreenBinding {
        // The layout is inflated with no parent and is not attached, so the returned view is the
        // layout's own root.
        val view = inflater.inflate(
            EditQuoteLayout.activity_notebook_quote_info,
            null,
            false,
        )
        // This cast throws ClassCastException if the layout's root element is not a
        // ConstraintLayout.
        val root = view as ConstraintLayout
        val flFreeSignUp = ViewBindings.findChildViewById(
            view,
            DetailTelneRelIds.flFreeSignUp,
        ) as FrameLayout?
        if (flFreeSignUp == null) {
            val missingId = DetailTelneRelIds.flFreeSignUp
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }
        val flSubscription = ViewBindings.findChildViewById(
            view,
            DetailTelneRelIds.flSubscription,
        ) as FrameLayout?
        if (flSubscription == null) {
            val missingId = DetailTelneRelIds.flSubscription
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }
        // The fragment container is only checked for presence and is not passed on; root is passed
        // to ScreenBinding twice.
        val navHostFragmentQuoteInfo = ViewBindings.findChildViewById(
            view,
            DetailTelneRelIds.nav_host_fragment_quote_info,
        ) as FragmentContainerView?
        if (navHostFragmentQuoteInfo != null) {
            return ScreenBinding(root, root, flFreeSignUp, flSubscription)
        } else {
            val missingId = DetailTelneRelIds.nav_host_fragment_quote_info
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }
    }
}
