/*
 * Builds the view binding for the profile options dialog by inflating its layout and looking up
 * each required child view by id. The root is always inflated detached and only then added to the
 * parent on request. Each lookup throws NullPointerException naming the missing resource, so a
 * layout that lacks an expected view fails at inflation rather than later. The resulting binding
 * carries the root and the three views the dialog fragment wires up.
 */
package profile.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.profiles.LayoutIds
import app.profiles.ViewIds
import app.ui.bindings.FragmentProfilesOptionDialogBinding

/**
 * This is a Function3 object so that it can be handed directly to BaseDialogFragment as the way to
 * create the binding.
 */
internal object FragmentProfilesOptionDialogInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentProfilesOptionDialogBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProfilesOptionDialogBinding {
        // The parent is passed so that layout params are generated from it. Because attachment is
        // off, the call returns the inflated root rather than the parent.
        val root = inflater.inflate(LayoutIds.fragment_profiles_option_dialog, parent, false)
        // If attachToParent is true and parent is null, the view is silently left unattached.
        if (attachToParent) {
            parent?.addView(root)
        }
        val id = ViewIds.clAddProfile
        // getResourceName turns the numeric id into a readable name for the error, for example of
        // the form package:id/entry.
        val clAddProfile = root.findViewById<ConstraintLayout?>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        val id_ = ViewIds.ivAddProfile
        var ivAddProfile = root.findViewById<AppCompatImageView?>(id_)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id_)))

        val id__ = ViewIds.linearLayout
        val linearLayout = root.findViewById<LinearLayout?>(id__)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id__)))

        val id___ = ViewIds.tvAdd
        val tvAdd = root.findViewById<AppCompatTextView?>(id___)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id___)))

        val id____ = ViewIds.vSpaceStart
        val vSpaceStart = root.findViewById<View?>(id____)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id____)))

        val id_____ = ViewIds.vSpaceTop
        val vSpaceTop = root.findViewById<View?>(id_____)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id_____)))

        // The layout's root element must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        return FragmentProfilesOptionDialogBinding(
            root as ConstraintLayout,
            clAddProfile,
            vSpaceStart,
            vSpaceTop
        )
    }
}
