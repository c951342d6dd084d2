package telnerel

import app.contract.TelneRelRepository

/**
 * Downloads the PDF of a notebook quote; the confirm jobs call the repository directly.
 */
class DownloadNotebookPdfQuoteUseCase(val telneRelRepository: TelneRelRepository)
