/*
 * Calls fetchClientByDni on the repository behind the view model's DNI use case and returns its
 * Result unchanged.
 */
package app.addressee

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel
import app.repository.ClientRepository

/**
 * Fetches a client by DNI.
 */
class ClientByDniLoader(
  val model: AddresseeDetailsStepOneViewModel,
  val dni: String
) {
  suspend operator fun invoke(): Result<*> {
    // Throws ClassCastException unless that repository is a ClientRepository.
    return (model.getInvoicingClientByDniUseCase.clientRepository as ClientRepository).fetchClientByDni(
      dni
    )
  }
}
