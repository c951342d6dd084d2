package telnerel

import app.contract.TelneRelRepository

/**
 * Reads the print data of a notebook quote; the confirm jobs call the repository directly.
 */
class PrintTelneRelUseCase(val telneRelRepository: TelneRelRepository)
