package register

import app.contract.RegisterRepository

/**
 * Downloads the PDF of a register; the confirm jobs call the repository directly.
 */
class DownloadPdfRegisterUseCase(val registerRepository: RegisterRepository)
