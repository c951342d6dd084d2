package telnerel

import app.contract.TelneRelRepository

/**
 * Reads the detail of a notebook quote; the confirm jobs call the repository directly.
 */
class GetTelneRelDetailUseCase(val telneRelRepository: TelneRelRepository)
