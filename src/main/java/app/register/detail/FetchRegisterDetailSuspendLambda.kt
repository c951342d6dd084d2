/*
 * Fetches the register detail for the view model's register id, using an empty id when it is null,
 * through the use case's repository cast to RegisterRepositoryImpl.
 */
package app.register.detail

import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

import app.repository.RegisterRepositoryImpl

class FetchRegisterDetailSuspendLambda(
    private val model: DetailRegisterViewModel,
) {

    suspend fun invoke() =
        (model
            .getRegisterDetailUseCase
            .repository as RegisterRepositoryImpl)
            .getRegisterDetail(model.getRegisterId() ?: "")
}
