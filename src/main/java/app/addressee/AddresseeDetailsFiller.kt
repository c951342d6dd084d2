/*
 * Copies each non-null field of an Addressee into the step-one fragment, and a null addressee does
 * nothing. The document type picks an entry in a spinner. The document number, name, address and
 * phone are each stored on the fragment, saved through its viewModel, then written into a text box
 * of the binding. Each save and setText reads the fragment field just assigned, so that assignment
 * must come first.
 */
package app.addressee

import app.binding2.SpinnerFormBinding
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.ktx.getIndexItem
import pe.quadeto.gestiona.common.model.Addressee
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneFragment

class AddresseeDetailsFiller(
    private val fragment: AddresseeDetailsStepOneFragment
) : Lambda<Unit>(1), (Addressee?) -> Unit {
  override fun invoke(addressee: Addressee?) {
    if (addressee != null) {
      val documentType = addressee.documentType
      if (documentType != null) {
        var spinnerDocumentNumberType: Int
        // The spinner is read from storagePermissions. If it is null, the type is skipped but the
        // other fields still fill.
        val componentSpinner = fragment.storagePermissions
        if (componentSpinner != null) {
          // Any text other than the txt_dni string selects RUC, so an unrecognised type still sets
          // RUC.
          spinnerDocumentNumberType =
            if (documentType == fragment.getResources().getString(R.string.txt_dni)) {
              DocumentNumberEnum.DNI.id
            } else {
              DocumentNumberEnum.RUC.id
            }
          componentSpinner.setSelection(
            componentSpinner.getIndexItem(spinnerDocumentNumberType)
          )
        }
      }
      val documentNumber = addressee.documentNumber
      if (documentNumber != null) {
        // selectedIndex is set to -1 before the number is stored, as it is again before the phone.
        fragment.selectedIndex = -1
        fragment.documentNumber = documentNumber
        fragment.viewModel.saveNumberDocument(fragment.documentNumber)
        (fragment.binding as SpinnerFormBinding).boxView3.setText(fragment.documentNumber)
      }
      val name = addressee.name
      if (name != null) {
        fragment.clientName = name
        fragment.viewModel.saveClientName(fragment.clientName)
        (fragment.binding as SpinnerFormBinding).boxView2.setText(fragment.clientName)
      }
      val address = addressee.address
      if (address != null) {
        fragment.address = address
        fragment.viewModel.saveAddress(fragment.address)
        (fragment.binding as SpinnerFormBinding).boxView.setText(fragment.address)
      }
      val phone = addressee.phone
      if (phone != null) {
        fragment.selectedIndex = -1
        fragment.phone = phone
        fragment.viewModel.savePhone(fragment.phone)
        (fragment.binding as SpinnerFormBinding).boxView4.setText(fragment.phone)
      }
    }
  }
}
