package dt

import pe.quadeto.gestiona.jalrovo.info.edit.stepone.GarvoNexEditGenericStepOneViewModel

/**
 * Looks up the client for the given document through the use case's repository.
 */
internal suspend fun fetchClientByDocument(
    viewModel: GarvoNexEditGenericStepOneViewModel,
    documentType: String,
    documentNumber: String
): Any = viewModel.getNotebookClientByDocumentUseCase.repository.getNotebookClientByDocument(documentType, documentNumber)
