/*
 * Wraps a client lookup by document type and number as a suspend call that goes through the view
 * model's use case repository.
 */
package app.purchase

import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneViewModel

class ClientLookupCoroutine(
    private val viewModel: GarvoNexDataStepOneViewModel,
    private val documentType: String,
    private val documentNumber: String
) {
    suspend operator fun invoke() = viewModel.getNotebookClientByDocumentUseCase
        .repository.getClientByDocument(documentType, documentNumber)
}
