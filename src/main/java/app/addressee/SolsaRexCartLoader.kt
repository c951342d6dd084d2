/*
 * Reads the cart for solsaRexId through the view model's use case. AddresseeLoader calls it on the
 * IO dispatcher and treats null as no addressee.
 */
package app.addressee

import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel

class SolsaRexCartLoader(
  val model: AddresseeDetailsStepOneViewModel,
  val solsaRexId: String
) {
  suspend operator fun invoke(): SolsaRexCart? =
    model.getSolsaRexCartByIdUseCase.getById(solsaRexId)
}
