/*
 * Looks up a client by document type and number through the repository behind the view model's
 * document use case. It returns the raw Result for ClientByDocumentFetcher to interpret.
 */
package app.addressee

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel
import app.repository.ClientRepository

/**
 * Fetches a client by document type and number.
 */
class ClientByDocumentLoader(
  val model: AddresseeDetailsStepOneViewModel,
  val documentType: String,
  val documentNumber: String
) {
  suspend operator fun invoke(): Result<*> {
    // The cast throws unless the repository is a ClientRepository.
    return (model.getInvoicingClientByDocumentUseCase.clientRepository as ClientRepository).fetchClientByDocument(
      typeDocument = documentType, numberDocument = documentNumber
    )
  }
}
