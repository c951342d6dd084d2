package telnerel

import app.contract.TelneRelRepository

/**
 * Lists the notebook quotes a page at a time; the list job calls the repository's fetchDataQuote.
 */
class GetNotebookDataQuoteUseCase(val repository: TelneRelRepository)
