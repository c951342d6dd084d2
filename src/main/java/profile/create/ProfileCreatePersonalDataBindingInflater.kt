/*
 * Builds the personal-data dialog binding by hand. It inflates the layout, attaches it to the
 * parent only on request, and looks up each required child by id, failing fast if one is absent.
 * Views the binding keeps are then passed to its constructor, while the others are only checked
 * for presence. The binding's root is the inflated view cast to ConstraintLayout.
 */
package profile.create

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
import databinding.FragmentProfileCreatePersonalDataDialogBinding
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import app.profiles.LayoutIds
import app.profiles.ViewIds

/**
 * Inflates the personal data dialog layout and binds its views.
 */
object ProfileCreatePersonalDataBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileCreatePersonalDataDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProfileCreatePersonalDataDialogBinding {
        // False is passed here so inflation never adds the view to the parent; attaching happens
        // explicitly below, and only when requested.
        val root = inflater.inflate(LayoutIds.fragment_profile_create_personal_data_dialog, parent, false)
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent!!.addView(root)
        }

        // The helper is typed Nothing so it can follow each elvis operator, and its message names
        // the resource of the missing id rather than the raw number.
        fun missingView(viewId: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")

        val btnBack = ViewBindings.findChildViewById<AppCompatButton>(root, ViewIds.btnBack)
            ?: missingView(ViewIds.btnBack)
        val btnSave = ViewBindings.findChildViewById<AppCompatButton>(root, ViewIds.btnSave)
            ?: missingView(ViewIds.btnSave)
        val cbgAge = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgAge)
            ?: missingView(ViewIds.cbgAge)
        val cbgDocumentNumber = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgDocumentNumber)
            ?: missingView(ViewIds.cbgDocumentNumber)
        val cbgEmail = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgEmail)
            ?: missingView(ViewIds.cbgEmail)
        val cbgFirstName = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgFirstName)
            ?: missingView(ViewIds.cbgFirstName)
        val cbgLastName = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgLastName)
            ?: missingView(ViewIds.cbgLastName)
        val cbgPhoneNumber = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgPhoneNumber)
            ?: missingView(ViewIds.cbgPhoneNumber)
        // clButtons, clHeader, clPersonalData, ivPerson, nsPersonalData, pbLoading and vLine are
        // looked up only to prove they exist; the binding does not store them.
        ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clButtons)
            ?: missingView(ViewIds.clButtons)
        // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
        val rootLayout = root as ConstraintLayout
        ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clHeader)
            ?: missingView(ViewIds.clHeader)
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clLoading)
            ?: missingView(ViewIds.clLoading)
        ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clPersonalData)
            ?: missingView(ViewIds.clPersonalData)
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.ivClose)
            ?: missingView(ViewIds.ivClose)
        ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.ivPerson)
            ?: missingView(ViewIds.ivPerson)
        ViewBindings.findChildViewById<NestedScrollView>(root, ViewIds.nsPersonalData)
            ?: missingView(ViewIds.nsPersonalData)
        ViewBindings.findChildViewById<ProgressBar>(root, ViewIds.pbLoading)
            ?: missingView(ViewIds.pbLoading)
        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvTitle)
            ?: missingView(ViewIds.tvTitle)
        ViewBindings.findChildViewById<View>(root, ViewIds.vLine)
            ?: missingView(ViewIds.vLine)

        // Arguments are positional and must follow the constructor's parameter order. The six
        // ComponentBoxGeneric views share one type, so swapping two of them would still compile
        // but bind the wrong fields.
        return FragmentProfileCreatePersonalDataDialogBinding(
            rootLayout,
            btnBack,
            btnSave,
            cbgAge,
            cbgDocumentNumber,
            cbgEmail,
            cbgFirstName,
            cbgLastName,
            cbgPhoneNumber,
            clLoading,
            ivClose,
            tvTitle
        )
    }
}
