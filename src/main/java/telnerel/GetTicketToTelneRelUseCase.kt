package telnerel

import app.contract.TelneRelRepository

/**
 * Reads the ticket image of a notebook quote; the confirm jobs call the repository directly.
 */
class GetTicketToTelneRelUseCase(val telneRelRepository: TelneRelRepository)
