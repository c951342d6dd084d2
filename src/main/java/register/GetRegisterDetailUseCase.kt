package register

import app.contract.RegisterRepository
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.platform.Result

/**
 * Reads the detail of a register; the confirm jobs call the repository directly.
 */
class GetRegisterDetailUseCase(val repository: RegisterRepository) {

    /** The register with this id, or null when it could not be read. */
    suspend operator fun invoke(id: String): Register? =
        (repository.getRegisterDetail(id) as? Result.Success)?.response
}
