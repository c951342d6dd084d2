/*
 * Runs one of six view callbacks for the addressee step-one fragment, chosen by caseIndex: moving
 * to step two, finishing the activity, toggling the form while loading, filling fields from a
 * fetched client, and two save paths. Cases 0 to 3 read the observed value from p1 and cast it to
 * the type that case expects. Cases 4 and above ignore p1 and build the addressee from the
 * fragment's fields.
 */
package app.addressee

import android.os.Bundle
import app.binding2.SpinnerFormBinding
import tls.NavigationHelper
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneFragment
import resources.R

// caseIndex selects which of the fragment's callbacks this instance runs.
class AddresseeStepOneObserver(val fragment: AddresseeDetailsStepOneFragment, val caseIndex: Int) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (caseIndex) {
      0 -> {
        if (p1 == true) {
          // The flag is cleared before navigating so it does not stay true once this step has
          // acted on it.
          fragment.requireViewModel().setIsContinue(false)
          val bundle = Bundle().apply {
            // Step two receives the cart id under this key, and a null solsaRexId is stored as
            // null.
            this.putString("BUNDLE_REMISSION_GUIDE_ID", fragment.solsaRexId)
          }
          NavigationHelper.findNavController(fragment).navigate(R.id.action_addresseDetailsStepOneFragment_to_addresseDetailsStepTwoFragment, bundle, null)
        }
      }
      1 -> {
        if (p1 == true) {
          fragment.activity?.finish()
        }
      }
      2 -> {
        // This throws if p1 is null or not a Boolean, and the binding cast throws unless the
        // binding is a SpinnerFormBinding.
        val it = p1 as Boolean
        val spinnerFormBinding = fragment.binding as SpinnerFormBinding
        if (it) {
          spinnerFormBinding.progressBar.visible()
          spinnerFormBinding.spinner.disable()
          // When edtBox is null, that box is left untouched in both branches.
          spinnerFormBinding.boxView3.edtBox?.disable()
          spinnerFormBinding.boxView2.edtBox?.disable()
          spinnerFormBinding.boxView.edtBox?.disable()
          spinnerFormBinding.boxView4.edtBox?.disable()
          spinnerFormBinding.button.disable()
        } else {
          spinnerFormBinding.progressBar.gone()
          spinnerFormBinding.spinner.enable()
          spinnerFormBinding.boxView3.edtBox?.enable()
          spinnerFormBinding.boxView2.edtBox?.enable()
          spinnerFormBinding.boxView.edtBox?.enable()
          spinnerFormBinding.boxView4.edtBox?.enable()
          spinnerFormBinding.button.enable()
        }
      }
      3 -> {
        // The name is always overwritten, but an empty address or phone leaves the current field
        // text in place, so a client with phone "" keeps whatever the user already typed.
        val it = p1 as Client
        val spinnerFormBinding = fragment.binding as SpinnerFormBinding
        spinnerFormBinding.boxView2.setText(it.name)
        if (it.address.isNotEmpty()) {
          spinnerFormBinding.boxView.setText(it.address)
        }
        if (it.phone.isNotEmpty()) {
          spinnerFormBinding.boxView4.setText(it.phone)
        }
      }
      // Unlike the default case, this save skips the isSaveBlocked check and calls the ForBack
      // variant.
      4 -> {
        // Nothing is saved when solsaRexId is null.
        fragment.solsaRexId?.let { id ->
          fragment.requireViewModel().saveAddresseeBySolsaRexCartIdForBack(id, fragment.buildAddressee())
        }
      }
      else -> {
        // When saving is blocked, no save runs and onSaveBlocked takes over; otherwise a null
        // solsaRexId also skips the save.
        if (!fragment.isSaveBlocked()) {
          fragment.solsaRexId?.let { id ->
            fragment.requireViewModel().saveAddresseeBySolsaRexCartId(id, fragment.buildAddressee())
          }
        } else {
          fragment.onSaveBlocked()
        }
      }
    }
  }
}
