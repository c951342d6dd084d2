package telnerel

import app.contract.TelneRelRepository

/**
 * Edits a notebook quote; the quote step two calls the repository directly
 * (app.telnerel.steptwo.editTelneRel).
 */
class EditTelneRelUseCase(val repository: TelneRelRepository)
