package app.register.detail

import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

/** Descarga el PDF del registro desde el repositorio */
suspend inline fun DetailRegisterViewModel.downloadPdfRegisterAction() =
    this.downloadPdfRegisterUseCase.registerRepository.downloadPdfRegister(this.getRegisterId() ?: "")
