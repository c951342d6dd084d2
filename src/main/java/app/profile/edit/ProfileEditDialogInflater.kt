/*
 * Builds the view binding for the personal-data edit dialog by inflating its layout and looking up
 * its child views by id. The function shape (inflater, parent, attach) fits code that creates
 * bindings from such a factory, and the shared INFLATER instance can be passed wherever one is
 * needed. Several views are only checked for presence and type and are then dropped. The
 * CardLayoutBinding receives the root, the save button, the six input boxes, the loading overlay
 * and the close icon.
 */
package app.profile.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.profiles.LayoutIds
import app.profiles.ViewIds
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import app.ui.bindings.CardLayoutBinding

/**
 * Implements a three-argument function type instead of a named interface, so an instance can be
 * passed directly where a lambda of that shape is expected.
 */
class ProfileEditDialogInflater() : (LayoutInflater, ViewGroup?, Boolean) -> CardLayoutBinding {
    /**
     * When attachToParent is true, parent must be non-null, or parent!! throws
     * NullPointerException.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardLayoutBinding {
        // The view is inflated with attach set to false and added by hand, so the returned view
        // stays the layout root rather than the parent, and the ConstraintLayout cast below relies
        // on that.
        val view = layoutInflater.inflate(LayoutIds.fragment_profile_edit_personal_data_dialog, parent, false)
        if (attachToParent) parent!!.addView(view)
        // Every required child view is looked up in layout order; the first missing one fails the inflation
        val btnSave = ViewBindings.findChildViewById<View>(view, ViewIds.btnSave) as AppCompatButton? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.btnSave)}")
        val cbgAge = ViewBindings.findChildViewById<View>(view, ViewIds.cbgAge) as ComponentBoxGeneric? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.cbgAge)}")
        val cbgDocumentNumber = ViewBindings.findChildViewById<View>(view, ViewIds.cbgDocumentNumber) as ComponentBoxGeneric? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.cbgDocumentNumber)}")
        val cbgEmail = ViewBindings.findChildViewById<View>(view, ViewIds.cbgEmail) as ComponentBoxGeneric? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.cbgEmail)}")
        val cbgFirstName = ViewBindings.findChildViewById<View>(view, ViewIds.cbgFirstName) as ComponentBoxGeneric? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.cbgFirstName)}")
        val cbgLastName = ViewBindings.findChildViewById<View>(view, ViewIds.cbgLastName) as ComponentBoxGeneric? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.cbgLastName)}")
        val cbgPhone = ViewBindings.findChildViewById<View>(view, ViewIds.cbgPhone) as ComponentBoxGeneric? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.cbgPhone)}")
        // A lookup whose result is discarded only asserts that the view exists and has the right
        // type; a view of the wrong class throws ClassCastException instead of
        // NullPointerException.
        ViewBindings.findChildViewById<View>(view, ViewIds.clButtons) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.clButtons)}")
        // The layout root must itself be a ConstraintLayout, or this cast throws. Because the cast
        // sits between lookups, a child missing earlier in the list is reported first.
        val rootView = view as ConstraintLayout
        ViewBindings.findChildViewById<View>(view, ViewIds.clHeader) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.clHeader)}")
        val clLoading = ViewBindings.findChildViewById<View>(view, ViewIds.clLoading) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.clLoading)}")
        ViewBindings.findChildViewById<View>(view, ViewIds.clPersonalData) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.clPersonalData)}")
        val ivClose = ViewBindings.findChildViewById<View>(view, ViewIds.ivClose) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.ivClose)}")
        ViewBindings.findChildViewById<View>(view, ViewIds.ivPerson) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.ivPerson)}")
        ViewBindings.findChildViewById<View>(view, ViewIds.nsPersonalData) as NestedScrollView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.nsPersonalData)}")
        ViewBindings.findChildViewById<View>(view, ViewIds.pbLoading) as ProgressBar? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.pbLoading)}")
        ViewBindings.findChildViewById<View>(view, ViewIds.tvTitle) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvTitle)}")
        // vLine is not cast, so any View type passes this check.
        ViewBindings.findChildViewById<View>(view, ViewIds.vLine) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.vLine)}")
        // The arguments follow the positional order of the CardLayoutBinding constructor, with the
        // root first.
        val binding = CardLayoutBinding(
            rootView,
            btnSave,
            cbgAge,
            cbgDocumentNumber,
            cbgEmail,
            cbgFirstName,
            cbgLastName,
            cbgPhone,
            clLoading,
            ivClose
        )
        return binding
    }

    companion object {
        /**
         * The class holds no fields, so one shared instance can serve every caller.
         */
        val INFLATER: ProfileEditDialogInflater = ProfileEditDialogInflater()
    }
}
