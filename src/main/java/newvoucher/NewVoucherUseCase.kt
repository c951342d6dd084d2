package newvoucher

import app.contract.RegisterRepository
import pe.quadeto.gestiona.domain.request.NewVoucherRequest

/**
 * Links a voucher that was just sent to the register (control sheet) it came from, through the
 * register repository.
 */
class NewVoucherUseCase(val registerRepository: RegisterRepository) {

    suspend operator fun invoke(params: Params) = registerRepository.newVoucher(params.newVoucherRequest)

    class Params(val newVoucherRequest: NewVoucherRequest)
}
