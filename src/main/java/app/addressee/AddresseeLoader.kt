/*
 * Loads the cart for solsaRexId on the IO dispatcher through SolsaRexCartLoader and publishes its
 * addressee into the view model's _addressee.
 */
package app.addressee

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel

class AddresseeLoader(
  val model: AddresseeDetailsStepOneViewModel,
  val solsaRexId: String
) {
  suspend operator fun invoke() {
    // A missing cart sets _addressee to null instead of keeping the previous value.
    model._addressee.value = withContext(Dispatchers.IO) {
      SolsaRexCartLoader(
        model = model,
        solsaRexId = solsaRexId
      ).invoke()
    }?.addressee
  }
}
