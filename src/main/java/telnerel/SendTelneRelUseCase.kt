package telnerel

import app.contract.TelneRelRepository

/**
 * Sends a new notebook quote; the quote step two calls the repository directly
 * (app.telnerel.steptwo.sendTelneRelCoroutine).
 */
class SendTelneRelUseCase(val telneRelRepository: TelneRelRepository)
