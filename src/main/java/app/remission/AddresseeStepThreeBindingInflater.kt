/*
 * Builds the step-three addressee binding by hand: the layout is inflated, optionally attached,
 * and the views the binding needs are looked up under the root before the binding is constructed.
 * The class is itself a function of inflater, container and attach flag, so an instance can be
 * passed wherever such an inflate function is expected. Each lookup that comes back null is turned
 * by the companion's mad into a NullPointerException naming the resource, so a layout lacking any
 * listed ID fails at inflation rather than on first use.
 */
package app.remission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Switch
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.component.ComponentGenericDropdown
import pe.quadeto.gestiona.invoicing_remission_guides.R
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.FragmentAddresseeDetailsStepThreeBinding

class AddresseeStepThreeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddresseeDetailsStepThreeBinding {

    /**
     * With attach false the caller must add the returned root itself; with attach true the
     * container must be non-null, since container!! throws otherwise.
     */
    override operator fun invoke(loom: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentAddresseeDetailsStepThreeBinding {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the container, which the cast to ConstraintLayout below relies on; attaching is then
        // done by hand on the next line.
        val root = loom.inflate(R.layout.fragment_addressee_details_step_three, container, false)
        if (attach) container!!.addView(root)
        // Views are looked up in layout order; those without a variable are only required to exist
        val btnCSave = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnCSave)
            ?: throw mad(root, R.id.btnCSave)
        // The lookups stop at the first missing ID, so the exception names only one view even when
        // several are absent.
        val cbgCAuthorizationCode = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, R.id.cbgCAuthorizationCode)
            ?: throw mad(root, R.id.cbgCAuthorizationCode)
        val cbgCAuthorizationNumber = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, R.id.cbgCAuthorizationNumber)
            ?: throw mad(root, R.id.cbgCAuthorizationNumber)
        val cbgCDocumentNumber = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, R.id.cbgCDocumentNumber)
            ?: throw mad(root, R.id.cbgCDocumentNumber)
        // cbgCDocumentType and cbgTTransferModality are typed as ComponentGenericDropdown while
        // the other cbg views are ComponentBoxGeneric; the click listener reads the transfer
        // modality's selected item through this type.
        val cbgCDocumentType = ViewBindings.findChildViewById<ComponentGenericDropdown>(root, R.id.cbgCDocumentType)
            ?: throw mad(root, R.id.cbgCDocumentType)
        val cbgCDriverLicense = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, R.id.cbgCDriverLicense)
            ?: throw mad(root, R.id.cbgCDriverLicense)
        val cbgCMaximumLoad = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, R.id.cbgCMaximumLoad)
            ?: throw mad(root, R.id.cbgCMaximumLoad)
        val cbgCName = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, R.id.cbgCName)
            ?: throw mad(root, R.id.cbgCName)
        val cbgCRegistryNumber = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, R.id.cbgCRegistryNumber)
            ?: throw mad(root, R.id.cbgCRegistryNumber)
        val cbgCVehiclePlate = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, R.id.cbgCVehiclePlate)
            ?: throw mad(root, R.id.cbgCVehiclePlate)
        val cbgTTransferModality = ViewBindings.findChildViewById<ComponentGenericDropdown>(root, R.id.cbgTTransferModality)
            ?: throw mad(root, R.id.cbgTTransferModality)
        // clLoading is checked but not kept, so the binding has no field for it and it is
        // reachable only through root.
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clLoading)
            ?: throw mad(root, R.id.clLoading)
        val clOptionalData = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clOptionalData)
            ?: throw mad(root, R.id.clOptionalData)
        val clStepOne = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clStepOne)
            ?: throw mad(root, R.id.clStepOne)
        // The step description views carry a cl prefix but are looked up as AppCompatTextView.
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.clStepOneDescription)
            ?: throw mad(root, R.id.clStepOneDescription)
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clStepThree)
            ?: throw mad(root, R.id.clStepThree)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.clStepThreeDescription)
            ?: throw mad(root, R.id.clStepThreeDescription)
        val clStepTwo = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clStepTwo)
            ?: throw mad(root, R.id.clStepTwo)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.clStepTwoDescription)
            ?: throw mad(root, R.id.clStepTwoDescription)
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clSteps)
            ?: throw mad(root, R.id.clSteps)
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clToolbar)
            ?: throw mad(root, R.id.clToolbar)
        val clVehicle = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clVehicle)
            ?: throw mad(root, R.id.clVehicle)
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clVehicleInformation)
            ?: throw mad(root, R.id.clVehicleInformation)
        val clVehicleType = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clVehicleType)
            ?: throw mad(root, R.id.clVehicleType)
        val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivBack)
            ?: throw mad(root, R.id.ivBack)
        ViewBindings.findChildViewById<ImageView>(root, R.id.ivStepOne)
            ?: throw mad(root, R.id.ivStepOne)
        val ivVehicle = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivVehicle)
            ?: throw mad(root, R.id.ivVehicle)
        ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivVehicleInformation)
            ?: throw mad(root, R.id.ivVehicleInformation)
        ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbLoading)
            ?: throw mad(root, R.id.pbLoading)
        // swOptionalData uses the framework Switch rather than an AppCompat widget, and this type
        // has to match the binding constructor's parameter for the call below to compile.
        val swOptionalData = ViewBindings.findChildViewById<Switch>(root, R.id.swOptionalData)
            ?: throw mad(root, R.id.swOptionalData)
        val tvDriverName = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvDriverName)
            ?: throw mad(root, R.id.tvDriverName)
        val tvTitleCarrierDetails = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleCarrierDetails)
            ?: throw mad(root, R.id.tvTitleCarrierDetails)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleShoppingCart)
            ?: throw mad(root, R.id.tvTitleShoppingCart)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTransportData)
            ?: throw mad(root, R.id.tvTransportData)
        val tvTransportWithM1OrL = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTransportWithM1OrL)
            ?: throw mad(root, R.id.tvTransportWithM1OrL)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvVehicleInformation)
            ?: throw mad(root, R.id.tvVehicleInformation)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvVehicleType)
            ?: throw mad(root, R.id.tvVehicleType)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.txtCTitleMaximumVehicle)
            ?: throw mad(root, R.id.txtCTitleMaximumVehicle)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.txtCTitleOptionalData)
            ?: throw mad(root, R.id.txtCTitleOptionalData)
        val txtDriverLicense = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.txtDriverLicense)
            ?: throw mad(root, R.id.txtDriverLicense)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.txtTransferModality)
            ?: throw mad(root, R.id.txtTransferModality)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.txtTransport)
            ?: throw mad(root, R.id.txtTransport)
        val txtVehiclePlate = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.txtVehiclePlate)
            ?: throw mad(root, R.id.txtVehiclePlate)
        // The divider lines are fetched as plain View, so a widget of any type with these IDs
        // passes the check.
        ViewBindings.findChildViewById<View>(root, R.id.vLine1)
            ?: throw mad(root, R.id.vLine1)
        ViewBindings.findChildViewById<View>(root, R.id.vLine2)
            ?: throw mad(root, R.id.vLine2)
        // Arguments are positional and follow the constructor's order, root first; swapping two
        // views of the same type, such as two ComponentBoxGeneric fields, would still compile but
        // bind the wrong view. The root cast throws ClassCastException if the layout's top element
        // is not a ConstraintLayout.
        return FragmentAddresseeDetailsStepThreeBinding(
            root as ConstraintLayout,
            btnCSave,
            cbgCAuthorizationCode,
            cbgCAuthorizationNumber,
            cbgCDocumentNumber,
            cbgCDocumentType,
            cbgCDriverLicense,
            cbgCMaximumLoad,
            cbgCName,
            cbgCRegistryNumber,
            cbgCVehiclePlate,
            cbgTTransferModality,
            clOptionalData,
            clStepOne,
            clStepTwo,
            clVehicle,
            clVehicleType,
            ivBack,
            ivVehicle,
            swOptionalData,
            tvDriverName,
            tvTitleCarrierDetails,
            tvTransportWithM1OrL,
            txtDriverLicense,
            txtVehiclePlate,
        )
    }

    companion object {

        /**
         * Returns the exception instead of throwing it, so each lookup site reads as an elvis
         * followed by throw.
         */
        private fun mad(root: View, n: Int): NullPointerException {
            // getResourceName gives the full package:type/entry form, so a missing btnCSave yields
            // the message prefix followed by the package name and :id/btnCSave.
            val name = root.resources.getResourceName(n)
            return NullPointerException("Missing required view with ID: " + name)
        }
    }
}
