/*
 * Inflates the subscription fragment layout and builds a FragmentSubscriptionBinding from it, as a
 * three-argument function object. It can be passed wherever a function of inflater, optional
 * parent and flag is expected. Required children are looked up by id one after another, and the
 * first one absent stops construction with an exception naming its resource. Only eight of the
 * views found end up in the binding.
 */
package fenmevel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentSubscriptionBinding
import views.ViewFinder

internal object FragmentSubscriptionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSubscriptionBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup?, toolbar: Boolean): FragmentSubscriptionBinding {
        // The layout is inflated detached, with root used only for layout params; attaching is
        // left to the next step.
        val rootView = inflater.inflate(LayoutIds.fragment_subscription, root, false)
        // When the flag is true, root is unwrapped with !!, so callers must then pass a non-null
        // parent or get a NullPointerException.
        if (toolbar) root!!.addView(rootView)

        // Fails with the resource name of the first required view that the layout lacks
        fun missing(id: Int): Nothing {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val cdEmpty = ViewFinder.findChildViewById<ConstraintLayout>(rootView, ViewIds.clEmpty) ?: missing(ViewIds.clEmpty)
        // The header, the total progress bar and the fast-guide title are checked for presence but
        // not kept.
        ViewFinder.findChildViewById<ConstraintLayout>(rootView, ViewIds.clHeader) ?: missing(ViewIds.clHeader)
        val cdLoading = ViewFinder.findChildViewById<ConstraintLayout>(rootView, ViewIds.clLoading) ?: missing(ViewIds.clLoading)
        val close = ViewFinder.findChildViewById<AppCompatImageView>(rootView, ViewIds.ivClose) ?: missing(ViewIds.ivClose)
        val empty = ViewFinder.findChildViewById<AppCompatImageView>(rootView, ViewIds.ivEmpty) ?: missing(ViewIds.ivEmpty)
        ViewFinder.findChildViewById<ProgressBar>(rootView, ViewIds.pbLoadingTotal) ?: missing(ViewIds.pbLoadingTotal)
        val navigation = ViewFinder.findChildViewById<RecyclerView>(rootView, ViewIds.rvIntegratorNavigates) ?: missing(ViewIds.rvIntegratorNavigates)
        val subTitle = ViewFinder.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvSubTitleEmpty) ?: missing(ViewIds.tvSubTitleEmpty)
        val emptyTitle = ViewFinder.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvTitleEmpty) ?: missing(ViewIds.tvTitleEmpty)
        ViewFinder.findChildViewById<AppCompatTextView>(rootView, ViewIds.tvTitleSettingFastGuide) ?: missing(ViewIds.tvTitleSettingFastGuide)
        // The cast needs the layout's top view to be a ConstraintLayout; any other type fails here
        // with a ClassCastException.
        return FragmentSubscriptionBinding(rootView as ConstraintLayout, cdEmpty, cdLoading, close, empty, navigation, subTitle, emptyTitle)
    }
}
