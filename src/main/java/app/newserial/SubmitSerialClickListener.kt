/*
 * Handles the submit click on the new-serial screen. It checks the fragment's selected seller and
 * series, packs their ids and labels into a Bundle, and shows a LinkSerialDialog with it. Nothing
 * happens while the view model reports loading, and a missing selection shows an error message
 * instead.
 */
package app.newserial

import android.os.Bundle
import android.view.View
import dialogs.LinkSerialDialog
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialFragment

class SubmitSerialClickListener(
    private val fragment: AssignNewSerialFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.apply {
            val model = viewModel
            if (model.isLoading) {
                return
            }
            val seller = selectedSeller
            val serie = selectedSeries
            if (model.isLoading) {
                return
            }
            // The seller is checked before the series, so when neither is chosen only the
            // choose-seller message appears.
            if (seller == null) {
                showMessageError(resources.getString(R.string.txt_choose_seller))
                return
            }
            if (serie == null) {
                showMessageError(resources.getString(R.string.txt_assign_a_serial_number))
                return
            }
            val idSeller = seller.id
            // fullName is null when the seller has no userInformation, and putString then stores
            // that null.
            val fullName = seller.userInformation?.fullName()
            val idSerie = serie.id
            val serialNumber = serie.serial
            val description = serie.description
            val data = Bundle().apply {
                // These id keys are the same strings SerialResultHandler reads when linking.
                putString("BUNDLE_STORE_USER_INFORMATION_ID", idSeller)
                putString("BUNDLE_SERIAL_NUMBER_ID", idSerie)
                putString("BUNDLE_PERSON_NAME", fullName)
                putString("BUNDLE_SERIAL_NUMBER", serialNumber)
                putString("BUNDLE_DESCRIPTION", description)
            }
            val typeDialog = LinkSerialDialog::class.simpleName.toString()
            // Any dialog already held in storagePermissions is dismissed before it is replaced, so
            // repeated clicks do not stack dialogs.
            storagePermissions?.dismiss()
            storagePermissions = LinkSerialDialog().apply {
                arguments = data
            }
            storagePermissions?.show(parentFragmentManager, typeDialog)
        }
    }
}
