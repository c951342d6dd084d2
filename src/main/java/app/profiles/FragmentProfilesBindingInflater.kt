/*
 * Builds the profiles screen's view binding by inflating its layout, checking that every required
 * child view exists, and packing six of those views into a FragmentProfilesBinding. It is a
 * function object that takes the inflater, an optional parent and an attach flag, so it can be
 * passed wherever such an inflate function is expected.
 */
package app.profiles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import app.ui.bindings.FragmentProfilesBinding

object FragmentProfilesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfilesBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentProfilesBinding {
        // Inflates with attach set to false and adds the root by hand below, so the returned root
        // is always the layout's own view. If attachToRoot is true and parent is null, the !!
        // throws a NullPointerException.
        val root = inflater.inflate(LayoutIds.fragment_profiles, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        // The layout's root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val layout = root as ConstraintLayout
        // id is reassigned before each lookup so that the failure message names the resource that
        // was missing.
        var id: Int
        // clHeader, pbLoading and tvTitleSettingFastGuide are only checked for presence; the
        // binding does not keep them.
        id = ViewIds.clHeader
        ViewBindings.findChildViewById<ConstraintLayout>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        id = ViewIds.clLoading
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        id = ViewIds.ivClose
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        id = ViewIds.pbLoading
        ViewBindings.findChildViewById<ProgressBar>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        id = ViewIds.rvProfiles
        val rvProfiles = ViewBindings.findChildViewById<RecyclerView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        id = ViewIds.srlProfiles
        val srlProfiles = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        id = ViewIds.tvOption
        val tvOption = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        id = ViewIds.tvTitleSettingFastGuide
        ViewBindings.findChildViewById<AppCompatTextView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        return FragmentProfilesBinding(
            layout, clLoading, ivClose, rvProfiles,
            srlProfiles, tvOption,
        )
    }
}
