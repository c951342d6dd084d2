/*
 * Writes the addressee into the local cart on the IO dispatcher through AddresseeCartUpdater, then
 * raises the view model's continue flag.
 */
package app.addressee

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Addressee
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel

class AddresseeSaver(
  val model: AddresseeDetailsStepOneViewModel,
  val solsaRexId: String,
  val addressee: Addressee
) {
  suspend operator fun invoke() {
    withContext(Dispatchers.IO) {
      AddresseeCartUpdater(
        model = model, solsaRexId = solsaRexId, addressee = addressee
      ).invoke()
    }
    // Set only after the write returns, so if the write throws, _isContinue is left unchanged.
    model._isContinue.value = true
  }
}
