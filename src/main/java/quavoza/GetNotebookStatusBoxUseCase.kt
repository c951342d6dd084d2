package quavoza

/** The notebook box status use case. */
typealias GetNotebookStatusBoxUseCase = GetQuavoZaUseCase
