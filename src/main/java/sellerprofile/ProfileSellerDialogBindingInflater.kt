/*
 * Builds the seller profile dialog's view binding from its layout, as a function value that
 * BaseDialogFragment can call with an inflater, an optional parent and an attach flag. The layout
 * is inflated unattached and is added to the parent by hand only when attachToParent is true.
 * Fifteen child views are looked up by id, and any missing one stops inflation with a
 * NullPointerException naming that id's resource. Only eight of those views, plus the root, go
 * into the returned binding; the other seven are checked for presence but not kept.
 */
package sellerprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.drarotra.databinding.FragmentShowProfileSellerDialogBinding
import views.ViewFinder

class ProfileSellerDialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentShowProfileSellerDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentShowProfileSellerDialogBinding {
        // inflate with attachToRoot true would return the parent, so inflating unattached and
        // calling addView keeps root as the layout's own view. If attachToParent is true while
        // parent is null, the !! throws NullPointerException.
        val root = inflater.inflate(LayoutIds.fragment_show_profile_seller_dialog, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }

        // Every lookup below follows this pattern: a null result becomes a NullPointerException
        // whose message carries the full resource name from getResourceName, so the failing id is
        // readable in the crash.
        val cbgAge = ViewFinder.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgAge)
        if (cbgAge == null) {
            val missingIdName = root.resources.getResourceName(ViewIds.cbgAge)
            throw NullPointerException("Missing required view with ID: " + missingIdName)
        }

        val cbgDocumentNumber = ViewFinder.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgDocumentNumber)
        if (cbgDocumentNumber == null) {
            val missingIdName = root.resources.getResourceName(ViewIds.cbgDocumentNumber)
            throw NullPointerException("Missing required view with ID: " + missingIdName)
        }

        val cbgEmail = ViewFinder.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgEmail)
        if (cbgEmail == null) {
            val missingIdName = root.resources.getResourceName(ViewIds.cbgEmail)
            throw NullPointerException("Missing required view with ID: " + missingIdName)
        }

        val cbgFirstName = ViewFinder.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgFirstName)
        if (cbgFirstName == null) {
            val missingIdName = root.resources.getResourceName(ViewIds.cbgFirstName)
            throw NullPointerException("Missing required view with ID: " + missingIdName)
        }

        val cbgLastName = ViewFinder.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgLastName)
        if (cbgLastName == null) {
            val missingIdName = root.resources.getResourceName(ViewIds.cbgLastName)
            throw NullPointerException("Missing required view with ID: " + missingIdName)
        }

        val cbgPhone = ViewFinder.findChildViewById<ComponentBoxGeneric>(root, ViewIds.cbgPhone)
        if (cbgPhone == null) {
            val missingIdName = root.resources.getResourceName(ViewIds.cbgPhone)
            throw NullPointerException("Missing required view with ID: " + missingIdName)
        }

        // The cast comes after the six box lookups, so a root that is not a ConstraintLayout
        // surfaces as ClassCastException only once those boxes are found.
        val rootLayout = root as ConstraintLayout

        // clHeader, clToolbar, ivPerson, ivStore, nsProfileSeller, tvSellerProfile and vLine are
        // checked but left out of the binding, so the layout must still contain them.
        val clHeader = ViewFinder.findChildViewById<ConstraintLayout>(root, ViewIds.clHeader)
        if (clHeader == null) {
            val missingIdName = root.resources.getResourceName(ViewIds.clHeader)
            throw NullPointerException("Missing required view with ID: " + missingIdName)
        }

        val clToolbar = ViewFinder.findChildViewById<ConstraintLayout>(root, ViewIds.clToolbar)
        if (clToolbar == null) {
            val missingIdName = root.resources.getResourceName(ViewIds.clToolbar)
            throw NullPointerException("Missing required view with ID: " + missingIdName)
        }

        val ivClose = ViewFinder.findChildViewById<AppCompatImageView>(root, ViewIds.ivClose)
        if (ivClose == null) {
            val missingIdName = root.resources.getResourceName(ViewIds.ivClose)
            throw NullPointerException("Missing required view with ID: " + missingIdName)
        }

        val ivPerson = ViewFinder.findChildViewById<AppCompatImageView>(root, ViewIds.ivPerson)
        if (ivPerson == null) {
            val missingIdName = root.resources.getResourceName(ViewIds.ivPerson)
            throw NullPointerException("Missing required view with ID: " + missingIdName)
        }

        val ivStore = ViewFinder.findChildViewById<AppCompatImageView>(root, ViewIds.ivStore)
        if (ivStore == null) {
            val missingIdName = root.resources.getResourceName(ViewIds.ivStore)
            throw NullPointerException("Missing required view with ID: " + missingIdName)
        }

        val nsProfileSeller = ViewFinder.findChildViewById<NestedScrollView>(root, ViewIds.nsProfileSeller)
        if (nsProfileSeller == null) {
            val missingIdName = root.resources.getResourceName(ViewIds.nsProfileSeller)
            throw NullPointerException("Missing required view with ID: " + missingIdName)
        }

        val tvSellerProfile = ViewFinder.findChildViewById<AppCompatTextView>(root, ViewIds.tvSellerProfile)
        if (tvSellerProfile == null) {
            val missingIdName = root.resources.getResourceName(ViewIds.tvSellerProfile)
            throw NullPointerException("Missing required view with ID: " + missingIdName)
        }

        val tvStoreNumber = ViewFinder.findChildViewById<AppCompatTextView>(root, ViewIds.tvStoreNumber)
        if (tvStoreNumber == null) {
            val missingIdName = root.resources.getResourceName(ViewIds.tvStoreNumber)
            throw NullPointerException("Missing required view with ID: " + missingIdName)
        }

        val vLine = ViewFinder.findChildViewById<View>(root, ViewIds.vLine)
        if (vLine == null) {
            val missingIdName = root.resources.getResourceName(ViewIds.vLine)
            throw NullPointerException("Missing required view with ID: " + missingIdName)
        }

        // The argument order must match the binding's constructor: root, the six boxes, the close
        // icon, then the store number text.
        return FragmentShowProfileSellerDialogBinding(
            rootLayout,
            cbgAge,
            cbgDocumentNumber,
            cbgEmail,
            cbgFirstName,
            cbgLastName,
            cbgPhone,
            ivClose,
            tvStoreNumber
        )
    }

    companion object {
        /**
         * The class has no fields, so one shared instance serves every dialog, and it is the
         * instance handed to BaseDialogFragment's constructor.
         */
        val inflater: ProfileSellerDialogBindingInflater = ProfileSellerDialogBindingInflater()
    }
}
