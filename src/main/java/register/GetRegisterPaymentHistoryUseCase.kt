package register

import app.contract.RegisterRepository

/**
 * Reads the payment history (initial payments, amortizations, pending debt) of a register.
 */
class GetRegisterPaymentHistoryUseCase(private val registerRepository: RegisterRepository) {
    internal val repository: RegisterRepository get() = registerRepository

    suspend operator fun invoke(registerId: String) = registerRepository.getPaymentHistory(registerId)
}
