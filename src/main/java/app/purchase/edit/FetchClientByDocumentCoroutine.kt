package app.purchase.edit

import pe.quadeto.gestiona.jalrovo.info.edit.steptwo.GarvoNexEditGenericStepTwoViewModel

/**
 * Fetches a client by document type and number using a coroutine.
 *
 * @param viewModel The ViewModel that manages the business logic.
 * @param validatedDocumentType The type of document to search for.
 * @param validatedDocumentNumber The number of the document to search for.
 * @return A Result containing the client data or an error.
 */
suspend fun FetchClientByDocumentCoroutine(
    viewModel: GarvoNexEditGenericStepTwoViewModel,
    validatedDocumentType: String?,
    validatedDocumentNumber: String?
) = viewModel.getNotebookClientByDocumentUseCase.notebookClientCacheRepository.getClientByDocument(validatedDocumentType, validatedDocumentNumber)
