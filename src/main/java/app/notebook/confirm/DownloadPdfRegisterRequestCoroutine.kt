/*
 * Has the same body as downloadPdfRegisterCoroutine: it casts the use case's repository and
 * returns the Result of downloadPdfRegister unchanged, without switching dispatcher itself.
 */
package app.notebook.confirm

import app.repository.RegisterRepositoryImpl
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterViewModel

suspend fun downloadPdfRegisterRequestCoroutine(
    model: ConfirmRegisterViewModel,
    request: String
): Result<String?> {
    val repository = model.downloadPdfRegisterUseCase.registerRepository as RegisterRepositoryImpl
    return repository.downloadPdfRegister(request)
}
